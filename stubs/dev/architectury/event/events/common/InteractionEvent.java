// Stand-in for Architectury's interaction events, fired by Player.interactOn.
package dev.architectury.event.events.common;

import dev.architectury.event.Event;
import dev.architectury.event.EventResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface InteractionEvent {
    Event<InteractEntity> INTERACT_ENTITY = new Event<>(InteractEntity.class);

    interface InteractEntity { EventResult interact(Player player, Entity entity, ItemStack stack); }
}
