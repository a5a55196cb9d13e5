/*
 * Server-to-client message carrying only an entity id. On the client it resolves that id in the
 * local level and opens the same subordinate screen that the humanoid menu's skill button opens.
 */
package com.quateto.tensura_better_subs.network.s2c;

import com.quateto.tensura_better_subs.client.screen.ScreenHelperSubordinates;

import dev.architectury.networking.NetworkManager;
import dev.architectury.utils.Env;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public record OpenHumanoidSkillMenuPayload(int entityId) implements CustomPacketPayload {

    public static final Type<OpenHumanoidSkillMenuPayload> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("tensura_better_subs", "open_humanoid_skill_menu"));
    public static final StreamCodec<FriendlyByteBuf, OpenHumanoidSkillMenuPayload> STREAM_CODEC = CustomPacketPayload.codec(OpenHumanoidSkillMenuPayload::encode, OpenHumanoidSkillMenuPayload::new);

    public OpenHumanoidSkillMenuPayload(FriendlyByteBuf buffer) {
        // The single int read here is the one encode writes.
        this(buffer.readInt());
    }

    public void encode(FriendlyByteBuf buffer) {
        buffer.writeInt(this.entityId);
    }

    public void handle(NetworkManager.PacketContext context) {
        // Only the client opens screens. Copies received on the server are ignored.
        if (context.getEnvironment() == Env.CLIENT) {
            ScreenHelperSubordinates.openScreen(4, (LivingEntity) context.getPlayer().level().getEntity(entityId));
        }
    }

    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
