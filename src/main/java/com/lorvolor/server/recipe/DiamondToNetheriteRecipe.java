/*
 * A special crafting recipe that swaps one item from a fixed list of nine for its paired item,
 * building the result by calling method_56701 on the base stack with the paired item and count 1.
 * matches and craft apply the same four checks: exactly one listed base item, exactly one
 * class_1802.field_22020, exactly one class_1802.field_41946, and nothing else in the grid. The
 * private helpers handle counting, base lookup and the item mapping, and the serializer comes from
 * LorvoLorServer.
 */
package com.lorvolor.server.recipe;

import com.lorvolor.server.LorvoLorServer;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1852;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_7225;
import net.minecraft.class_7710;
import net.minecraft.class_9694;

public class DiamondToNetheriteRecipe extends class_1852 {

    public DiamondToNetheriteRecipe(class_7710 category) {
        super(category);
    }

    @Override
    public boolean matches(class_9694 input, class_1937 world) {
        // The != test relies on findUpgradeBase returning the field_8037 instance itself when
        // there is no base item or more than one; with each of the three kinds counted once, a
        // total of 3 non-empty slots rules out any extra item.
        return findUpgradeBase(input) != class_1799.field_8037
                && countItem(input, class_1802.field_22020) == 1
                && countItem(input, class_1802.field_41946) == 1
                && countNonEmpty(input) == 3;
    }

    @Override
    public class_1799 craft(class_9694 input, class_7225.class_7874 registries) {
        // craft repeats every check instead of depending on an earlier matches call, and returns
        // field_8037 as soon as one fails.
        class_1799 diamondItem = findUpgradeBase(input);
        if (diamondItem.method_7960()) {
            return class_1799.field_8037;
        }

        // Verify ingredients
        if (countItem(input, class_1802.field_22020) != 1) {
            return class_1799.field_8037;
        }
        if (countItem(input, class_1802.field_41946) != 1) {
            return class_1799.field_8037;
        }
        if (countNonEmpty(input) != 3) {
            return class_1799.field_8037;
        }

        class_1792 upgraded = upgradedItem(diamondItem.method_7909());
        if (upgraded == null) {
            return class_1799.field_8037;
        }

        return diamondItem.method_56701(upgraded, 1);
    }

    @Override
    public class_1865<? extends class_1852> method_8119() {
        return LorvoLorServer.DIAMOND_TO_NETHERITE_SERIALIZER;
    }

    // --- helpers ---

    private static int countItem(class_9694 input, class_1792 item) {
        int count = 0;
        for (int i = 0; i < input.method_59983(); i++) {
            class_1799 s = input.method_59984(i);
            if (s.method_31574(item)) {
                count++;
            }
        }
        return count;
    }

    private static int countNonEmpty(class_9694 input) {
        int count = 0;
        for (int i = 0; i < input.method_59983(); i++) {
            if (!input.method_59984(i).method_7960()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Scans every slot and returns the one stack whose item upgradedItem maps, or field_8037 when
     * there is none or a second one turns up; for example base items in slots 0 and 4 give
     * field_8037 on reaching slot 4.
     */
    private static class_1799 findUpgradeBase(class_9694 input) {
        class_1799 found = class_1799.field_8037;
        for (int i = 0; i < input.method_59983(); i++) {
            class_1799 s = input.method_59984(i);
            if (s.method_7960()) continue;

            if (isUpgradeableDiamondItem(s.method_7909())) {
                if (!found.method_7960()) {
                    // More than one diamond-level item
                    return class_1799.field_8037;
                }
                found = s;
            }
        }
        return found;
    }

    private static boolean isUpgradeableDiamondItem(class_1792 item) {
        return upgradedItem(item) != null;
    }

    /**
     * Maps each of nine base items to its paired item by identity comparison; any other item
     * yields null, which isUpgradeableDiamondItem turns into false.
     */
    private static class_1792 upgradedItem(class_1792 item) {
        if (item == class_1802.field_8802)      return class_1802.field_22022;
        if (item == class_1802.field_8377)      return class_1802.field_22024;
        if (item == class_1802.field_8556)      return class_1802.field_22025;
        if (item == class_1802.field_8250)      return class_1802.field_22023;
        if (item == class_1802.field_8527)      return class_1802.field_22026;
        if (item == class_1802.field_8805)      return class_1802.field_22027;
        if (item == class_1802.field_8058)      return class_1802.field_22028;
        if (item == class_1802.field_8348)      return class_1802.field_22029;
        if (item == class_1802.field_8285)      return class_1802.field_22030;
        return null;
    }
}
