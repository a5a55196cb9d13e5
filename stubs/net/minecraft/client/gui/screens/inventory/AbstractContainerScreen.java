// Stand-in for Minecraft's container screen: centred, rendering its background and then its tooltip.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;

public abstract class AbstractContainerScreen extends Screen {
    protected int imageWidth = 176, imageHeight = 166;
    public int leftPos, topPos;

    @Override
    public void init(int width, int height) {
        super.init(width, height);
        leftPos = (width - imageWidth) / 2;
        topPos = (height - imageHeight) / 2;
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        renderBg(guiGraphics, partialTick, mouseX, mouseY);
        renderTooltip(guiGraphics, mouseX, mouseY);
    }

    protected abstract void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY);
    protected void renderTooltip(GuiGraphics guiGraphics, int mouseX, int mouseY) {}
}
