/*
 * Checks matches and craft of the netherite upgrade, the suspicious sand and gravel recipes and
 * the map scale recipe, all looked up by lorvolor id. Grids are passed without a world or
 * registries. The grid helper builds 2×2 inputs, and surround builds a 3×3 ring around one centre
 * stack.
 */
package com.lorvolor.server.recipe;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.fabricmc.loader.Launcher;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1852;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_9279;
import net.minecraft.class_9334;
import net.minecraft.class_9694;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Crafts through the recipes that the launcher loads from the mod's recipe files. */
class RecipesTest {

    /**
     * Pads unused grid cells, since grid takes exactly one stack per cell.
     */
    private static final class_1799 EMPTY = class_1799.field_8037;
    private static final class_1799 PAPER = new class_1799(class_1802.field_8407, 1);
    /**
     * Filled once before all tests; looking up an unknown name gives null, so a test using it
     * fails on a NullPointerException.
     */
    private static Map<class_2960, class_1852> recipes;

    @BeforeAll
    static void load() throws Exception {
        recipes = Launcher.load();
    }

    @Test
    void diamondPieceIngotAndTemplateUpgradeKeepingComponents() {
        class_1852 recipe = recipe("diamond_to_netherite");
        class_1799 sword = new class_1799(class_1802.field_8802, 1);
        class_9279 data = class_9279.method_57456(new class_2487());
        sword.method_57379(class_9334.field_49628, data);
        class_1799 ingot = new class_1799(class_1802.field_22020, 1);
        class_1799 template = new class_1799(class_1802.field_41946, 1);

        // The sword, ingot and template, with one empty cell, make a match.
        assertTrue(recipe.matches(grid(sword, ingot, template, EMPTY), null));
        class_1799 result = recipe.craft(grid(sword, ingot, template, EMPTY), null);
        assertTrue(result.method_31574(class_1802.field_22022));
        // assertSame shows that the sword's field_49628 value is carried over to the netherite
        // sword as the same object.
        assertSame(data, result.method_58694(class_9334.field_49628));
        // Rejected: a second diamond piece, a missing template, or any extra item such as paper.
        assertFalse(recipe.matches(grid(sword, new class_1799(class_1802.field_8058, 1), ingot, template), null));
        assertFalse(recipe.matches(grid(sword, ingot, EMPTY, EMPTY), null));
        assertFalse(recipe.matches(grid(sword, ingot, template, PAPER), null));
    }

    @Test
    void eightSandOrGravelAroundAnItemCraftOneSuspiciousBlockStoringIt() {
        // Each centre holds 16 paper; sand leads to suspicious sand, gravel to suspicious gravel.
        assertStoresCentre(recipe("suspicious_sand"), class_1802.field_8858, class_1802.field_42689);
        assertStoresCentre(recipe("suspicious_gravel"), class_1802.field_8110, class_1802.field_43191);
        // An empty centre does not match, nor does a gravel ring used with the sand recipe.
        assertFalse(recipe("suspicious_sand").matches(surround(class_1802.field_8858, EMPTY), null));
        assertFalse(recipe("suspicious_sand").matches(surround(class_1802.field_8110, PAPER), null));
    }

    @Test
    void filledMapAndOneToFourPaperCraftAMarkedCopy() {
        class_1852 recipe = recipe("map_scale");
        // The map stack holds 3, yet the result below is a single map.
        class_1799 map = new class_1799(class_1802.field_8204, 3);

        assertTrue(recipe.matches(grid(PAPER, map, PAPER, EMPTY), null));
        class_1799 result = recipe.craft(grid(PAPER, map, PAPER, EMPTY), null);
        assertTrue(result.method_31574(class_1802.field_8204));
        assertEquals(1, result.method_7947());
        // Two paper give two steps, stored as FairMapScaleSteps in the result's field_49628
        // compound.
        assertEquals(2, result.method_58694(class_9334.field_49628).method_57461().method_10550("FairMapScaleSteps").get());
        // No paper, five paper (one more than four) or a non-paper item such as leather does not
        // match.
        assertFalse(recipe.matches(grid(map, EMPTY, EMPTY, EMPTY), null));
        assertFalse(recipe.matches(new class_9694(3, 2, List.of(map, PAPER, PAPER, PAPER, PAPER, PAPER)), null));
        assertFalse(recipe.matches(grid(map, PAPER, new class_1799(class_1802.field_8745, 1), EMPTY), null));
    }

    private static void assertStoresCentre(class_1852 recipe, class_1792 surround, class_1792 output) {
        // Whatever the centre count, 16 here, the crafted block stores a count of 1 and is itself
        // a single item.
        class_9694 input = surround(surround, new class_1799(class_1802.field_8407, 16));
        assertTrue(recipe.matches(input, null));
        class_1799 result = recipe.craft(input, null);
        assertTrue(result.method_31574(output));
        assertEquals(1, result.method_7947());
        class_2487 stored = result.method_58694(class_9334.field_49628).method_57461();
        assertEquals("minecraft:paper", stored.method_10558("StoredItemId").get());
        assertEquals(1, stored.method_10550("StoredCount").get());
    }

    private static class_1852 recipe(String name) {
        return recipes.get(class_2960.method_60655("lorvolor", name));
    }

    private static class_9694 grid(class_1799... stacks) {
        // Cells are row-major. List.of rejects null, so empty cells must use EMPTY.
        return new class_9694(2, 2, List.of(stacks));
    }

    private static class_9694 surround(class_1792 surround, class_1799 centre) {
        // All eight ring cells share one stack instance from nCopies; index 4 is then replaced by
        // the centre.
        List<class_1799> stacks = new ArrayList<>(Collections.nCopies(9, new class_1799(surround, 1)));
        stacks.set(4, centre);
        return new class_9694(3, 3, stacks);
    }
}
