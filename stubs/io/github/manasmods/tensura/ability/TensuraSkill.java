// Stand-in for Tensura's TensuraSkill: a skill with the magicules it costs to acquire.
package io.github.manasmods.tensura.ability;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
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
