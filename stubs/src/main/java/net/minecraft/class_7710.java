// Stand-in for Minecraft's crafting recipe category.
package net.minecraft;

public enum class_7710 {
    BUILDING, REDSTONE, EQUIPMENT, MISC
}
