// Stand-in for Minecraft's block entity.
package net.minecraft;

public class class_2586 {

    /** The stand-in saves no chunks, so there is nothing to mark. */
    public void method_5431() {
    }
}
