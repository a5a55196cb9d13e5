/*
 * Declares the hooks through which an entity earns skills: item use, kills, damage, EP refresh,
 * and direct grants.
 */
package com.quateto.tensura_better_subs.entity;

import io.github.manasmods.manascore.skill.api.ManasSkill;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;

public interface IExpandedSkillAcquisition {
    boolean usedSkillItem(Item item, LivingEntity entity);
    void attemptTallyKill(Entity killedEntity, LivingEntity damager);
    void attemptTallyDamage(LivingEntity damagedEntity, float amount);
    void entityEPUpdate(LivingEntity entity);
    boolean grantSkill(LivingEntity entity, ManasSkill skill);
    boolean grantSkill(LivingEntity entity, ManasSkill skill, boolean maxMastery);
    /**
     * Only sets a flag; the EP checks run on the following tickStorage call.
     */
    void markUpdateExistence();
    void tickStorage(LivingEntity entity);
}
