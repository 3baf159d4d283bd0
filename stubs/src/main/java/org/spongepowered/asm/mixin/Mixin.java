// Stand-in for Mixin's annotation; MixinTransformer reads it from the class file.
package org.spongepowered.asm.mixin;

public @interface Mixin {

    Class<?>[] value() default {};

    String[] targets() default {};
}
