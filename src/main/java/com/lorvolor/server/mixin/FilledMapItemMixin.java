/*
 * At the start of method_7888 on class_1806, a stack carrying a positive FairMapScaleSteps value
 * from MapScaleRecipe is swapped for a new map at a larger scale. The old stack loses its custom
 * data and count, and the new one goes to the player or is dropped by the entity.
 */
package com.lorvolor.server.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1806;
import net.minecraft.class_22;
import net.minecraft.class_3218;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1806.class)
public abstract class FilledMapItemMixin {

    @Inject(method = "method_7888", at = @At("HEAD"))
    private void lorvolor$applyScaling(class_1799 stack, class_3218 world, class_1297 entity,
                                          class_1304 slot, CallbackInfo ci) {
        class_9279 custom = stack.method_58694(class_9334.field_49628);
        if (custom == null) {
            return;
        }

        // A missing key reads as 0, so a stack without the key returns here after only the
        // component lookup.
        int steps = custom.method_57461().method_10550("FairMapScaleSteps").orElse(0);
        if (steps <= 0) {
            return;
        }

        class_22 state = class_1806.method_8001(stack, world);
        if (state == null) {
            return;
        }

        // Scale is capped at 4, the largest map scale.
        int newScale = Math.min(state.field_119 + steps, 4);
        class_1799 newMap = class_1806.method_8005(world, state.field_116, state.field_115, (byte) newScale, true, true);

        // With the custom data removed, the old stack returns at the null check if it is processed
        // again.
        stack.method_57381(class_9334.field_49628);
        stack.method_7939(0);

        if (entity instanceof class_1657 player) {
            player.method_7270(newMap);
        } else {
            entity.method_5775(world, newMap);
        }
    }
}
