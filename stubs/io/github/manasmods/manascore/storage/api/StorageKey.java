// Stand-in for ManasCore's StorageKey: a registered storage, the entities it attaches to and its factory.
package io.github.manasmods.manascore.storage.api;

import java.util.function.Function;
import java.util.function.Predicate;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public record StorageKey<T extends Storage>(ResourceLocation id, Predicate<Entity> attachTo, Function<Entity, T> factory) {}
