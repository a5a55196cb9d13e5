// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.List;
import net.minecraft.resources.ResourceLocation;

public record EntityType(String id, ResourceLocation... tags) {
    public boolean is(ResourceLocation tag) { return List.of(tags).contains(tag); }
}
