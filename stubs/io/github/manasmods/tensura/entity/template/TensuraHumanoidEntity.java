// Tensura stand-in.
package io.github.manasmods.tensura.entity.template;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class TensuraHumanoidEntity extends LivingEntity implements OwnableEntity {
    private LivingEntity owner;

    public TensuraHumanoidEntity(EntityType type, Level level) { super(type, level); }

    public LivingEntity getOwner() { return owner; }
    public void setOwner(LivingEntity owner) { this.owner = owner; }
}
