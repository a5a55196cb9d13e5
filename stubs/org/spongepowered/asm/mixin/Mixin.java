// Stand-in for Mixin's @Mixin: names the class that the weaver merges this class into.
package org.spongepowered.asm.mixin;

public @interface Mixin {
    Class<?> value();
}
