// Stand-in for Mixin's callback: setting a return value cancels the target.
package org.spongepowered.asm.mixin.injection.callback;

public class CallbackInfoReturnable<R> extends CallbackInfo {

    private R returnValue;

    public void setReturnValue(R returnValue) {
        this.returnValue = returnValue;
        // Cancels without checking that the injection is cancellable, unlike Mixin, which throws
        // in that case.
        cancel();
    }

    public R getReturnValue() {
        return returnValue;
    }
}
