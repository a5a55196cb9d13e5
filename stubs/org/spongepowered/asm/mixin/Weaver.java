// Mixin stand-in: the build runs it to weave the mixins that neoforge.mods.toml lists.
package org.spongepowered.asm.mixin;

import static org.objectweb.asm.Opcodes.*;

import com.google.gson.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;
import org.objectweb.asm.tree.*;

public final class Weaver {
    public static void main(String[] args) throws Exception {
        Path classes = Path.of("target/classes");
        Matcher configs = Pattern.compile("config\\s*=\\s*\"(.+?)\"").matcher(Files.readString(classes.resolve("META-INF/neoforge.mods.toml")));
        while (configs.find()) {
            JsonObject config = JsonParser.parseString(Files.readString(classes.resolve(configs.group(1)))).getAsJsonObject();
            for (String side : List.of("mixins", "client")) {
                for (JsonElement mixin : config.has(side) ? config.getAsJsonArray(side) : new JsonArray()) {
                    weave(classes, (config.get("package").getAsString() + "." + mixin.getAsString()).replace('.', '/'));
                }
            }
        }
    }

    private static void weave(Path classes, String mixinName) throws Exception {
        ClassReader reader = new ClassReader(Files.readAllBytes(classes.resolve(mixinName + ".class")));
        ClassNode raw = new ClassNode(), mixin = new ClassNode(), target = new ClassNode();
        reader.accept(raw, 0);
        String targetName = ((Type) value(annotation(raw.invisibleAnnotations, "Mixin"), "value")).getInternalName();
        reader.accept(new ClassRemapper(mixin, new SimpleRemapper(mixinName, targetName)), 0);
        Path targetFile = classes.resolve(targetName + ".class");
        new ClassReader(Files.readAllBytes(targetFile)).accept(target, 0);
        // Already woven by an earlier build.
        if (target.methods.stream().anyMatch(m -> !m.name.startsWith("<") && mixin.methods.stream().anyMatch(n -> (n.name + n.desc).equals(m.name + m.desc)))) return;
        mixin.fields.stream().filter(field -> annotation(field.invisibleAnnotations, "Shadow") == null).forEach(target.fields::add);
        for (MethodNode handler : mixin.methods) {
            if (handler.name.equals("<init>")) continue;
            // Keeps the handler's own name, where Mixin gives merged handlers unique names.
            target.methods.add(handler);
            AnnotationNode inject = annotation(handler.invisibleAnnotations, "Inject");
            if (inject != null) inject(target, handler, inject);
        }
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_FRAMES);
        target.accept(writer);
        // Rewrites the class file on disk, whereas Mixin transforms classes as they are loaded.
        Files.write(targetFile, writer.toByteArray());
    }

    /** Calls the handler at HEAD or before each return; a cancelled cancellable callback returns its value. */
    private static void inject(ClassNode target, MethodNode handler, AnnotationNode inject) {
        String name = (String) value(inject, "method");
        boolean atReturn = value((AnnotationNode) value(inject, "at"), "value").equals("RETURN");
        Type[] handlerArgs = Type.getArgumentTypes(handler.desc);
        Type callback = handlerArgs[handlerArgs.length - 1];
        for (MethodNode method : target.methods) {
            if (!(method.name + (name.contains("(") ? method.desc : "")).equals(name)) continue;
            Type returnType = Type.getReturnType(method.desc);
            for (AbstractInsnNode point : method.instructions.toArray()) {
                if (atReturn ? point.getOpcode() < IRETURN || point.getOpcode() > RETURN : point != method.instructions.getFirst()) continue;
                int slot = method.maxLocals++;
                MethodNode fragment = new MethodNode();
                GeneratorAdapter code = new GeneratorAdapter(fragment, method.access, method.name, method.desc);
                // Builds a callback with no return value even at RETURN, where Mixin hands the
                // pending return value to the handler.
                code.newInstance(callback);
                code.dup();
                code.invokeConstructor(callback, Method.getMethod("void <init>()"));
                fragment.visitVarInsn(ASTORE, slot);
                code.loadThis();
                code.loadArgs();
                fragment.visitVarInsn(ALOAD, slot);
                fragment.visitMethodInsn(INVOKESPECIAL, target.name, handler.name, handler.desc, false);
                if (Boolean.TRUE.equals(value(inject, "cancellable"))) {
                    Label proceed = new Label();
                    fragment.visitVarInsn(ALOAD, slot);
                    code.invokeVirtual(callback, Method.getMethod("boolean isCancelled()"));
                    code.ifZCmp(GeneratorAdapter.EQ, proceed);
                    if (returnType.getSize() > 0) {
                        if (atReturn) fragment.visitInsn(returnType.getSize() == 2 ? POP2 : POP);
                        fragment.visitVarInsn(ALOAD, slot);
                        code.invokeVirtual(callback, Method.getMethod("Object getReturnValue()"));
                        code.unbox(returnType);
                    }
                    code.returnValue();
                    code.mark(proceed);
                }
                method.instructions.insertBefore(point, fragment.instructions);
            }
        }
    }

    private static AnnotationNode annotation(List<AnnotationNode> annotations, String name) {
        return annotations == null ? null : annotations.stream().filter(annotation -> annotation.desc.endsWith("/" + name + ";")).findFirst().orElse(null);
    }

    private static Object value(AnnotationNode annotation, String name) {
        int index = annotation.values.indexOf(name);
        return index < 0 ? null : annotation.values.get(index + 1);
    }
}
