// Minecraft stand-in; a position is one coordinate.
package net.minecraft.world.entity;

import io.github.manasmods.manascore.storage.api.*;
import java.util.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

public class Entity implements StorageHolder {
    private static int nextId;
    private final int id = nextId++;
    private final EntityType type;
    private final Level level;
    private final Map<StorageKey<?>, Storage> storages = new HashMap<>();
    private double x;

    public Entity(EntityType type, Level level) {
        this.type = type;
        this.level = level;
        // Joins the level on construction, while Minecraft adds entities only through
        // addFreshEntity.
        level.addFreshEntity(this);
        for (StorageKey<?> key : StorageEvents.entityStorageKeys()) {
            if (key.attachTo().test(this)) storages.put(key, key.factory().apply(this));
        }
    }

    public int getId() { return id; }
    public EntityType getType() { return type; }
    public Level level() { return level; }
    /**
     * Shows the raw type id rather than a translated name.
     */
    public Component getName() { return Component.literal(type.id()); }
    public void setX(double x) { this.x = x; }
    public double distanceTo(Entity other) { return Math.abs(x - other.x); }

    public <T extends Storage> T getStorage(StorageKey<T> key) { return (T) storages.get(key); }

    public CompoundTag save() {
        CompoundTag tag = new CompoundTag();
        storages.forEach((key, storage) -> storage.save(tag.put(key.id().toString(), new CompoundTag())));
        return tag;
    }

    public void load(CompoundTag tag) { storages.forEach((key, storage) -> storage.load(tag.getCompound(key.id().toString()))); }
}
