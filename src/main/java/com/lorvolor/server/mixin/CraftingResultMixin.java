/*
 * Cancels method_5447 on class_1731 before its body runs whenever the incoming stack is
 * class_1802.field_8745, so that call never stores it; any other stack passes through to the
 * original method unchanged.
 */
package com.lorvolor.server.mixin;

import net.minecraft.class_1731;
import net.minecraft.class_1799;
import net.minecraft.class_1802;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1731.class)
public abstract class CraftingResultMixin {

    /**
     * Keeps leather from ever being put into the crafting result.
     */
    @Inject(method = "method_5447", at = @At("HEAD"), cancellable = true)
    private void lorvolor$blockRabbitHideLeather(int slot, class_1799 stack, CallbackInfo ci) {
        if (!stack.method_31574(class_1802.field_8745)) {
            return;
        }
        ci.cancel();
    }
}
