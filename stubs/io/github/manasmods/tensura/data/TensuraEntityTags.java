// Stand-in for Tensura's entity type tags.
package io.github.manasmods.tensura.data;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class TensuraEntityTags {
    public static final TagKey CLONES = new TagKey(ResourceLocation.fromNamespaceAndPath("tensura", "clones"));
}
