// Stand-in for ManasCore's storage events: the entity storage registration, fired once before the first entity is made.
package io.github.manasmods.manascore.storage.api;

import dev.architectury.event.Event;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class StorageEvents {
    public static final Event<RegisterEntityStorage> REGISTER_ENTITY_STORAGE = new Event<>(RegisterEntityStorage.class);
    private static Registry entityStorages;

    public interface RegisterEntityStorage { void register(Registry registry); }

    public static class Registry {
        private final List<StorageKey<?>> keys = new ArrayList<>();

        public <T extends Storage> StorageKey<T> register(ResourceLocation id, Class<T> type, Predicate<Entity> attachTo, Function<Entity, T> factory) {
            StorageKey<T> key = new StorageKey<>(id, attachTo, factory);
            keys.add(key);
            return key;
        }
    }

    public static List<StorageKey<?>> entityStorageKeys() {
        if (entityStorages == null) {
            entityStorages = new Registry();
            REGISTER_ENTITY_STORAGE.invoker().register(entityStorages);
        }
        return entityStorages.keys;
    }
}
