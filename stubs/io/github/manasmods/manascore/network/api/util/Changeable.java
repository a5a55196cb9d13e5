// ManasCore stand-in.
package io.github.manasmods.manascore.network.api.util;

public record Changeable<T>(T get) {
    public static <T> Changeable<T> of(T value) { return new Changeable<>(value); }
}
