// Minecraft stand-in; a type is its own registry entry.
package net.minecraft.world.entity;

import java.util.List;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;

public record EntityType(String id, ResourceLocation... tags) implements Supplier<EntityType> {
    public boolean is(ResourceLocation tag) { return List.of(tags).contains(tag); }
    public EntityType get() { return this; }
}
