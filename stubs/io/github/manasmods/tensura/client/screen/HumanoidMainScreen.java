// Tensura stand-in, with the container screen folded in.
package io.github.manasmods.tensura.client.screen;

import io.github.manasmods.tensura.entity.template.TensuraHumanoidEntity;
import io.github.manasmods.tensura.menu.HumanoidMainMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.entity.player.Inventory;

public class HumanoidMainScreen extends Screen {
    private final TensuraHumanoidEntity humanoid;
    public int leftPos;

    public HumanoidMainScreen(HumanoidMainMenu menu, Inventory playerInventory, TensuraHumanoidEntity humanoid) { this.humanoid = humanoid; }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        renderBg(graphics, partialTick, mouseX, mouseY);
        renderTooltip(graphics, mouseX, mouseY);
    }

    /**
     * Empty here, as is renderTooltip below; the real container screen draws its background
     * texture and the tooltips of hovered slots.
     */
    protected void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {}
    protected void renderTooltip(GuiGraphics graphics, int mouseX, int mouseY) {}
    @Override public boolean mouseClicked(double mouseX, double mouseY, int button) { return super.mouseClicked(mouseX, mouseY, button); }
}
