/*
 * Intercepts method_13520 and method_13518 of class_3095 at their heads and refuses either call
 * when the recipe collection holds the recipe whose key is minecraft:leather. On a match it sends
 * an error to source, sets the return value to 0 and skips the original body, so no target gains
 * or loses any recipe from that call, the others in the collection included.
 */
package com.lorvolor.server.mixin;

import java.util.Collection;

import net.minecraft.class_2168;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3095;
import net.minecraft.class_3222;
import net.minecraft.class_8786;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3095.class)
public abstract class RecipeCommandMixin {

    @Inject(method = "method_13520", at = @At("HEAD"), cancellable = true)
    private static void lorvolor$blockLeatherRecipeGive(
            class_2168 source,
            Collection<class_3222> targets,
            Collection<class_8786<?>> recipes,
            CallbackInfoReturnable<Integer> cir
    ) {
        // The id is rebuilt on every call and compared with equals against
        // comp_1932().method_29177(), so only that exact namespace and path match.
        class_2960 blocked = class_2960.method_60655("minecraft", "leather");

        for (class_8786<?> recipe : recipes) {
            if (recipe.comp_1932().method_29177().equals(blocked)) {
                source.method_9213(class_2561.method_43470("The leather recipe cannot be unlocked."));
                cir.setReturnValue(0);
                return;
            }
        }
    }

    /**
     * Same check as the method above, applied to the other command path; only the message text
     * differs.
     */
    @Inject(method = "method_13518", at = @At("HEAD"), cancellable = true)
    private static void lorvolor$blockLeatherRecipeTake(
            class_2168 source,
            Collection<class_3222> targets,
            Collection<class_8786<?>> recipes,
            CallbackInfoReturnable<Integer> cir
    ) {
        class_2960 blocked = class_2960.method_60655("minecraft", "leather");

        for (class_8786<?> recipe : recipes) {
            if (recipe.comp_1932().method_29177().equals(blocked)) {
                source.method_9213(class_2561.method_43470("The leather recipe is blocked."));
                cir.setReturnValue(0);
                return;
            }
        }
    }
}
