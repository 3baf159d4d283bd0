// Stand-in for Minecraft's recipe entry.
package net.minecraft;

/**
 * Holds only the key, while Minecraft's entry also holds the recipe.
 */
public record class_8786<T>(class_5321<?> comp_1932) {
}
