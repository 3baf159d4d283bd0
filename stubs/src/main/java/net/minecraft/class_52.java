// Stand-in for Minecraft's loot table.
package net.minecraft;

public class class_52 {
}
