// Stand-in for Minecraft's entity.
package net.minecraft;

public class class_1297 {

    public void method_5775(class_3218 world, class_1799 stack) {
        world.droppedStacks.add(stack);
    }
}
