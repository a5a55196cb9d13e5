package com.quateto.tensura_better_subs;

import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.entity.template.TensuraHumanoidEntity;
import io.github.manasmods.tensura.storage.TensuraStorages;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import java.util.function.Supplier;

/**
 * A level with the client's player and a humanoid it owns; the mod is loaded once, as NeoForge does.
 */
abstract class GameTest {
    static {
        new com.quateto.tensura_better_subs.neoforge.BetterSubs();
    }

    final Minecraft minecraft = Minecraft.getInstance();
    final Level level = new Level();
    final ServerPlayer player = new ServerPlayer(level);
    final TensuraHumanoidEntity humanoid = humanoid();
    final TensuraStorages.Existence existence = TensuraStorages.getExistenceFrom(humanoid);

    GameTest() {
        minecraft.player = player;
        minecraft.screen = null;
        minecraft.width = 400;
        minecraft.height = 300;
    }

    TensuraHumanoidEntity humanoid() {
        TensuraHumanoidEntity humanoid = new TensuraHumanoidEntity(new EntityType("tensura:humanoid"), level);
        humanoid.setOwner(player);
        humanoid.setHealth(1000);
        TensuraStorages.getExistenceFrom(humanoid).setMagicule(100000);
        return humanoid;
    }

    void kill(LivingEntity killer, Supplier<EntityType> type, int count) {
        for (int i = 0; i < count; i++) new LivingEntity(type.get(), level).hurt(new DamageSource(killer), 100);
    }

    boolean has(LivingEntity entity, Supplier<TensuraSkill> skill) {
        return SkillAPI.getSkillsFrom(entity).getSkill(skill.get()).isPresent();
    }
}
