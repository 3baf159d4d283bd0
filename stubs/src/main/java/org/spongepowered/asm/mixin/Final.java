// Stand-in for Mixin's annotation: the shadowed field is final in the target.
package org.spongepowered.asm.mixin;

public @interface Final {
}
