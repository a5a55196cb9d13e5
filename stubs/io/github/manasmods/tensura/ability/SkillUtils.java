// Tensura stand-in.
package io.github.manasmods.tensura.ability;

import io.github.manasmods.manascore.skill.api.*;
import net.minecraft.world.entity.LivingEntity;

public class SkillUtils {
    public static boolean isSkillMastered(LivingEntity entity, ManasSkill skill) { return SkillAPI.getSkillsFrom(entity).getSkill(skill).map(instance -> instance.isMastered(entity)).orElse(false); }
}
