// ManasCore stand-in.
package io.github.manasmods.manascore.skill.api;

import net.minecraft.resources.ResourceLocation;

public interface ManasSkill {
    ResourceLocation getRegistryName();
    int getMaxMastery();
    boolean canBeToggled();
    default ManasSkillInstance createDefaultInstance() { return new ManasSkillInstance(this); }
}
