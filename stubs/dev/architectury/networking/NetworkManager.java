// Stand-in for Architectury's NetworkManager: a loopback that sends each payload through its codec's bytes.
package dev.architectury.networking;

import dev.architectury.utils.Env;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class NetworkManager {
    private static final Map<List<Object>, Receiver<?>> RECEIVERS = new HashMap<>();

    public enum Side { S2C, C2S }
    public record PacketContext(Env getEnvironment, Player getPlayer) {}
    public interface NetworkReceiver<T> { void receive(T value, PacketContext context); }

    private record Receiver<T extends CustomPacketPayload>(StreamCodec<FriendlyByteBuf, T> codec, NetworkReceiver<T> receiver) {
        @SuppressWarnings("unchecked")
        void deliver(CustomPacketPayload payload, PacketContext context) {
            FriendlyByteBuf buffer = new FriendlyByteBuf();
            codec.encode(buffer, (T) payload);
            receiver.receive(codec.decode(buffer), context);
        }
    }

    public static <T extends CustomPacketPayload> void registerReceiver(Side side, CustomPacketPayload.Type<T> type, StreamCodec<FriendlyByteBuf, T> codec, NetworkReceiver<T> receiver) {
        RECEIVERS.put(List.of(side, type), new Receiver<>(codec, receiver));
    }

    /** Only the player of this process's client has a connection to receive it. */
    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
        if (player == Minecraft.getInstance().player) deliver(Side.S2C, payload, new PacketContext(Env.CLIENT, player));
    }

    public static void sendToServer(CustomPacketPayload payload) {
        deliver(Side.C2S, payload, new PacketContext(Env.SERVER, Minecraft.getInstance().player));
    }

    private static void deliver(Side side, CustomPacketPayload payload, PacketContext context) {
        RECEIVERS.get(List.of(side, payload.type())).deliver(payload, context);
    }
}
