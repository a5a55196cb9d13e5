package com.quateto.tensura_better_subs;

import com.quateto.tensura_better_subs.config.ExpandedSkillConfig;
import com.quateto.tensura_better_subs.entity.ExpandedSkillStorage;
import com.quateto.tensura_better_subs.network.c2s.ToggleSubordinateSkillPayload;
import com.quateto.tensura_better_subs.network.s2c.OpenHumanoidSkillMenuPayload;

import dev.architectury.networking.NetworkManager;

import io.github.manasmods.manascore.config.ConfigRegistry;

import net.minecraft.resources.ResourceLocation;

/**
 * Common setup shared by the loaders.
 */
public final class BetterSubs {
    public static final String MOD_ID = "tensura_better_subs";

    public static void init() {
        // The config is registered first: ExpandedSkillStorage reads it into a static field when the class loads.
        ConfigRegistry.registerConfig(new ExpandedSkillConfig());
        ExpandedSkillStorage.init();
        NetworkManager.registerReceiver(NetworkManager.Side.C2S, ToggleSubordinateSkillPayload.TYPE, ToggleSubordinateSkillPayload.STREAM_CODEC, ToggleSubordinateSkillPayload::handle);
        NetworkManager.registerReceiver(NetworkManager.Side.S2C, OpenHumanoidSkillMenuPayload.TYPE, OpenHumanoidSkillMenuPayload.STREAM_CODEC, OpenHumanoidSkillMenuPayload::handle);
    }

    public static ResourceLocation rl(String path) {
        return ResourceLocation.fromNamespaceAndPath(MOD_ID, path);
    }
}
