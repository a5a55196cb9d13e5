// ManasCore stand-in.
package io.github.manasmods.manascore.skill.api;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class Skills {
    private final Map<ResourceLocation, ManasSkillInstance> skills = new LinkedHashMap<>();

    public Optional<ManasSkillInstance> getSkill(ManasSkill skill) { return getSkill(skill.getRegistryName()); }
    public Optional<ManasSkillInstance> getSkill(ResourceLocation id) { return Optional.ofNullable(skills.get(id)); }
    public Collection<ManasSkillInstance> getLearnedSkills() { return skills.values(); }
    public boolean learnSkill(ManasSkillInstance instance) { return skills.putIfAbsent(instance.getSkill().getRegistryName(), instance) == null; }
    public void checkAndMarkDirty(ManasSkillInstance instance) { skills.replace(instance.getSkill().getRegistryName(), instance); }
}
