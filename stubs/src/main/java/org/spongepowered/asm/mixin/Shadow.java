// Stand-in for Mixin's annotation: the member stands in the target already.
package org.spongepowered.asm.mixin;

public @interface Shadow {
}
