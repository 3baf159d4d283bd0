/*
 * Calls the woven game classes directly and checks what the mod changes: suspicious blocks placed
 * from crafted stacks fill their brushable block entity, and maps marked by the scale recipe
 * become a larger map on their first tick while carried. Leather is kept out of the crafting
 * result, beds stack to sixteen, and the recipe command neither grants nor takes leather. The
 * helpers build each scene: place presets a brushable entity before calling the placement hook,
 * stored and marked build the input stacks, and entry wraps recipe ids.
 */
package com.lorvolor.server.mixin;

import static org.junit.jupiter.api.Assertions.*;

import com.lorvolor.server.recipe.MapScaleRecipe;
import com.lorvolor.server.recipe.SuspiciousSandRecipe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1731;
import net.minecraft.class_1747;
import net.minecraft.class_1748;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1806;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_22;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3095;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_7710;
import net.minecraft.class_8174;
import net.minecraft.class_8786;
import net.minecraft.class_9279;
import net.minecraft.class_9334;
import net.minecraft.class_9694;

import org.junit.jupiter.api.Test;

/** Runs the stand-in classes as the agent wove them. */
class MixinsTest {

    private static final class_2338 POS = new class_2338(0, 64, 0);
    /**
     * Together with seed 7, set in place, LOOT marks a brushable entity that placement has not
     * touched.
     */
    private static final class_5321<class_52> LOOT =
            new class_5321<>(class_2960.method_60655("minecraft", "archaeology/desert_pyramid"));

    @Test
    void placedSuspiciousSandHoldsTheCraftedCentre() {
        List<class_1799> grid = new ArrayList<>(Collections.nCopies(9, new class_1799(class_1802.field_8858, 1)));
        // Index 4 is the centre of the row-major 3×3 grid; it holds five paper, yet after
        // placement the entity holds a single paper.
        grid.set(4, new class_1799(class_1802.field_8407, 5));
        class_1799 sand = new SuspiciousSandRecipe(class_7710.BUILDING).craft(new class_9694(3, 3, grid), null);

        class_8174 brushable = place(new class_3218(), sand);
        assertTrue(brushable.field_42812.method_31574(class_1802.field_8407));
        assertEquals(1, brushable.field_42812.method_7947());
        // Placing an item clears the loot table and the seed that place preset.
        assertNull(brushable.field_42814);
        assertEquals(0L, brushable.field_42815);
    }

    @Test
    void placementStoresAtLeastOneAndKeepsTheLootWithoutAnItemToPlace() {
        // A StoredCount of 0 is raised to 1 on placement.
        assertEquals(1, place(new class_3218(), stored(class_1802.field_43191, "minecraft:paper", 0)).field_42812.method_7947());
        // Four cases that must leave the entity as place set it: a client world, a stack with no
        // stored data, an id that is not well formed, and a well-formed id that names no item.
        for (class_8174 brushable : List.of(
                place(new class_1937(true), stored(class_1802.field_42689, "minecraft:paper", 1)),
                place(new class_3218(), new class_1799(class_1802.field_42689, 1)),
                place(new class_3218(), stored(class_1802.field_42689, "Not an id!", 1)),
                place(new class_3218(), stored(class_1802.field_42689, "minecraft:no_such_item", 1)))) {
            assertTrue(brushable.field_42812.method_7960());
            assertSame(LOOT, brushable.field_42814);
            assertEquals(7L, brushable.field_42815);
        }
    }

    @Test
    void markedMapBecomesALargerMapOfTheSameCentreOnItsFirstTick() {
        class_3218 world = new class_3218();
        class_1657 player = new class_1657();
        // Scale 1 plus two paper steps should give a map of scale 3 around the same centre, x 64
        // and z -32.
        class_1799 marked = marked(world, 1, 2);
        // The marked stack is used up (count 0, field_49628 removed), and the new map goes into
        // the player's inventory.
        tick(marked, world, player);
        assertEquals(0, marked.method_7947());
        assertNull(marked.method_58694(class_9334.field_49628));
        class_22 state = class_1806.method_8001(player.inventory.get(0), world);
        assertEquals(3, state.field_119);
        assertEquals(64, state.field_116);
        assertEquals(-32, state.field_115);

        // Scale 1 plus four steps would be 5, but the new map stops at 4. Because the holder is
        // not a player, the map is dropped into the world instead.
        tick(marked(world, 1, 4), world, new class_1297());
        assertEquals(4, class_1806.method_8001(world.droppedStacks.get(0), world).field_119);
        // A map without the marker is left as it is, so the inventory still holds only the first
        // new map.
        class_1799 plain = class_1806.method_8005(world, 0, 0, (byte) 0, true, true);
        tick(plain, world, player);
        assertEquals(1, plain.method_7947());
        assertEquals(1, player.inventory.size());
    }

