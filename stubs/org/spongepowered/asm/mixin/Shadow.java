// Stand-in for Mixin's @Shadow: the field is the target's own and is not copied.
package org.spongepowered.asm.mixin;

public @interface Shadow {
    boolean remap() default true;
}
