// Stand-in for Minecraft's server player: the recipes it has unlocked.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_3222 extends class_1657 {

    public final Set<class_5321<?>> recipes = new HashSet<>();
}
