// Stand-in for Tensura, and for the container screen of Minecraft that it extends.
package io.github.manasmods.tensura.client.screen;

import io.github.manasmods.tensura.entity.template.TensuraHumanoidEntity;
import io.github.manasmods.tensura.menu.HumanoidMainMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.entity.player.Inventory;

public class HumanoidMainScreen extends Screen {
    private final TensuraHumanoidEntity humanoid;
    public int leftPos, topPos;

    public HumanoidMainScreen(HumanoidMainMenu menu, Inventory playerInventory, TensuraHumanoidEntity humanoid) { this.humanoid = humanoid; }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        renderBg(guiGraphics, partialTick, mouseX, mouseY);
        renderTooltip(guiGraphics, mouseX, mouseY);
    }

    protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {}
    protected void renderTooltip(GuiGraphics guiGraphics, int mouseX, int mouseY) {}
    @Override public boolean mouseClicked(double mouseX, double mouseY, int button) { return super.mouseClicked(mouseX, mouseY, button); }
}
