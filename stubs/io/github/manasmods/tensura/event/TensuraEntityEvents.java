// Tensura stand-in.
package io.github.manasmods.tensura.event;

import dev.architectury.event.Event;
import net.minecraft.world.entity.LivingEntity;

public interface TensuraEntityEvents {
    Event<AttributeBaseChange> ATTRIBUTE_BASE_CHANGE_EVENT = new Event<>(AttributeBaseChange.class);

    interface AttributeBaseChange { void change(LivingEntity entity); }
}
