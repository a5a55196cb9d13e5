/*
 * Hooks the mod in at start-up: it registers the config and ExpandedSkillStorage, a receiver for
 * each of two payloads (one per direction), and five event listeners. Each listener uses storageOf
 * to find an entity's ExpandedSkillStorage, passes the event to it, and skips entities that have
 * none. Item use goes to the storage of the clicked entity. A death goes to the storage of the
 * source's entity. A hurt or a base attribute change goes to the affected entity, and each living
 * post-tick goes to the entity that ticked.
 */
package com.quateto.tensura_better_subs;

import com.quateto.tensura_better_subs.config.ExpandedSkillConfig;
import com.quateto.tensura_better_subs.entity.ExpandedSkillStorage;
import com.quateto.tensura_better_subs.network.c2s.ToggleSubordinateSkillPayload;
import com.quateto.tensura_better_subs.network.s2c.OpenHumanoidSkillMenuPayload;

import dev.architectury.event.EventResult;
import dev.architectury.event.events.common.EntityEvent;
import dev.architectury.event.events.common.InteractionEvent;
import dev.architectury.networking.NetworkManager;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.entity.api.EntityEvents;
import io.github.manasmods.tensura.event.TensuraEntityEvents;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import java.util.Optional;

public final class BetterSubs {
    public static void init() {
        // First, as ExpandedSkillStorage reads the config into a static field.
        ConfigRegistry.registerConfig(new ExpandedSkillConfig());
        ExpandedSkillStorage.init();
        NetworkManager.registerReceiver(NetworkManager.Side.C2S, ToggleSubordinateSkillPayload.TYPE, ToggleSubordinateSkillPayload.STREAM_CODEC, ToggleSubordinateSkillPayload::handle);
        NetworkManager.registerReceiver(NetworkManager.Side.S2C, OpenHumanoidSkillMenuPayload.TYPE, OpenHumanoidSkillMenuPayload.STREAM_CODEC, OpenHumanoidSkillMenuPayload::handle);

        InteractionEvent.INTERACT_ENTITY.register((player, entity, stack) -> {
            // The cast inside the filter only runs when a storage was found. If usedSkillItem
            // returns true, one item leaves the stack and interruptTrue ends the interaction;
            // otherwise pass lets the interaction go on.
            if (storageOf(entity).filter(storage -> storage.usedSkillItem(stack.getItem(), (LivingEntity) entity)).isEmpty()) return EventResult.pass();
            stack.shrink(1);
            return EventResult.interruptTrue();
        });
        EntityEvent.LIVING_DEATH.register((entity, source) -> {
            // getEntity is null for damage with no attacker, and storageOf turns that null into
            // empty.
            storageOf(source.getEntity()).ifPresent(storage -> storage.attemptTallyKill(entity, (LivingEntity) source.getEntity()));
            return EventResult.pass();
        });
        EntityEvent.LIVING_HURT.register((entity, source, amount) -> {
            storageOf(entity).ifPresent(storage -> storage.attemptTallyDamage(entity, amount));
            return EventResult.pass();
        });
        TensuraEntityEvents.ATTRIBUTE_BASE_CHANGE_EVENT.register(entity -> storageOf(entity).ifPresent(ExpandedSkillStorage::markUpdateExistence));
        EntityEvents.LIVING_POST_TICK.register(entity -> storageOf(entity).ifPresent(storage -> storage.tickStorage(entity)));
    }

    private static Optional<ExpandedSkillStorage> storageOf(Entity entity) {
        return Optional.ofNullable(entity).map(holder -> holder.getStorage(ExpandedSkillStorage.getKey()));
    }

    /**
     * For example, rl("skill_menu") gives tensura_better_subs:skill_menu.
     */
    public static ResourceLocation rl(String path) {
        return ResourceLocation.fromNamespaceAndPath("tensura_better_subs", path);
    }
}
