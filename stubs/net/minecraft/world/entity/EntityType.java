// Stand-in for Minecraft's EntityType: an id and the tags of the type.
package net.minecraft.world.entity;

import java.util.Arrays;
import net.minecraft.tags.TagKey;

public record EntityType(String id, TagKey... tags) {
    public static final EntityType PLAYER = new EntityType("minecraft:player");

    public boolean is(TagKey tag) { return Arrays.asList(tags).contains(tag); }
}
