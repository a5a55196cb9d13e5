/*
 * Client-to-server request to toggle one skill on a subordinate entity. The wire format is an int
 * entity id followed by a resource location. The server-side handler finds the entity in the
 * sender's level and requires it to be a living subordinate of the sender. It then fetches the
 * skill and lets TOGGLE_SKILL listeners veto the toggle or swap the instance. Finally it flips the
 * toggled state, runs the matching on or off hook, and passes the instance back to storage.
 */
package com.quateto.tensura_better_subs.network.c2s;

import dev.architectury.networking.NetworkManager;
import dev.architectury.utils.Env;

import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.manascore.skill.api.SkillEvents;
import io.github.manasmods.manascore.skill.api.Skills;
import io.github.manasmods.tensura.util.SubordinateHelper;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public record ToggleSubordinateSkillPayload(int entityId, ResourceLocation location) implements CustomPacketPayload {

    public static final Type<ToggleSubordinateSkillPayload> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("tensura_better_subs", "toggle_subordinate_skill"));
    /**
     * Pairs encode with the buffer constructor, so both sides must use the same field order.
     */
    public static final StreamCodec<FriendlyByteBuf, ToggleSubordinateSkillPayload> STREAM_CODEC = CustomPacketPayload.codec(ToggleSubordinateSkillPayload::encode, ToggleSubordinateSkillPayload::new);

    public ToggleSubordinateSkillPayload(FriendlyByteBuf buffer) {
        // Reads in the same order that encode writes: the id first, then the location.
        this(buffer.readInt(), buffer.readResourceLocation());
    }

    public void encode(FriendlyByteBuf buffer) {
        buffer.writeInt(this.entityId);
        buffer.writeResourceLocation(this.location);
    }

    public void handle(NetworkManager.PacketContext context) {
        // Copies received on the client are ignored.
        if (context.getEnvironment() == Env.SERVER) {
            Entity entity = context.getPlayer().level().getEntity(entityId);
            // If the id is not found, is not a living entity, or is not reported as the sender's
            // subordinate, the packet does nothing.
            if (entity instanceof LivingEntity livingEntity && SubordinateHelper.isSubordinate(context.getPlayer(), livingEntity)) {
                Skills storage = SkillAPI.getSkillsFrom(livingEntity);
                // If the entity lacks this skill, nothing happens.
                storage.getSkill(location).ifPresent(manasSkillInstance -> {
                    // The wrapper lets event listeners replace the instance, so the toggle is
                    // applied to result.get() afterwards, not to the original.
                    Changeable<ManasSkillInstance> result = Changeable.of(manasSkillInstance);
                    if (!manasSkillInstance.canBeToggled(livingEntity) || SkillEvents.TOGGLE_SKILL.invoker().toggleSkill(result, livingEntity).isFalse()) return;
                    ManasSkillInstance newInstance = result.get();
                    if (newInstance != null) {
                        if (newInstance.canInteractSkill(livingEntity)) {
                            // The flag is set before the hook runs. For example, an off skill
                            // becomes toggled true and then onToggleOn is called.
                            if (!newInstance.isToggled()) {
                                newInstance.setToggled(true);
                                newInstance.onToggleOn(livingEntity);
                            } else {
                                newInstance.setToggled(false);
                                newInstance.onToggleOff(livingEntity);
                            }
                            // Hands the changed instance back to the entity's skill storage so it
                            // can be marked dirty.
                            storage.checkAndMarkDirty(newInstance);
                        }
                    }
                });
            }
        }
    }

    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
