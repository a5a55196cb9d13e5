// Stand-in for Mixin's @At: HEAD or RETURN of the injected method.
package org.spongepowered.asm.mixin.injection;

public @interface At {
    String value();
}
