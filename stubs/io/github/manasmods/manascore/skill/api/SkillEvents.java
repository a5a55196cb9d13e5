// ManasCore stand-in.
package io.github.manasmods.manascore.skill.api;

import dev.architectury.event.*;
import io.github.manasmods.manascore.network.api.util.Changeable;
import net.minecraft.world.entity.LivingEntity;

public interface SkillEvents {
    Event<ToggleSkill> TOGGLE_SKILL = new Event<>(ToggleSkill.class);

    interface ToggleSkill { EventResult toggleSkill(Changeable<ManasSkillInstance> instance, LivingEntity owner); }
}
