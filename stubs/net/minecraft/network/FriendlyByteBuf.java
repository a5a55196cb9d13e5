// Stand-in for Minecraft's FriendlyByteBuf: bytes written at the end and read from the front.
package net.minecraft.network;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import net.minecraft.resources.ResourceLocation;

public class FriendlyByteBuf {
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private int readerIndex;

    public void writeInt(int value) { written.writeBytes(ByteBuffer.allocate(4).putInt(value).array()); }
    public int readInt() { return ByteBuffer.wrap(read(4)).getInt(); }

    public void writeResourceLocation(ResourceLocation location) {
        byte[] text = location.toString().getBytes(StandardCharsets.UTF_8);
        writeInt(text.length);
        written.writeBytes(text);
    }

    public ResourceLocation readResourceLocation() { return ResourceLocation.parse(new String(read(readInt()), StandardCharsets.UTF_8)); }

    private byte[] read(int length) {
        if (readerIndex + length > written.size()) throw new IndexOutOfBoundsException("Read past the written bytes");
        return Arrays.copyOfRange(written.toByteArray(), readerIndex, readerIndex += length);
    }
}
