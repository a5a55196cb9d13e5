// Architectury stand-in; a loopback through each payload's codec.
package dev.architectury.networking;

import dev.architectury.utils.Env;
import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class NetworkManager {
    private static final Map<List<Object>, BiConsumer<CustomPacketPayload, PacketContext>> RECEIVERS = new HashMap<>();

    public enum Side { S2C, C2S }
    public record PacketContext(Env getEnvironment, Player getPlayer) {}
    public interface NetworkReceiver<T> { void receive(T value, PacketContext context); }

    public static <T extends CustomPacketPayload> void registerReceiver(Side side, CustomPacketPayload.Type<T> type, StreamCodec<FriendlyByteBuf, T> codec, NetworkReceiver<T> receiver) {
        RECEIVERS.put(List.of(side, type), (payload, context) -> {
            FriendlyByteBuf buffer = new FriendlyByteBuf();
            codec.encode(buffer, (T) payload);
            receiver.receive(codec.decode(buffer), context);
        });
    }

    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
        // Only reaches the client's own player; Architectury sends to any player over the network.
        if (player == Minecraft.getInstance().player) RECEIVERS.get(List.of(Side.S2C, payload.type())).accept(payload, new PacketContext(Env.CLIENT, player));
    }

    public static void sendToServer(CustomPacketPayload payload) {
        // Calls the server receiver directly, with the client's player as sender.
        RECEIVERS.get(List.of(Side.C2S, payload.type())).accept(payload, new PacketContext(Env.SERVER, Minecraft.getInstance().player));
    }
}
