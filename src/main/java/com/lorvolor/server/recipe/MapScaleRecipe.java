/*
 * Turns one class_1802.field_8204 plus one to four class_1802.field_8407 into method_46651(1) of
 * the input map, carrying a FairMapScaleSteps value equal to the paper count. The recipe only
 * records the steps; FilledMapItemMixin reads them later, raises the map scale and replaces the
 * stack.
 */
package com.lorvolor.server.recipe;

import com.lorvolor.server.LorvoLorServer;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1852;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_7225;
import net.minecraft.class_7710;
import net.minecraft.class_9279;
import net.minecraft.class_9334;
import net.minecraft.class_9694;

public class MapScaleRecipe extends class_1852 {

    public MapScaleRecipe(class_7710 category) {
        super(category);
    }

    @Override
    public boolean matches(class_9694 input, class_1937 world) {
        int maps = 0;
        int papers = 0;
        int nonEmpty = 0;

        for (int i = 0; i < input.method_59983(); i++) {
            class_1799 s = input.method_59984(i);
            if (s.method_7960()) continue;

            nonEmpty++;

            if (s.method_31574(class_1802.field_8204)) {
                maps++;
            } else if (s.method_31574(class_1802.field_8407)) {
                papers++;
            } else {
                // Any item other than the two accepted kinds fails the match at once.
                return false;
            }
        }

        // Exactly 1 filled map
        // 1 to 4 papers
        // No extra items
        return maps == 1
                && papers >= 1
                && papers <= 4
                && nonEmpty == 1 + papers;
    }

    /**
     * Because the loop above counts only those two kinds, nonEmpty equals 1 + papers whenever maps
     * is 1; for example a map with 3 papers gives nonEmpty 4 and matches.
     */
    @Override
    public class_1799 craft(class_9694 input, class_7225.class_7874 registries) {
        class_1799 map = class_1799.field_8037;
        int papers = 0;

        // Unlike matches, this loop ignores other items and keeps the last map found in slot
        // order.
        for (int i = 0; i < input.method_59983(); i++) {
            class_1799 s = input.method_59984(i);

            if (s.method_31574(class_1802.field_8204)) {
                map = s;
            } else if (s.method_31574(class_1802.field_8407)) {
                papers++;
            }
        }

        if (map.method_7960() || papers < 1 || papers > 4) {
            return class_1799.field_8037;
        }

        // Create output: single filled map with scaling steps stored in DataComponents.
        class_1799 result = map.method_46651(1);

        class_2487 tag = new class_2487();
        // Example: 2 papers store 2, which the mixin adds to the map's current scale, capped at 4.
        tag.method_10569("FairMapScaleSteps", papers);
        result.method_57379(class_9334.field_49628, class_9279.method_57456(tag));

        return result;
    }

    @Override
    public class_1865<? extends class_1852> method_8119() {
        return LorvoLorServer.MAP_SCALE_SERIALIZER;
    }
}
