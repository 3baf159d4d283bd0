// Stand-in for Mixin's annotation; MixinTransformer reads it from the class file.
package org.spongepowered.asm.mixin.injection;

public @interface Inject {

    String[] method();

    At[] at();

    boolean cancellable() default false;
}
