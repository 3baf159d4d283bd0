// Stand-in for Minecraft's NBT compound.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public final class class_2487 {

    private final Map<String, Object> values = new HashMap<>();

    public void method_10582(String key, String value) {
        values.put(key, value);
    }

    public void method_10569(String key, int value) {
        values.put(key, value);
    }

    public Optional<String> method_10558(String key) {
        return get(key, String.class);
    }

    public Optional<Integer> method_10550(String key) {
        return get(key, Integer.class);
    }

    class_2487 copy() {
        class_2487 copy = new class_2487();
        copy.values.putAll(values);
        return copy;
    }

    private <T> Optional<T> get(String key, Class<T> type) {
        // Only an exact type matches, while Minecraft's number getters convert any numeric tag.
        return Optional.ofNullable(values.get(key)).filter(type::isInstance).map(type::cast);
    }
}
