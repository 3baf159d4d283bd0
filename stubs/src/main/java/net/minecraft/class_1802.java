// Stand-in for Minecraft's items: only those this mod names, each under its minecraft: id.
package net.minecraft;

public final class class_1802 {

    public static final class_1792 field_8162 = register("air");
    public static final class_1792 field_8858 = register("sand", new class_1747());
    public static final class_1792 field_8110 = register("gravel", new class_1747());
    public static final class_1792 field_42689 = register("suspicious_sand", new class_1747());
    public static final class_1792 field_43191 = register("suspicious_gravel", new class_1747());
    public static final class_1792 field_8745 = register("leather");
    public static final class_1792 field_8204 = register("filled_map", new class_1806());
    public static final class_1792 field_8407 = register("paper");
    public static final class_1792 field_22020 = register("netherite_ingot");
    public static final class_1792 field_41946 = register("netherite_upgrade_smithing_template");
    public static final class_1792 field_8802 = register("diamond_sword");
    public static final class_1792 field_8377 = register("diamond_shovel");
    public static final class_1792 field_8556 = register("diamond_pickaxe");
    public static final class_1792 field_8250 = register("diamond_axe");
    public static final class_1792 field_8527 = register("diamond_hoe");
    public static final class_1792 field_8805 = register("diamond_helmet");
    public static final class_1792 field_8058 = register("diamond_chestplate");
    public static final class_1792 field_8348 = register("diamond_leggings");
    public static final class_1792 field_8285 = register("diamond_boots");
    public static final class_1792 field_22022 = register("netherite_sword");
    public static final class_1792 field_22024 = register("netherite_shovel");
    public static final class_1792 field_22025 = register("netherite_pickaxe");
    public static final class_1792 field_22023 = register("netherite_axe");
    public static final class_1792 field_22026 = register("netherite_hoe");
    public static final class_1792 field_22027 = register("netherite_helmet");
    public static final class_1792 field_22028 = register("netherite_chestplate");
    public static final class_1792 field_22029 = register("netherite_leggings");
    public static final class_1792 field_22030 = register("netherite_boots");

    private static class_1792 register(String path) {
        return register(path, new class_1792());
    }

    private static class_1792 register(String path, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", path), item);
    }
}
