// Stand-in for Tensura's main screen of a humanoid: a container screen for one TensuraHumanoidEntity.
package io.github.manasmods.tensura.client.screen;

import io.github.manasmods.tensura.entity.template.TensuraHumanoidEntity;
import io.github.manasmods.tensura.menu.HumanoidMainMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.world.entity.player.Inventory;

public class HumanoidMainScreen extends AbstractContainerScreen {
    private final TensuraHumanoidEntity humanoid;

    public HumanoidMainScreen(HumanoidMainMenu menu, Inventory playerInventory, TensuraHumanoidEntity humanoid) { this.humanoid = humanoid; }

    /** The game draws the humanoid's panels here from Tensura's own textures, which are not part of this world. */
    @Override protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {}
    @Override protected void renderTooltip(GuiGraphics guiGraphics, int mouseX, int mouseY) { super.renderTooltip(guiGraphics, mouseX, mouseY); }
    @Override public boolean mouseClicked(double mouseX, double mouseY, int button) { return super.mouseClicked(mouseX, mouseY, button); }
}
