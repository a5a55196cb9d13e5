// Stand-in for Mixin: the build runs this to weave the mixins that neoforge.mods.toml lists into their targets.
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
        Path classes = Path.of(args[0]);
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
        String targetName = ((Type) values(raw.invisibleAnnotations, "Mixin").get("value")).getInternalName();
        reader.accept(new ClassRemapper(mixin, new SimpleRemapper(mixinName, targetName)), 0);
        Path targetFile = classes.resolve(targetName + ".class");
        new ClassReader(Files.readAllBytes(targetFile)).accept(target, 0);
        // A target that already has the mixin's methods was woven by an earlier build.
        if (target.methods.stream().anyMatch(m -> !m.name.startsWith("<") && mixin.methods.stream().anyMatch(n -> (n.name + n.desc).equals(m.name + m.desc)))) return;
        mixin.fields.stream().filter(field -> values(field.invisibleAnnotations, "Shadow") == null).forEach(target.fields::add);
        for (MethodNode handler : mixin.methods) {
            if (handler.name.equals("<init>")) continue;
            target.methods.add(handler);
            Map<String, Object> inject = values(handler.invisibleAnnotations, "Inject");
            if (inject != null) inject(target, handler, inject);
        }
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_FRAMES);
        target.accept(writer);
        Files.write(targetFile, writer.toByteArray());
    }

    /** Calls the handler at HEAD or before each return; a cancelled cancellable callback returns its value. */
    private static void inject(ClassNode target, MethodNode handler, Map<String, Object> inject) {
        String name = (String) inject.get("method");
        boolean atReturn = ((AnnotationNode) inject.get("at")).values.get(1).equals("RETURN");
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
                code.newInstance(callback);
                code.dup();
                code.invokeConstructor(callback, Method.getMethod("void <init>()"));
                fragment.visitVarInsn(ASTORE, slot);
                code.loadThis();
                code.loadArgs();
                fragment.visitVarInsn(ALOAD, slot);
                fragment.visitMethodInsn(INVOKESPECIAL, target.name, handler.name, handler.desc, false);
                if (Boolean.TRUE.equals(inject.get("cancellable"))) {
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

    private static Map<String, Object> values(List<AnnotationNode> annotations, String name) {
        for (AnnotationNode annotation : annotations == null ? List.<AnnotationNode>of() : annotations) {
            if (!annotation.desc.endsWith("/" + name + ";")) continue;
            Map<String, Object> values = new HashMap<>();
            for (int i = 0; annotation.values != null && i < annotation.values.size(); i += 2) values.put((String) annotation.values.get(i), annotation.values.get(i + 1));
            return values;
        }
        return null;
    }
}
