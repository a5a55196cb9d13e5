// Tensura stand-in with two modes of its own.
package io.github.manasmods.tensura.ability.skill.common;

import io.github.manasmods.manascore.skill.api.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public class ThoughtCommunicationSkill implements ManasSkill {
    public ResourceLocation getRegistryName() { return ResourceLocation.fromNamespaceAndPath("tensura", "thought_communication"); }
    public int getMaxMastery() { return 100; }
    public boolean canBeToggled() { return false; }
    public int getModes(ManasSkillInstance instance) { return 2; }
    public int nextMode(LivingEntity entity, ManasSkillInstance instance, int currentMode, boolean shift) { return 1 - currentMode; }
    public String getModeId(ManasSkillInstance instance, int currentMode) { return currentMode == 0 ? "thought_communication.movement" : "thought_communication.targeting"; }
    public void onPressed(ManasSkillInstance instance, LivingEntity entity, int slotId, int mode) {}
}
