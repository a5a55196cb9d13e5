// ManasCore stand-in.
package io.github.manasmods.manascore.storage.api;

import java.util.function.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public record StorageKey<T extends Storage>(ResourceLocation id, Predicate<Entity> attachTo, Function<Entity, T> factory) {}
