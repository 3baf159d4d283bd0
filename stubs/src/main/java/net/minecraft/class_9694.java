// Stand-in for Minecraft's crafting input: the grid's stacks, row by row.
package net.minecraft;

import java.util.List;

public record class_9694(int method_59991, int method_59992, List<class_1799> stacks) {

    public int method_59983() {
        return stacks.size();
    }

    public class_1799 method_59984(int slot) {
        return stacks.get(slot);
    }
}
