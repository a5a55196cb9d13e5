// Stand-in for Architectury's EventResult: pass, or an answer that stops the other listeners.
package dev.architectury.event;

public final class EventResult {
    private final Boolean value;

    private EventResult(Boolean value) { this.value = value; }
    public static EventResult pass() { return new EventResult(null); }
    public static EventResult interruptTrue() { return new EventResult(true); }
    public static EventResult interruptFalse() { return new EventResult(false); }
    public boolean isPass() { return value == null; }
    public boolean isFalse() { return Boolean.FALSE.equals(value); }
}
