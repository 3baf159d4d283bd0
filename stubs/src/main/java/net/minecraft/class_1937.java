// Stand-in for Minecraft's world: its block entities, map states and dropped stacks.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {

    public final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    public final List<class_22> maps = new ArrayList<>();
    public final List<class_1799> droppedStacks = new ArrayList<>();
    private final boolean client;

    public class_1937(boolean client) {
        this.client = client;
    }

    public boolean method_8608() {
        return client;
    }

    /**
     * A plain map lookup, with no chunk lookup as in Minecraft.
     */
    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }
}
