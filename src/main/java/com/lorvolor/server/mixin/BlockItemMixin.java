/*
 * After method_7710 on class_1747 finishes, copies an item stored in a field_42689 or field_43191
 * stack's custom data into the block entity at the placed position. It reads the StoredItemId and
 * StoredCount keys written by AbstractSuspiciousRecipe.craft, resolves the id through the item
 * registry, and writes the resulting stack through BrushableBlockEntityAccessor.
 */
package com.lorvolor.server.mixin;

import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_8174;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1747.class)
public abstract class BlockItemMixin {

    @Inject(method = "method_7710", at = @At("TAIL"))
    private void lorvolor$applySuspiciousStoredItem(class_2338 pos, class_1937 world, class_1657 player,
                                                       class_1799 stack, class_2680 state,
                                                       CallbackInfoReturnable<Boolean> cir) {
        if (world.method_8608()) {
            return;
        }

        // Only care about suspicious sand/gravel items that we marked via DataComponents.
        if (!stack.method_31574(class_1802.field_42689)
                && !stack.method_31574(class_1802.field_43191)) {
            return;
        }

        class_9279 custom = stack.method_58694(class_9334.field_49628);
        if (custom == null) {
            return;
        }

        class_2487 compound = custom.method_57461();
        String idString = compound.method_10558("StoredItemId").orElse(null);
        if (idString == null) {
            return;
        }

        // A missing StoredCount falls back to 1, and the Math.max below also raises zero or
        // negative values to 1, so a stored 0 yields a one-item stack.
        int count = compound.method_10550("StoredCount").orElse(1);

        // Parse the stored item id and resolve it.
        class_2960 id = class_2960.method_12829(idString);
        // The null check covers an id string that method_12829 cannot turn into a class_2960, so a
        // malformed id ends the method without touching the block.
        if (id == null) {
            return;
        }

        // Resolve the item from the item registry.
        class_1792 storedItem = class_7923.field_41178.method_63535(id);
        // A lookup result equal to class_1802.field_8162 counts as no stored item and leaves the
        // block entity unchanged.
        if (storedItem == class_1802.field_8162) {
            return;
        }

        // Find the block entity that was just placed.
        class_2586 be = world.method_8321(pos);

        // Any other block entity type at pos, or none at all, is ignored.
        if (be instanceof class_8174 brushable) {
            class_1799 storedStack = new class_1799(storedItem, Math.max(1, count));

            // Reset loot table so vanilla does NOT overwrite our custom item.
            var accessor = (BrushableBlockEntityAccessor) brushable;
            // The cast works because BrushableBlockEntityAccessor is a mixin applied to
            // class_8174, the type just checked.
            accessor.lorvolor$setItem(storedStack);
            accessor.lorvolor$setLootTable(null);
            accessor.lorvolor$setLootTableSeed(0L);

            brushable.method_5431();
            return;
        }
    }
}
