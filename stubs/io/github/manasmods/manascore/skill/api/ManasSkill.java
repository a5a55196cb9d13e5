// Stand-in for ManasCore.
package io.github.manasmods.manascore.skill.api;

import net.minecraft.resources.ResourceLocation;

public class ManasSkill {
    private final ResourceLocation registryName;
    private final int maxMastery;
    private final boolean toggleable;

    public ManasSkill(ResourceLocation registryName, int maxMastery, boolean toggleable) {
        this.registryName = registryName; this.maxMastery = maxMastery; this.toggleable = toggleable;
    }

    public ResourceLocation getRegistryName() { return registryName; }
    public int getMaxMastery() { return maxMastery; }
    public boolean canBeToggled() { return toggleable; }
    public ManasSkillInstance createDefaultInstance() { return new ManasSkillInstance(this); }
}
