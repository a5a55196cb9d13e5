// Tensura stand-in; a skill is its own registry entry.
package io.github.manasmods.tensura.ability;

import io.github.manasmods.manascore.skill.api.*;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;

public record TensuraSkill(String name, int getMaxMastery, boolean canBeToggled, double acquiringMagiculeCost) implements ManasSkill, Supplier<TensuraSkill> {
    public ResourceLocation getRegistryName() { return ResourceLocation.fromNamespaceAndPath("tensura", name); }
    public double getAcquiringMagiculeCost(ManasSkillInstance instance) { return acquiringMagiculeCost; }
    public TensuraSkill get() { return this; }
}
