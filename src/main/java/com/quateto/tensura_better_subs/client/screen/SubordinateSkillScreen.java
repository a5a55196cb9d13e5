/*
 * Lists the entity's learned skills one per row, 12 pixels apart starting at y 20, and sends a
 * ToggleSubordinateSkillPayload for the clicked row's skill. Drawing and clicking each rebuild the
 * list from the same collection, so a click hits the row drawn there only while that collection
 * keeps its order.
 */
package com.quateto.tensura_better_subs.client.screen;

import com.quateto.tensura_better_subs.network.c2s.ToggleSubordinateSkillPayload;

import dev.architectury.networking.NetworkManager;

import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;

import java.util.List;

/**
 * A row for each skill the subordinate learned; a click asks the server to toggle it.
 */
public class SubordinateSkillScreen extends Screen {
    private static final int top = 20;
    private static final int rowHeight = 12;
    public final LivingEntity entity;

    public SubordinateSkillScreen(LivingEntity entity) {
        this.entity = entity;
    }

    private List<ManasSkillInstance> skills() {
        return List.copyOf(SkillAPI.getSkillsFrom(entity).getLearnedSkills());
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        List<ManasSkillInstance> skills = skills();
        for (int i = 0; i < skills.size(); i++) {
            ManasSkillInstance skill = skills.get(i);
            Component name = skill.getDisplayName();
            // A toggleable skill draws through a translation key ending in true or false, with the
            // name as its argument; any other skill shows just its name.
            guiGraphics.drawString(font, skill.canBeToggled(entity) ? Component.translatable("tensura_better_subs.skill_menu." + skill.isToggled(), name) : name, width / 2 - 60, top + i * rowHeight, 0xFFFFFF);
        }
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        List<ManasSkillInstance> skills = skills();
        // Uses floor, not a cast, so y 19 gives row -1 rather than 0. For example, y 33 gives (33
        // - 20) / 12 = 1.08, which is row 1.
        int row = (int) Math.floor((mouseY - top) / rowHeight);
        if (row < 0 || row >= skills.size()) return false;
        NetworkManager.sendToServer(new ToggleSubordinateSkillPayload(entity.getId(), skills.get(row).getSkill().getRegistryName()));
        return true;
    }
}
