// Stand-in for Mixin's weaving: as each target class loads, applies its mixins' @Inject handlers and
// an interface mixin's @Accessor setters.
package org.spongepowered.asm.mixin.transformer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.lang.instrument.ClassFileTransformer;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.loader.Launcher;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Label;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.commons.GeneratorAdapter;
import org.objectweb.asm.commons.Method;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldInsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.injection.Inject;

public final class MixinTransformer implements ClassFileTransformer {

    private final Map<String, List<ClassNode>> mixinsByTarget = new HashMap<>();

    /** Reads each config's mixins as class files, so that no mixin class itself is ever loaded. */
    public MixinTransformer(List<String> configs) throws IOException {
        for (String config : configs) {
            JsonObject json = Launcher.read(ClassLoader.getSystemResource(config));
            String pkg = json.get("package").getAsString().replace('.', '/');
            for (JsonElement name : json.getAsJsonArray("mixins")) {
                ClassNode mixin = node(ClassLoader.getSystemResourceAsStream(pkg + "/" + name.getAsString() + ".class")
                        .readAllBytes());
                AnnotationNode annotation = find(mixin.invisibleAnnotations, Mixin.class);
                List<String> targets = new ArrayList<>(get(annotation, "targets", List.of()));
                get(annotation, "value", List.<Type>of()).forEach(type -> targets.add(type.getInternalName()));
                targets.forEach(target -> mixinsByTarget.computeIfAbsent(target, k -> new ArrayList<>()).add(mixin));
            }
        }
    }

