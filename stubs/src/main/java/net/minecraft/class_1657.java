// Stand-in for Minecraft's player.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1297 {

    public final List<class_1799> inventory = new ArrayList<>();

    /**
     * Always appends and answers true, unlike Minecraft, which fills slots and can refuse when
     * full.
     */
    public boolean method_7270(class_1799 stack) {
        return inventory.add(stack);
    }
}
