// Minecraft stand-in.
package net.minecraft.world.entity;

import dev.architectury.event.events.common.EntityEvent;
import io.github.manasmods.manascore.entity.api.EntityEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private float health = 20;

    public LivingEntity(EntityType type, Level level) { super(type, level); }

    public void setHealth(float health) { this.health = health; }
    public boolean isAlive() { return health > 0; }

    public boolean hurt(DamageSource source, float amount) {
        if (!isAlive() || EntityEvent.LIVING_HURT.invoker().hurt(this, source, amount).isFalse()) return false;
        health -= amount;
        if (!isAlive()) {
            EntityEvent.LIVING_DEATH.invoker().die(this, source);
            // Removes the entity at once, while Minecraft first runs its death animation.
            level().getEntities().remove(this);
        }
        return true;
    }

    public void tick() { EntityEvents.LIVING_POST_TICK.invoker().tick(this); }
}
