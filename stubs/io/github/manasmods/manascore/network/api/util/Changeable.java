// Stand-in for ManasCore.
package io.github.manasmods.manascore.network.api.util;

public class Changeable<T> {
    private final T value;

    private Changeable(T value) { this.value = value; }
    public static <T> Changeable<T> of(T value) { return new Changeable<>(value); }
    public T get() { return value; }
}
