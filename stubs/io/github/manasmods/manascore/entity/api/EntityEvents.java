// ManasCore stand-in.
package io.github.manasmods.manascore.entity.api;

import dev.architectury.event.Event;
import net.minecraft.world.entity.LivingEntity;

public interface EntityEvents {
    Event<LivingTick> LIVING_POST_TICK = new Event<>(LivingTick.class);

    interface LivingTick { void tick(LivingEntity entity); }
}
