// Stand-in for Minecraft's command source: the errors sent to it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2168 {

    public final List<class_2561> errors = new ArrayList<>();

    public void method_9213(class_2561 message) {
        errors.add(message);
    }
}
