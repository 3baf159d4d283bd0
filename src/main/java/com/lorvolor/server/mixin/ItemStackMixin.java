/*
 * Overrides method_7914 on class_1799 at its head so that any stack whose field_8038 is a
 * class_1748 returns 16 and skips the original body; every other stack falls through to the
 * original result.
 */
package com.lorvolor.server.mixin;

import net.minecraft.class_1748;
import net.minecraft.class_1792;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1799.class)
public abstract class ItemStackMixin {

    @Shadow
    @Final
    private class_1792 field_8038;

    /**
     * Stacks of bed items ({@code class_1748}) report a max stack size of 16.
     */
    @Inject(method = "method_7914", at = @At("HEAD"), cancellable = true)
    private void lorvolor$stackBedsTo16(CallbackInfoReturnable<Integer> cir) {
        if (field_8038 instanceof class_1748) {
            cir.setReturnValue(16);
        }
    }
}