    @Override
    public byte[] transform(ClassLoader loader, String className, Class<?> redefined, ProtectionDomain domain,
                            byte[] bytes) {
        List<ClassNode> mixins = mixinsByTarget.get(className);
        if (mixins == null) {
            return null;
        }
        try {
            ClassNode target = node(bytes);
            for (ClassNode mixin : mixins) {
                apply(mixin, target);
            }
            // The targets merge no two unlike object types, so no class needs loading to compute frames.
            ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_FRAMES) {
                @Override
                protected String getCommonSuperClass(String first, String second) {
                    return "java/lang/Object";
                }
            };
            target.accept(writer);
            return writer.toByteArray();
        } catch (RuntimeException e) {
            // The JVM drops a transformer's exceptions without a word, so they are printed here.
            e.printStackTrace();
            throw e;
        }
    }

    private static void apply(ClassNode mixin, ClassNode target) {
        if ((mixin.access & Opcodes.ACC_INTERFACE) != 0) {
            target.interfaces.add(mixin.name);
        }
        // Only @Accessor and @Inject methods reach the target; Mixin also merges a mixin's other
        // methods and its fields.
        for (MethodNode method : mixin.methods) {
            AnnotationNode accessor = find(method.invisibleAnnotations, Accessor.class);
            if (accessor != null) {
                Type value = Type.getArgumentTypes(method.desc)[0];
                // Always a one-argument setter; Mixin also makes a getter from an accessor that
                // takes no argument.
                MethodNode setter = new MethodNode(Opcodes.ACC_PUBLIC, method.name, method.desc, null, null);
                setter.visitVarInsn(Opcodes.ALOAD, 0);
                setter.visitVarInsn(value.getOpcode(Opcodes.ILOAD), 1);
                setter.visitFieldInsn(Opcodes.PUTFIELD, target.name, get(accessor, "value", ""), value.getDescriptor());
                setter.visitInsn(Opcodes.RETURN);
                target.methods.add(setter);
            }
            AnnotationNode inject = find(method.invisibleAnnotations, Inject.class);
            if (inject != null) {
                // The handler moves into the target, where @Shadow fields are the target's own.
                for (AbstractInsnNode insn : method.instructions) {
                    if (insn instanceof FieldInsnNode field && field.owner.equals(mixin.name)) {
                        field.owner = target.name;
                    } else if (insn instanceof MethodInsnNode call && call.owner.equals(mixin.name)) {
                        call.owner = target.name;
                    }
                }
                method.localVariables = null;
                List<String> names = get(inject, "method", List.of());
                List<AnnotationNode> at = get(inject, "at", List.of());
                // Only the first @At counts, and any value but TAIL acts as HEAD; Mixin supports
                // many more injection points.
                boolean tail = "TAIL".equals(get(at.get(0), "value", ""));
                for (MethodNode into : target.methods) {
                    // Matches by name alone, so every method of that name gets the injection;
                    // Mixin's selectors can name a descriptor too.
                    if (names.contains(into.name)) {
                        inject(target.name, method, into, tail, get(inject, "cancellable", false));
                    }
                }
                // The handler keeps its own name in the target, whereas Mixin renames the handlers
                // it merges to avoid clashes.
                target.methods.add(method);
            }
        }
    }

    /**
     * Calls the handler with the target's arguments and a new callback; a cancelled callback makes
     * the target return at once, with the callback's return value where it has one.
     */
    private static void inject(String owner, MethodNode handler, MethodNode into, boolean tail, boolean cancellable) {
        MethodNode code = new MethodNode();
        GeneratorAdapter generator = new GeneratorAdapter(code, into.access, into.name, into.desc);
        Type[] handlerArgs = Type.getArgumentTypes(handler.desc);
        Type callback = handlerArgs[handlerArgs.length - 1];
        int local = into.maxLocals;
        boolean isStatic = (into.access & Opcodes.ACC_STATIC) != 0;
        // The callback is built with no name or cancellable flag, unlike Mixin's, so cancelling is
        // never refused.
        generator.newInstance(callback);
        generator.dup();
        generator.invokeConstructor(callback, new Method("<init>", "()V"));
        code.visitVarInsn(Opcodes.ASTORE, local);
        if (!isStatic) {
            generator.loadThis();
        }
        generator.loadArgs();
        code.visitVarInsn(Opcodes.ALOAD, local);
        code.visitMethodInsn(isStatic ? Opcodes.INVOKESTATIC : Opcodes.INVOKESPECIAL, owner, handler.name,
                handler.desc, false);
        if (cancellable) {
            Label proceed = new Label();
            code.visitVarInsn(Opcodes.ALOAD, local);
            generator.invokeVirtual(callback, new Method("isCancelled", "()Z"));
            generator.ifZCmp(GeneratorAdapter.EQ, proceed);
            Type returnType = Type.getReturnType(into.desc);
            if (returnType.getSort() != Type.VOID) {
                code.visitVarInsn(Opcodes.ALOAD, local);
                generator.invokeVirtual(callback, new Method("getReturnValue", "()Ljava/lang/Object;"));
                generator.unbox(returnType);
            }
            generator.returnValue();
            generator.mark(proceed);
        }
        if (!tail) {
            into.instructions.insert(code.instructions);
            return;
        }
        AbstractInsnNode last = into.instructions.getLast();
        while (last.getOpcode() < Opcodes.IRETURN || last.getOpcode() > Opcodes.RETURN) {
            last = last.getPrevious();
        }
        into.instructions.insertBefore(last, code.instructions);
    }

    private static ClassNode node(byte[] bytes) {
        ClassNode node = new ClassNode();
        new ClassReader(bytes).accept(node, 0);
        return node;
    }

    private static AnnotationNode find(List<AnnotationNode> annotations, Class<?> type) {
        for (AnnotationNode annotation : annotations == null ? List.<AnnotationNode>of() : annotations) {
            if (annotation.desc.equals(Type.getDescriptor(type))) {
                return annotation;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T> T get(AnnotationNode annotation, String key, T otherwise) {
        for (int i = 0; i < annotation.values.size(); i += 2) {
            if (annotation.values.get(i).equals(key)) {
                return (T) annotation.values.get(i + 1);
            }
        }
        return otherwise;
    }
}
