/*
 * Adds a skill-tab button to the humanoid main screen. It draws a 24x21 icon at a fixed offset
 * from the screen centre, shows a translated tooltip while the cursor is over it, and on click
 * closes the current container and opens another subordinate screen for the same humanoid. All
 * three injections rebuild the same rectangle from half the screen's width and height plus the
 * static constants, so drawing, tooltip and click always agree on the hit area. The font field is
 * filled when the screen's constructor ends and is read by the tooltip injection.
 */
package com.quateto.tensura_better_subs.mixin.tensura.client.screen;

import com.quateto.tensura_better_subs.client.screen.ScreenHelperSubordinates;

import io.github.manasmods.tensura.client.screen.HumanoidMainScreen;
import io.github.manasmods.tensura.entity.template.TensuraHumanoidEntity;
import io.github.manasmods.tensura.menu.HumanoidMainMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(HumanoidMainScreen.class)
public abstract class MixinHumanoidMainScreen {

    /**
     * The target screen's own humanoid, which is handed to the screen opened on click.
     */
    @Shadow(remap = false) @Final private TensuraHumanoidEntity humanoid;

    /**
     * Declared here rather than shadowed, so it is only set by initFont.
     */
    protected Font font;

    /**
     * The sheet holds two frames stacked vertically, each 21 pixels high: the normal frame at v=0
     * and the hovered frame at v=21, for a total height of 42.
     */
    @Unique
    private static final ResourceLocation Skill_Tab = ResourceLocation.fromNamespaceAndPath("tensura_better_subs", "textures/skill_icon.png");
    /**
     * Offsets from the screen centre. For example, on a 400x300 screen (centre 200,150) the button
     * covers x 230 to 253 and y 44 to 64.
     */
    private static final int baseX = 30;
    private static final int baseY = -106;
    private static final int assetWidth = 24;
    private static final int assetHeight = 21;

    /**
     * Runs after the constructor returns, so the font is set before the first render or tooltip
     * call.
     */
    @Inject(at = @At("RETURN"), method = "<init>")
    void initFont(HumanoidMainMenu container, Inventory playerInventory, TensuraHumanoidEntity humanoid, CallbackInfo ci) {
        this.font = Minecraft.getInstance().font;
    }

    @Inject(method = "renderBg(Lnet/minecraft/client/gui/GuiGraphics;FII)V", at = @At("RETURN"), remap = true)
    private void renderSkillButton(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY, CallbackInfo callbackInfo) {
        // The cast through Object lets the mixin test itself against the target type and bind it
        // to reach width and height.
        if ((Object) this instanceof HumanoidMainScreen basicScreen) {
            int x = basicScreen.width / 2;
            int y = basicScreen.height / 2;

            // The bounds are half-open, so the right and bottom edges are excluded: with a centre
            // x of 200, mouseX 253 is inside and 254 is not.
            boolean hovered = mouseX >= x + baseX && mouseX < x + baseX + assetWidth && mouseY >= y + baseY && mouseY < y + baseY + assetHeight;

            // Hover picks v=21 instead of 0, and the texture size is given as 24 by 42 to match
            // the two-frame sheet.
            guiGraphics.blit(Skill_Tab, x + baseX, y + baseY, 0, hovered ? assetHeight : 0, assetWidth, assetHeight, assetWidth, assetHeight * 2);
        }
    }

    @Inject(method = "renderTooltip(Lnet/minecraft/client/gui/GuiGraphics;II)V", at = @At("RETURN"), remap = true)
    private void renderSkillTooltip(GuiGraphics guiGraphics, int mouseX, int mouseY, CallbackInfo callbackInfo) {
        if ((Object) this instanceof HumanoidMainScreen basicScreen) {
            int x = basicScreen.width / 2;
            int y = basicScreen.height / 2;

            boolean hovered = mouseX >= x + baseX && mouseX < x + baseX + assetWidth && mouseY >= y + baseY && mouseY < y + baseY + assetHeight;

            if (hovered) {
                // The tooltip is drawn at the cursor, in absolute screen coordinates.
                guiGraphics.renderTooltip(this.font, Component.translatable("tooltip.tensura_better_subs.humanoid_menu.skill_button"), mouseX, mouseY);
            }
        }
    }

    /**
     * Runs after the original handler and leaves its return value alone. The button argument is
     * not checked, so any mouse button counts, and the double cursor coordinates are compared
     * directly with the int bounds.
     */
    @Inject(method = "mouseClicked(DDI)Z", at = @At("RETURN"), remap = true)
    private void handleSkillButtonClick(double mouseX, double mouseY, int button, CallbackInfoReturnable<Boolean> cir) {
        if ((Object) this instanceof HumanoidMainScreen basicScreen) {
            int x = basicScreen.width / 2;
            int y = basicScreen.height / 2;

            boolean clicked = mouseX >= x + baseX && mouseX < x + baseX + assetWidth && mouseY >= y + baseY && mouseY < y + baseY + assetHeight;

            if (clicked) {
                // The current container is closed before the new screen is opened.
                Minecraft.getInstance().player.closeContainer();
                ScreenHelperSubordinates.openScreen(4, this.humanoid);
            }
        }
    }
}
