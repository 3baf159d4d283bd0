// Stand-in for Mixin's annotation: HEAD, or TAIL (before the last return).
package org.spongepowered.asm.mixin.injection;

public @interface At {

    String value();
}
