// Architectury stand-in.
package dev.architectury.event;

public record EventResult(Boolean value) {
    public static EventResult pass() { return new EventResult(null); }
    public static EventResult interruptTrue() { return new EventResult(true); }
    public static EventResult interruptFalse() { return new EventResult(false); }
    public boolean isPass() { return value == null; }
    public boolean isFalse() { return Boolean.FALSE.equals(value); }
}
