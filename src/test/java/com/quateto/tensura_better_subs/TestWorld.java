package com.quateto.tensura_better_subs;

import com.quateto.tensura_better_subs.entity.ExpandedSkillStorage;

import io.github.manasmods.tensura.entity.template.TensuraHumanoidEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * A fresh level with the client's player and a humanoid it owns; the mod is loaded once, as NeoForge does.
 */
final class TestWorld {
    static {
        new com.quateto.tensura_better_subs.neoforge.BetterSubs();
    }

    final Level level = new Level();
    final ServerPlayer player = new ServerPlayer(level);
    final TensuraHumanoidEntity humanoid = new TensuraHumanoidEntity(new EntityType("tensura:humanoid"), level);

    TestWorld() {
        humanoid.setOwner(player);
        Minecraft.getInstance().player = player;
        Minecraft.getInstance().width = 400;
        Minecraft.getInstance().height = 300;
    }

    ExpandedSkillStorage storage() {
        return humanoid.getStorage(ExpandedSkillStorage.getKey());
    }
}
