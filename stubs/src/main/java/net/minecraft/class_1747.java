// Stand-in for Minecraft's block item.
package net.minecraft;

public class class_1747 extends class_1792 {

    /** Runs once the block stands at pos; the stand-in's stacks carry no block entity data to write. */
    public boolean method_7710(class_2338 pos, class_1937 world, class_1657 player, class_1799 stack,
                               class_2680 state) {
        return false;
    }
}
