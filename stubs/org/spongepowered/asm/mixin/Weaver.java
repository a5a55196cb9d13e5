// Stand-in for Mixin's class transformer: run by the build, it weaves the mixins of the configs that neoforge.mods.toml lists into the compiled targets.
package org.spongepowered.asm.mixin;

import static org.objectweb.asm.Opcodes.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Type;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.SimpleRemapper;
import org.objectweb.asm.tree.*;

public final class Weaver {
    public static void main(String[] args) throws IOException {
        Path classes = Path.of(args[0]);
        Matcher configs = Pattern.compile("config\\s*=\\s*\"(.+?)\"").matcher(Files.readString(classes.resolve("META-INF/neoforge.mods.toml")));
        while (configs.find()) {
            JsonObject config = JsonParser.parseString(Files.readString(classes.resolve(configs.group(1)))).getAsJsonObject();
            for (String side : new String[]{"mixins", "client"}) {
                if (!config.has(side)) continue;
                for (JsonElement mixin : config.getAsJsonArray(side)) {
                    weave(classes, (config.get("package").getAsString() + "." + mixin.getAsString()).replace('.', '/'));
                }
            }
        }
    }

    private static void weave(Path classes, String mixinName) throws IOException {
        byte[] mixinBytes = Files.readAllBytes(classes.resolve(mixinName + ".class"));
        ClassNode raw = new ClassNode();
        new ClassReader(mixinBytes).accept(raw, 0);
        String targetName = ((Type) value(annotation(raw.invisibleAnnotations, "Mixin"), "value")).getInternalName();
        ClassNode mixin = new ClassNode();
        new ClassReader(mixinBytes).accept(new ClassRemapper(mixin, new SimpleRemapper(mixinName, targetName)), 0);
        Path targetFile = classes.resolve(targetName + ".class");
        ClassNode target = new ClassNode();
        new ClassReader(Files.readAllBytes(targetFile)).accept(target, 0);
        // A target that already holds the mixin's methods was woven by an earlier build.
        if (target.methods.stream().anyMatch(m -> !m.name.startsWith("<") && mixin.methods.stream().anyMatch(n -> n.name.equals(m.name) && n.desc.equals(m.desc)))) return;

        for (FieldNode field : mixin.fields) {
            if (annotation(field.invisibleAnnotations, "Shadow") == null) target.fields.add(field);
        }
        for (MethodNode method : mixin.methods) {
            if (method.name.equals("<init>")) continue;
            target.methods.add(method);
            AnnotationNode inject = annotation(method.invisibleAnnotations, "Inject");
            if (inject != null) inject(target, method, inject);
        }
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_FRAMES);
        target.accept(writer);
        Files.write(targetFile, writer.toByteArray());
        System.out.println("Wove " + mixinName + " into " + targetName);
    }

    /** Calls the handler at HEAD or before each return of the named method, returning early when a cancellable callback is cancelled. */
    private static void inject(ClassNode target, MethodNode handler, AnnotationNode inject) {
        String method = (String) value(inject, "method");
        boolean atReturn = value((AnnotationNode) value(inject, "at"), "value").equals("RETURN");
        boolean cancellable = Boolean.TRUE.equals(value(inject, "cancellable"));
        Type[] handlerArgs = Type.getArgumentTypes(handler.desc);
        String callback = handlerArgs[handlerArgs.length - 1].getInternalName();
        for (MethodNode m : new ArrayList<>(target.methods)) {
            if (m == handler || !(method.contains("(") ? (m.name + m.desc).equals(method) : m.name.equals(method))) continue;
            Type returnType = Type.getReturnType(m.desc);
            List<AbstractInsnNode> points = new ArrayList<>();
            for (AbstractInsnNode insn : m.instructions) {
                if (atReturn ? insn.getOpcode() >= IRETURN && insn.getOpcode() <= RETURN : points.isEmpty()) points.add(insn);
            }
            for (AbstractInsnNode point : points) {
                int slot = m.maxLocals++;
                InsnList code = new InsnList();
                code.add(new TypeInsnNode(NEW, callback));
                code.add(new InsnNode(DUP));
                code.add(new MethodInsnNode(INVOKESPECIAL, callback, "<init>", "()V"));
                code.add(new VarInsnNode(ASTORE, slot));
                code.add(new VarInsnNode(ALOAD, 0));
                int local = 1;
                for (Type arg : Type.getArgumentTypes(m.desc)) {
                    code.add(new VarInsnNode(arg.getOpcode(ILOAD), local));
                    local += arg.getSize();
                }
                code.add(new VarInsnNode(ALOAD, slot));
                code.add(new MethodInsnNode(INVOKESPECIAL, target.name, handler.name, handler.desc));
                if (cancellable) {
                    LabelNode proceed = new LabelNode();
                    code.add(new VarInsnNode(ALOAD, slot));
                    code.add(new MethodInsnNode(INVOKEVIRTUAL, callback, "isCancelled", "()Z"));
                    code.add(new JumpInsnNode(IFEQ, proceed));
                    if (returnType.getSort() != Type.VOID) {
                        if (atReturn) code.add(new InsnNode(returnType.getSize() == 2 ? POP2 : POP));
                        code.add(new VarInsnNode(ALOAD, slot));
                        code.add(new MethodInsnNode(INVOKEVIRTUAL, callback, "getReturnValue", "()Ljava/lang/Object;"));
                        unbox(code, returnType);
                    }
                    code.add(new InsnNode(returnType.getOpcode(IRETURN)));
                    code.add(proceed);
                }
                m.instructions.insertBefore(point, code);
            }
        }
    }

    private static void unbox(InsnList code, Type type) {
        if (type.getSort() >= Type.ARRAY) {
            code.add(new TypeInsnNode(CHECKCAST, type.getInternalName()));
            return;
        }
        String box = type.getSort() == Type.BOOLEAN ? "java/lang/Boolean" : type.getSort() == Type.CHAR ? "java/lang/Character" : "java/lang/Number";
        code.add(new TypeInsnNode(CHECKCAST, box));
        code.add(new MethodInsnNode(INVOKEVIRTUAL, box, type.getClassName() + "Value", "()" + type.getDescriptor()));
    }

    private static AnnotationNode annotation(List<AnnotationNode> annotations, String name) {
        if (annotations != null) {
            for (AnnotationNode annotation : annotations) {
                if (annotation.desc.endsWith("/" + name + ";")) return annotation;
            }
        }
        return null;
    }

    private static Object value(AnnotationNode annotation, String key) {
        for (int i = 0; annotation.values != null && i < annotation.values.size(); i += 2) {
            if (annotation.values.get(i).equals(key)) return annotation.values.get(i + 1);
        }
        return null;
    }
}
