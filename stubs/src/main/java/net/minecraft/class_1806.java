// Stand-in for Minecraft's filled map item: a map's state lives in its world.
package net.minecraft;

public class class_1806 extends class_1792 {

    /** The stand-in draws no map contents while the map is carried. */
    public void method_7888(class_1799 stack, class_3218 world, class_1297 entity, class_1304 slot) {
    }

    public static class_22 method_8001(class_1799 stack, class_1937 world) {
        Integer id = stack.method_58694(class_9334.MAP_ID);
        return id == null ? null : world.maps.get(id);
    }

    public static class_1799 method_8005(class_1937 world, int x, int z, byte scale, boolean showIcons,
                                         boolean unlimitedTracking) {
        // The centre stays at x, z, while Minecraft aligns it to the scale.
        world.maps.add(new class_22(x, z, scale));
        class_1799 stack = new class_1799(class_1802.field_8204, 1);
        stack.method_57379(class_9334.MAP_ID, world.maps.size() - 1);
        return stack;
    }
}
