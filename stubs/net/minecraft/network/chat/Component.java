// Minecraft stand-in; keys show the assets/*/lang/en_us.json text.
package net.minecraft.network.chat;

import com.google.gson.Gson;
import java.nio.file.*;
import java.util.*;

public class Component {
    private static final Map<String, String> LANGUAGE = new HashMap<>();
    private final String text;
    private final Object[] args;

    static {
        try (DirectoryStream<Path> namespaces = Files.newDirectoryStream(Path.of(Component.class.getResource("/assets").toURI()))) {
            for (Path lang : namespaces) {
                if (Files.exists(lang = lang.resolve("lang/en_us.json"))) LANGUAGE.putAll(new Gson().fromJson(Files.readString(lang), Map.class));
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private Component(String text, Object[] args) { this.text = text; this.args = args; }
    public static Component literal(String text) { return new Component(text, null); }
    public static Component translatable(String key, Object... args) { return new Component(key, args); }
    /**
     * Drops the style and returns the same object, while Minecraft's setStyle keeps it on the
     * component.
     */
    public Component setStyle(Style style) { return this; }

    public String getString() {
        return args == null ? text : String.format(LANGUAGE.getOrDefault(text, text), Arrays.stream(args).map(arg -> arg instanceof Component c ? c.getString() : arg).toArray());
    }
}
