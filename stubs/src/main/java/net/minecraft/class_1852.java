// Stand-in for Minecraft's special crafting recipe and its serializer.
package net.minecraft;

import java.util.function.Function;

public abstract class class_1852 {

    private final class_7710 category;

    public class_1852(class_7710 category) {
        this.category = category;
    }

    public abstract boolean matches(class_9694 input, class_1937 world);

    public abstract class_1799 craft(class_9694 input, class_7225.class_7874 registries);

    public abstract class_1865<? extends class_1852> method_8119();

    public static class class_1866<T extends class_1852> implements class_1865<T> {

        private final Function<class_7710, T> factory;

        public class_1866(Function<class_7710, T> factory) {
            this.factory = factory;
        }

        /**
         * Takes only the category, while the game's serializers decode recipes through codecs.
         */
        @Override
        public T read(class_7710 category) {
            return factory.apply(category);
        }
    }
}
