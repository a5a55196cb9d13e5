// Stand-in for Tensura.
package io.github.manasmods.tensura.ability;

import io.github.manasmods.manascore.skill.api.*;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;

public class TensuraSkill extends ManasSkill {
    private final double acquiringMagiculeCost;

    public TensuraSkill(String name, int maxMastery, boolean toggleable, double acquiringMagiculeCost) {
        super(ResourceLocation.fromNamespaceAndPath("tensura", name), maxMastery, toggleable);
        this.acquiringMagiculeCost = acquiringMagiculeCost;
    }

    public double getAcquiringMagiculeCost(ManasSkillInstance instance) { return acquiringMagiculeCost; }

    public static Supplier<TensuraSkill> register(String name, int maxMastery, boolean toggleable, double acquiringMagiculeCost) {
        TensuraSkill skill = new TensuraSkill(name, maxMastery, toggleable, acquiringMagiculeCost);
        return () -> skill;
    }
}
