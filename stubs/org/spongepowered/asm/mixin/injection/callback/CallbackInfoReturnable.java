// Mixin stand-in.
package org.spongepowered.asm.mixin.injection.callback;

public class CallbackInfoReturnable<R> extends CallbackInfo {
    private R returnValue;

    /**
     * Always cancels; Mixin throws here when the injection is not cancellable.
     */
    public void setReturnValue(R value) { returnValue = value; cancel(); }
    public R getReturnValue() { return returnValue; }
}
