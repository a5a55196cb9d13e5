// Architectury stand-in.
package dev.architectury.event.events.common;

import dev.architectury.event.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface InteractionEvent {
    Event<InteractEntity> INTERACT_ENTITY = new Event<>(InteractEntity.class);

    /**
     * Hands listeners the ItemStack; Architectury's InteractEntity passes the InteractionHand
     * instead.
     */
    interface InteractEntity { EventResult interact(Player player, Entity entity, ItemStack stack); }
}
