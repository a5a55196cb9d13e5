// Stand-in for Minecraft's Component: literal text, or a key shown as the en_us lang text of the mods on the classpath.
package net.minecraft.network.chat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Component {
    private static Map<String, String> language;
    private final String text;
    private final Object[] args;
    private Style style = Style.EMPTY;

    private Component(String text, Object[] args) { this.text = text; this.args = args; }
    public static Component literal(String text) { return new Component(text, null); }
    public static Component translatable(String key, Object... args) { return new Component(key, args); }
    public Component setStyle(Style style) { this.style = style; return this; }

    public String getString() {
        if (args == null) return text;
        return String.format(language().getOrDefault(text, text), Arrays.stream(args).map(arg -> arg instanceof Component component ? component.getString() : arg).toArray());
    }

    private static Map<String, String> language() {
        if (language == null) {
            language = new HashMap<>();
            ClassLoader loader = Component.class.getClassLoader();
            try {
                for (URL mods : Collections.list(loader.getResources("META-INF/neoforge.mods.toml"))) {
                    Matcher modId = Pattern.compile("modId\\s*=\\s*\"(.+?)\"").matcher(read(mods));
                    while (modId.find()) {
                        URL lang = loader.getResource("assets/" + modId.group(1) + "/lang/en_us.json");
                        if (lang != null) language.putAll(new Gson().fromJson(read(lang), new TypeToken<Map<String, String>>() {}.getType()));
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return language;
    }

    private static String read(URL url) throws IOException {
        try (var in = url.openStream()) { return new String(in.readAllBytes(), StandardCharsets.UTF_8); }
    }
}
