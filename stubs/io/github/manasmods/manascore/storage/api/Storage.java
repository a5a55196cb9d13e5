// Stand-in for ManasCore's Storage: data attached to a holder, saved and loaded with it.
package io.github.manasmods.manascore.storage.api;

import net.minecraft.nbt.CompoundTag;

public abstract class Storage {
    protected final StorageHolder holder;

    protected Storage(StorageHolder holder) { this.holder = holder; }
    public abstract void save(CompoundTag tag);
    public abstract void load(CompoundTag tag);
}
