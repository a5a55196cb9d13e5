// Tensura stand-in.
package io.github.manasmods.tensura.data;

import net.minecraft.resources.ResourceLocation;

public class TensuraEntityTags {
    public static final ResourceLocation CLONES = ResourceLocation.fromNamespaceAndPath("tensura", "clones");
}
