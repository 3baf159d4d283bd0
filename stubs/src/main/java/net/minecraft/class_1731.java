// Stand-in for Minecraft's crafting result inventory: its one result slot.
package net.minecraft;

public class class_1731 {

    public class_1799 result = class_1799.field_8037;

    public void method_5447(int slot, class_1799 stack) {
        result = stack;
    }
}