    @Test
    void leatherNeverEntersTheCraftingResult() {
        class_1731 inventory = new class_1731();
        // Putting leather in the result slot leaves it empty, while paper is stored as the same
        // instance.
        inventory.method_5447(0, new class_1799(class_1802.field_8745, 1));
        assertTrue(inventory.result.method_7960());
        class_1799 paper = new class_1799(class_1802.field_8407, 1);
        inventory.method_5447(0, paper);
        assertSame(paper, inventory.result);
    }

    @Test
    void bedsStackToSixteen() {
        // A bed item reports 16, while paper keeps the 64 that class_1799 answers for every stack.
        assertEquals(16, new class_1799(new class_1748(), 1).method_7914());
        assertEquals(64, new class_1799(class_1802.field_8407, 1).method_7914());
    }

    @Test
    void recipeCommandsNeitherGiveNorTakeLeather() {
        class_2168 source = new class_2168();
        class_3222 player = new class_3222();
        class_8786<?> bread = entry("bread");
        class_8786<?> leather = entry("leather");

        // A list that includes leather changes nothing, not even bread, and sends one error to the
        // source; bread alone then counts as one change.
        assertEquals(0, class_3095.method_13520(source, List.of(player), List.of(bread, leather)));
        assertEquals(1, class_3095.method_13520(source, List.of(player), List.of(bread)));
        // Taking is refused in the same way, so bread stays unlocked until it is taken on its own.
        assertEquals(0, class_3095.method_13518(source, List.of(player), List.of(bread, leather)));
        assertEquals(Set.of(bread.comp_1932()), player.recipes);
        assertEquals(1, class_3095.method_13518(source, List.of(player), List.of(bread)));
        assertEquals("[The leather recipe cannot be unlocked., The leather recipe is blocked.]",
                source.errors.toString());
    }

    /**
     * Presets a brushable entity at POS with LOOT and seed 7, then calls the block item's
     * post-placement hook with no player or state. The cast fails for a stack whose item is not a
     * block item.
     */
    private static class_8174 place(class_1937 world, class_1799 stack) {
        class_8174 brushable = new class_8174();
        brushable.field_42814 = LOOT;
        brushable.field_42815 = 7L;
        world.blockEntities.put(POS, brushable);
        ((class_1747) stack.method_7909()).method_7710(POS, world, null, stack, null);
        return brushable;
    }

    /**
     * Puts StoredItemId and StoredCount into a compound under field_49628, the same keys the
     * suspicious block recipes write.
     */
    private static class_1799 stored(class_1792 item, String id, int count) {
        class_2487 tag = new class_2487();
        tag.method_10582("StoredItemId", id);
        tag.method_10569("StoredCount", count);
        class_1799 stack = new class_1799(item, 1);
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(tag));
        return stack;
    }

    /**
     * The item is taken from the item list, not from the stack, so even a plain map stack goes
     * through the filled map's tick; the slot is null.
     */
    private static void tick(class_1799 map, class_3218 world, class_1297 holder) {
        ((class_1806) class_1802.field_8204).method_7888(map, world, holder, null);
    }

    /**
     * Lays the paper and then a new map centred at x 64, z -32 in one row of width paper + 1, and
     * crafts it with MapScaleRecipe. The map state lives in world, so it can be read back after
     * the tick.
     */
    private static class_1799 marked(class_3218 world, int scale, int paper) {
        List<class_1799> grid = new ArrayList<>(Collections.nCopies(paper, new class_1799(class_1802.field_8407, 1)));
        grid.add(class_1806.method_8005(world, 64, -32, (byte) scale, true, true));
        return new MapScaleRecipe(class_7710.MISC).craft(new class_9694(grid.size(), 1, grid), null);
    }

    /**
     * The command helpers compare these minecraft: keys against the player's unlocked set.
     */
    private static class_8786<?> entry(String recipe) {
        return new class_8786<>(new class_5321<>(class_2960.method_60655("minecraft", recipe)));
    }
}
