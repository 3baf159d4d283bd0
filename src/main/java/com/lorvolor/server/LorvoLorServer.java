/*
 * Registers four recipe serializers under the lorvolor namespace, each built from a recipe class's
 * constructor reference, and holds them in static fields that the recipe classes return as their
 * serializer. Registration happens in the static field initializers, so it runs when this class is
 * initialized, before onInitialize is called on an instance, while onInitialize itself only prints
 * a line.
 */
package com.lorvolor.server;

import com.lorvolor.server.recipe.DiamondToNetheriteRecipe;
import com.lorvolor.server.recipe.MapScaleRecipe;
import com.lorvolor.server.recipe.SuspiciousGravelRecipe;
import com.lorvolor.server.recipe.SuspiciousSandRecipe;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1852;
import net.minecraft.class_1865;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class LorvoLorServer implements ModInitializer {

    // Register our custom recipe serializers.
    // This is how Minecraft knows how to read and write our new recipe types.
    public static final class_1865<DiamondToNetheriteRecipe> DIAMOND_TO_NETHERITE_SERIALIZER =
            class_2378.method_10230(class_7923.field_41189,
                    class_2960.method_60655("lorvolor", "diamond_to_netherite"),
                    new class_1852.class_1866<>(DiamondToNetheriteRecipe::new));

    /**
     * SuspiciousSandRecipe.getOwnSerializer returns this field, so renaming or removing it breaks
     * that class.
     */
    public static final class_1865<SuspiciousSandRecipe> SUSPICIOUS_SAND_SERIALIZER =
            class_2378.method_10230(class_7923.field_41189,
                    class_2960.method_60655("lorvolor", "suspicious_sand"),
                    new class_1852.class_1866<>(SuspiciousSandRecipe::new));

    /**
     * SuspiciousGravelRecipe.getOwnSerializer returns this field; the sand and gravel serializers
     * share the AbstractSuspiciousRecipe logic and differ only in id and recipe class.
     */
    public static final class_1865<SuspiciousGravelRecipe> SUSPICIOUS_GRAVEL_SERIALIZER =
            class_2378.method_10230(class_7923.field_41189,
                    class_2960.method_60655("lorvolor", "suspicious_gravel"),
                    new class_1852.class_1866<>(SuspiciousGravelRecipe::new));

    public static final class_1865<MapScaleRecipe> MAP_SCALE_SERIALIZER =
            class_2378.method_10230(class_7923.field_41189,
                    class_2960.method_60655("lorvolor", "map_scale"),
                    new class_1852.class_1866<>(MapScaleRecipe::new));

    /**
     * Nothing is registered here; all registration is done by the static field initializers above.
     */
    @Override
    public void onInitialize() {
        // Nothing to set up at runtime for the server-side of Fair Recipes.
        System.out.println("Fair Recipes (Server) initialized.");
    }
}
