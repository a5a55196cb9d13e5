// Tensura stand-in.
package io.github.manasmods.tensura.ability;

import io.github.manasmods.manascore.skill.api.*;
import net.minecraft.world.entity.LivingEntity;

public class SkillHelper {
    public static boolean learnSkill(LivingEntity entity, ManasSkillInstance instance) { return SkillAPI.getSkillsFrom(entity).learnSkill(instance); }
}
