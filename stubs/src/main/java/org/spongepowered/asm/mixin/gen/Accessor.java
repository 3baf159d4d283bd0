// Stand-in for Mixin's annotation: the method sets the target's field of this name.
package org.spongepowered.asm.mixin.gen;

public @interface Accessor {

    /**
     * Required here, unlike in Mixin, where it defaults to empty and the field name then comes
     * from the method name.
     */
    String value();
}
