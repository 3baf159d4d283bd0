// Stand-in for Minecraft's crafting inventory; only a mixin names it.
package net.minecraft;

public class class_1714 {
}
