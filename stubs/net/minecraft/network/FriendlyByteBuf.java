// Minecraft stand-in.
package net.minecraft.network;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.nio.ByteBuffer;
import net.minecraft.resources.ResourceLocation;

public class FriendlyByteBuf {
    private final ByteBuffer bytes = ByteBuffer.allocate(32767);
    private int readerIndex;

    public void writeInt(int value) { bytes.putInt(value); }
    public int readInt() { return bytes.getInt((readerIndex += 4) - 4); }

    public void writeResourceLocation(ResourceLocation location) {
        byte[] text = location.toString().getBytes(UTF_8);
        // Prefixes a four-byte length, where Minecraft writes a VarInt before the text.
        writeInt(text.length);
        bytes.put(text);
    }

    public ResourceLocation readResourceLocation() {
        int length = readInt();
        return ResourceLocation.parse(new String(bytes.array(), (readerIndex += length) - length, length, UTF_8));
    }
}
