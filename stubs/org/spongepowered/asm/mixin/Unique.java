// Stand-in for Mixin's @Unique: the member belongs to the mixin alone.
package org.spongepowered.asm.mixin;

public @interface Unique {
}
