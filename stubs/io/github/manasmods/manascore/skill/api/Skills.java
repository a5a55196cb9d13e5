// Stand-in for ManasCore's Skills: the skills an entity has learned, by id.
package io.github.manasmods.manascore.skill.api;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import net.minecraft.resources.ResourceLocation;

public class Skills {
    private final Map<ResourceLocation, ManasSkillInstance> skills = new LinkedHashMap<>();

    public Optional<ManasSkillInstance> getSkill(ManasSkill skill) { return getSkill(skill.getRegistryName()); }
    public Optional<ManasSkillInstance> getSkill(ResourceLocation id) { return Optional.ofNullable(skills.get(id)); }
    public Collection<ManasSkillInstance> getLearnedSkills() { return skills.values(); }
    public boolean learnSkill(ManasSkillInstance instance) { return skills.putIfAbsent(instance.getSkill().getRegistryName(), instance) == null; }
    /** Keeps the given instance as the entity's copy of its skill, so an instance a listener swapped in is the one kept. */
    public void checkAndMarkDirty(ManasSkillInstance instance) { skills.put(instance.getSkill().getRegistryName(), instance); }
}
