// Stand-in for Minecraft's data component types.
package net.minecraft;

public final class class_9334 {

    public static final class_9331<class_9279> field_49628 = new class_9331<>();

    /** Which of the world's map states a filled map shows. */
    public static final class_9331<Integer> MAP_ID = new class_9331<>();
}
