// Minecraft stand-in.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    private final Map<String, Object> values = new HashMap<>();

    public void putInt(String key, int value) { values.put(key, value); }
    /**
     * A key holding a float gives 0 here, while Minecraft converts any number tag.
     */
    public int getInt(String key) { return values.get(key) instanceof Integer value ? value : 0; }
    public void putFloat(String key, float value) { values.put(key, value); }
    public float getFloat(String key) { return values.get(key) instanceof Float value ? value : 0; }
    public CompoundTag put(String key, CompoundTag value) { values.put(key, value); return value; }
    public CompoundTag getCompound(String key) { return values.get(key) instanceof CompoundTag value ? value : new CompoundTag(); }
    @Override public String toString() { return values.toString(); }
}
