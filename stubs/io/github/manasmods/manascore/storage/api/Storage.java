// ManasCore stand-in.
package io.github.manasmods.manascore.storage.api;

import net.minecraft.nbt.CompoundTag;

public abstract class Storage {
    protected Storage(StorageHolder holder) {}
    public abstract void save(CompoundTag tag);
    public abstract void load(CompoundTag tag);
}
