// ManasCore stand-in.
package io.github.manasmods.manascore.skill.api;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;

public class ManasSkillInstance {
    private final ManasSkill skill;
    private final CompoundTag tag = new CompoundTag();
    private int mastery;
    private boolean toggled;

    public ManasSkillInstance(ManasSkill skill) { this.skill = skill; }

    public ManasSkill getSkill() { return skill; }
    /**
     * Bare registry path, not ManasCore's translated name.
     */
    public Component getDisplayName() { return Component.literal(skill.getRegistryName().path()); }
    public int getMastery() { return mastery; }
    public void setMastery(int mastery) { this.mastery = mastery; }
    public int getMaxMastery() { return skill.getMaxMastery(); }
    public boolean isMastered(LivingEntity entity) { return mastery >= getMaxMastery(); }
    public CompoundTag getOrCreateTag() { return tag; }
    public boolean canBeToggled(LivingEntity entity) { return skill.canBeToggled(); }
    public boolean canInteractSkill(LivingEntity entity) { return entity.isAlive(); }
    public boolean isToggled() { return toggled; }
    public void setToggled(boolean toggled) { this.toggled = toggled; }
    /**
     * Both toggle hooks do nothing here; ManasCore passes them on to the skill.
     */
    public void onToggleOn(LivingEntity entity) {}
    public void onToggleOff(LivingEntity entity) {}
}
