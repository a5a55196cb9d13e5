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

    /** Calls the handler at HEAD or before each return of the named method; a cancelled cancellable callback returns its value. */
    private static void inject(ClassNode target, MethodNode handler, Map<String, Object> inject) {
        String name = (String) inject.get("method");
        boolean atReturn = ((AnnotationNode) inject.get("at")).values.get(1).equals("RETURN");
        Type[] handlerArgs = Type.getArgumentTypes(handler.desc);
        String callback = handlerArgs[handlerArgs.length - 1].getInternalName();
        for (MethodNode method : target.methods) {
            if (!(method.name + (name.contains("(") ? method.desc : "")).equals(name)) continue;
            Type returnType = Type.getReturnType(method.desc);
            for (AbstractInsnNode point : method.instructions.toArray()) {
                if (atReturn ? point.getOpcode() < IRETURN || point.getOpcode() > RETURN : point != method.instructions.getFirst()) continue;
                int slot = method.maxLocals++;
                MethodNode code = new MethodNode();
                code.visitTypeInsn(NEW, callback);
                code.visitInsn(DUP);
                code.visitMethodInsn(INVOKESPECIAL, callback, "<init>", "()V", false);
                code.visitVarInsn(ASTORE, slot);
                code.visitVarInsn(ALOAD, 0);
                int local = 1;
                for (Type arg : Type.getArgumentTypes(method.desc)) {
                    code.visitVarInsn(arg.getOpcode(ILOAD), local);
                    local += arg.getSize();
                }
                code.visitVarInsn(ALOAD, slot);
                code.visitMethodInsn(INVOKESPECIAL, target.name, handler.name, handler.desc, false);
                if (Boolean.TRUE.equals(inject.get("cancellable"))) {
                    Label proceed = new Label();
                    code.visitVarInsn(ALOAD, slot);
                    code.visitMethodInsn(INVOKEVIRTUAL, callback, "isCancelled", "()Z", false);
                    code.visitJumpInsn(IFEQ, proceed);
                    if (returnType.getSize() > 0) {
                        if (atReturn) code.visitInsn(returnType.getSize() == 2 ? POP2 : POP);
                        code.visitVarInsn(ALOAD, slot);
                        code.visitMethodInsn(INVOKEVIRTUAL, callback, "getReturnValue", "()Ljava/lang/Object;", false);
                        unbox(code, returnType);
                    }
                    code.visitInsn(returnType.getOpcode(IRETURN));
                    code.visitLabel(proceed);
                }
                method.instructions.insertBefore(point, code.instructions);
            }
        }
    }

    private static void unbox(MethodNode code, Type type) {
        int sort = type.getSort();
        String box = sort >= Type.ARRAY ? type.getInternalName() : sort == Type.BOOLEAN ? "java/lang/Boolean" : sort == Type.CHAR ? "java/lang/Character" : "java/lang/Number";
        code.visitTypeInsn(CHECKCAST, box);
        if (sort < Type.ARRAY) code.visitMethodInsn(INVOKEVIRTUAL, box, type.getClassName() + "Value", "()" + type.getDescriptor(), false);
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
