// Mixin stand-in.
package org.spongepowered.asm.mixin.injection;

public @interface Inject {
    /**
     * A single name here; Mixin's method and at take arrays.
     */
    String method();
    At at();
    boolean cancellable() default false;
    boolean remap() default true;
}
