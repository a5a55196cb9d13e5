// Stand-in for Tensura's SkillHelper: an entity learns a skill it does not have yet.
package io.github.manasmods.tensura.ability;

import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import net.minecraft.world.entity.LivingEntity;

public class SkillHelper {
    public static boolean learnSkill(LivingEntity entity, ManasSkillInstance instance) { return SkillAPI.getSkillsFrom(entity).learnSkill(instance); }
}
