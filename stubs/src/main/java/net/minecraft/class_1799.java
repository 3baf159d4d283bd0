// Stand-in for Minecraft's item stack.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1799 {

    public static final class_1799 field_8037 = new class_1799(class_1802.field_8162, 0);

    private final class_1792 field_8038;
    private int count;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1792 item, int count) {
        this.field_8038 = item;
        this.count = count;
    }

    public boolean method_7960() {
        return field_8038 == class_1802.field_8162 || count <= 0;
    }

    public boolean method_31574(class_1792 item) {
        return field_8038 == item;
    }

    public class_1792 method_7909() {
        return field_8038;
    }

    public int method_7947() {
        return count;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    /**
     * Always 64, unlike Minecraft, where beds report 1.
     */
    public int method_7914() {
        return 64;
    }

    public class_1799 method_56701(class_1792 item, int count) {
        class_1799 stack = new class_1799(item, count);
        stack.components.putAll(components);
        return stack;
    }

    public class_1799 method_46651(int count) {
        return method_56701(field_8038, count);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_58694(class_9331<T> type) {
        // Gives only values set on this stack, while Minecraft also falls back to the item's
        // default components.
        return (T) components.get(type);
    }

    public <T> void method_57379(class_9331<T> type, T value) {
        components.put(type, value);
    }

    public void method_57381(class_9331<?> type) {
        components.remove(type);
    }
}
