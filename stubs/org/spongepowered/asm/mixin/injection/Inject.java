// Stand-in for Mixin's @Inject: the weaver calls the handler at the named point of the target method.
package org.spongepowered.asm.mixin.injection;

public @interface Inject {
    String method();
    At at();
    boolean cancellable() default false;
    boolean remap() default true;
}
