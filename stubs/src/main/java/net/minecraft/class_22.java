// Stand-in for Minecraft's map state.
package net.minecraft;

/**
 * It holds no colours or icons.
 */
public class class_22 {

    public final int field_116;
    public final int field_115;
    public final byte field_119;

    class_22(int centerX, int centerZ, byte scale) {
        this.field_116 = centerX;
        this.field_115 = centerZ;
        this.field_119 = scale;
    }
}
