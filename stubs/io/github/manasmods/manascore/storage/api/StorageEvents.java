// ManasCore stand-in.
package io.github.manasmods.manascore.storage.api;

import dev.architectury.event.Event;
import java.util.*;
import java.util.function.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class StorageEvents {
    public static final Event<RegisterEntityStorage> REGISTER_ENTITY_STORAGE = new Event<>(RegisterEntityStorage.class);
    private static Registry entityStorages;

    public interface RegisterEntityStorage { void register(Registry registry); }

    public static class Registry extends ArrayList<StorageKey<?>> {
        public <T extends Storage> StorageKey<T> register(ResourceLocation id, Class<T> type, Predicate<Entity> attachTo, Function<Entity, T> factory) {
            StorageKey<T> key = new StorageKey<>(id, attachTo, factory);
            add(key);
            return key;
        }
    }

    public static List<StorageKey<?>> entityStorageKeys() {
        if (entityStorages == null) REGISTER_ENTITY_STORAGE.invoker().register(entityStorages = new Registry());
        return entityStorages;
    }
}
