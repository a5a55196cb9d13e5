// Stand-in for Tensura's humanoid entities: a living mob that a player can own.
package io.github.manasmods.tensura.entity.template;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.level.Level;

public class TensuraHumanoidEntity extends LivingEntity implements OwnableEntity {
    private LivingEntity owner;

    public TensuraHumanoidEntity(EntityType type, Level level) { super(type, level); }

    @Override public LivingEntity getOwner() { return owner; }
    public void setOwner(LivingEntity owner) { this.owner = owner; }
}
