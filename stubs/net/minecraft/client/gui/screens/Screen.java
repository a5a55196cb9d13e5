// Minecraft stand-in.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.*;

public abstract class Screen {
    public int width, height;
    protected Font font;

    /**
     * Only stores the size and leaves font null; Minecraft's init also sets the font and runs the
     * screen's setup.
     */
    public void init(int width, int height) { this.width = width; this.height = height; }

    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {}
    public boolean mouseClicked(double mouseX, double mouseY, int button) { return false; }
}
