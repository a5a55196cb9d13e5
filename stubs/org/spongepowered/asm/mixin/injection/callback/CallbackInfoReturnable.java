// Stand-in for Mixin's CallbackInfoReturnable: setting a return value cancels the target method with it.
package org.spongepowered.asm.mixin.injection.callback;

public class CallbackInfoReturnable<R> extends CallbackInfo {
    private R returnValue;

    public void setReturnValue(R value) { returnValue = value; cancel(); }
    public R getReturnValue() { return returnValue; }
}
