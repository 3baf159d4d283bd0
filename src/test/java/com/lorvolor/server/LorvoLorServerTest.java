/*
 * Runs the launcher and checks what it prints and returns: the mod's initialization line, then one
 * line per recipe file in sorted path order. It also checks that each recipe's serializer is the
 * same object the serializer registry returns for that recipe's own id.
 */
package com.lorvolor.server;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Map;

import net.fabricmc.loader.Launcher;
import net.minecraft.class_1852;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class LorvoLorServerTest {

    @Test
    void launcherInitializesTheModAndLoadsEachRecipeThroughItsSerializer() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Output is captured only around load and restored in finally, so a load that throws still
        // gives the console back.
        System.setOut(new PrintStream(printed, true));
        Map<class_2960, class_1852> recipes;
        try {
            recipes = Launcher.load();
        } finally {
            System.setOut(out);
        }

        assertEquals(List.of("Fair Recipes (Server) initialized.", "Loaded recipe lorvolor:diamond_to_netherite",
                "Loaded recipe lorvolor:map_scale", "Loaded recipe lorvolor:suspicious_gravel",
                "Loaded recipe lorvolor:suspicious_sand"), printed.toString().lines().toList());
        for (class_2960 id : recipes.keySet()) {
            assertSame(class_7923.field_41189.method_63535(id), recipes.get(id).method_8119());
        }
    }
}
