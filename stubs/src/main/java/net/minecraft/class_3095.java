// Stand-in for Minecraft's /recipe command; each answers how many recipes changed.
package net.minecraft;

import java.util.Collection;
import java.util.Set;
import java.util.function.BiPredicate;

public final class class_3095 {

    public static int method_13520(class_2168 source, Collection<class_3222> targets,
                                   Collection<class_8786<?>> recipes) {
        // The source is ignored: no feedback is sent, and zero changes return 0 where Minecraft's
        // command throws.
        return change(targets, recipes, Set::add);
    }

    public static int method_13518(class_2168 source, Collection<class_3222> targets,
                                   Collection<class_8786<?>> recipes) {
        return change(targets, recipes, Set::remove);
    }

    private static int change(Collection<class_3222> targets, Collection<class_8786<?>> recipes,
                              BiPredicate<Set<class_5321<?>>, class_5321<?>> change) {
        int changed = 0;
        for (class_3222 player : targets) {
            for (class_8786<?> recipe : recipes) {
                changed += change.test(player.recipes, recipe.comp_1932()) ? 1 : 0;
            }
        }
        return changed;
    }
}
