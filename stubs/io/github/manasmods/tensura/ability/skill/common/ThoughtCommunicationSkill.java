// Stand-in for Tensura.
package io.github.manasmods.tensura.ability.skill.common;

import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.TensuraSkill;
import net.minecraft.world.entity.LivingEntity;

public class ThoughtCommunicationSkill extends TensuraSkill {
    public ThoughtCommunicationSkill() { super("thought_communication", 100, false, 0); }

    public int getModes(ManasSkillInstance instance) { return 2; }
    public int nextMode(LivingEntity entity, ManasSkillInstance instance, int currentMode, boolean shift) { return 1 - currentMode; }
    public String getModeId(ManasSkillInstance instance, int currentMode) { return currentMode == 0 ? "thought_communication.movement" : "thought_communication.targeting"; }
    public void onPressed(ManasSkillInstance instance, LivingEntity entity, int slotId, int mode) {}
}
