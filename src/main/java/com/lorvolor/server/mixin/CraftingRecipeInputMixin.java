package com.lorvolor.server.mixin;

import org.spongepowered.asm.mixin.Mixin;

// Intentionally empty: applies no changes to its target.
@Mixin(targets = "net/minecraft/class_1714")
public class CraftingRecipeInputMixin {
}
