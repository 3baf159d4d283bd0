// Stand-in for Minecraft's bed item.
package net.minecraft;

public class class_1748 extends class_1747 {
}
