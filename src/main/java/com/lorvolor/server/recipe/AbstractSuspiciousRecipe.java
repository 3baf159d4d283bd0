package com.lorvolor.server.recipe;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1852;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_7225;
import net.minecraft.class_7710;
import net.minecraft.class_7923;
import net.minecraft.class_9279;
import net.minecraft.class_9334;
import net.minecraft.class_9694;

/**
 * Shared 3x3 recipe: eight surround items around any non-empty center, producing one output item
 * that remembers the center.
 */
public abstract class AbstractSuspiciousRecipe extends class_1852 {

    private final class_1792 surroundItem;
    private final class_1792 outputItem;

    public AbstractSuspiciousRecipe(class_7710 category, class_1792 surroundItem, class_1792 outputItem) {
        super(category);
        this.surroundItem = surroundItem;
        this.outputItem   = outputItem;
    }

    @Override
    public boolean matches(class_9694 input, class_1937 world) {
        // Center slot (index 4) must be non-empty.
        // All 8 surrounding slots must be exactly the surround item.
        if (input.method_59991() != 3 || input.method_59992() != 3) {
            return false;
        }

        class_1799 center = input.method_59984(4);
        if (center.method_7960()) {
            return false;
        }

        for (int i = 0; i < input.method_59983(); i++) {
            if (i == 4) {
                continue;
            }
            class_1799 stack = input.method_59984(i);
            // Surround slots must hold the surround item; count is not checked, so any stack size
            // matches.
            if (!stack.method_31574(surroundItem)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public class_1799 craft(class_9694 input, class_7225.class_7874 registries) {
        // Use the center item however the player put it in the crafting grid.
        class_1799 center = input.method_59984(4);
        if (center.method_7960()) {
            return class_1799.field_8037;
        }

        // Create a single suspicious sand / gravel output with DataComponents:
        class_1799 result = new class_1799(outputItem, 1);

        // Store the center item's identifier and count
        class_2487 tag = new class_2487();
        // Crafting consumes one center item, so a count of 1 is stored whatever the stack size.
        class_2960 id = class_7923.field_41178.method_10221(center.method_7909());
        tag.method_10582("StoredItemId", id.toString());
        tag.method_10569("StoredCount", 1);

        // Only the id and count are kept, so other data on the center item is not carried over.
        result.method_57379(class_9334.field_49628, class_9279.method_57456(tag));
        return result;
    }

    @Override
    public class_1865<? extends class_1852> method_8119() {
        return getOwnSerializer();
    }

    /**
     * Subclasses return their registered serializer so method_8119 reports the correct recipe
     * type.
     */
    protected abstract class_1865<? extends class_1852> getOwnSerializer();
}
