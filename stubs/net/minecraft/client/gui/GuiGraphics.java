// Minecraft stand-in; records what is drawn, and a missing texture fails.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();

    public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        // Minecraft draws its missing-texture pattern in this case instead of throwing.
        if (GuiGraphics.class.getResource("/assets/" + texture.namespace() + "/" + texture.path()) == null) throw new IllegalStateException("Missing texture " + texture);
        drawn.add(texture.path() + " " + x + "," + y + " from " + (int) u + "," + (int) v);
    }

    public void renderTooltip(Font font, Component text, int x, int y) { drawn.add("tooltip: " + text.getString() + " at " + x + "," + y); }
    public void drawString(Font font, Component text, int x, int y, int color) { drawn.add(text.getString()); }
}
