// Minecraft stand-in.
package net.minecraft.world.entity.player;

import dev.architectury.event.events.common.InteractionEvent;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public final List<String> messages = new ArrayList<>();

    public Player(Level level) { super(new EntityType("minecraft:player"), level); }

    public void sendSystemMessage(Component message) { messages.add(message.getString()); }
    public void displayClientMessage(Component message, boolean actionBar) { messages.add(message.getString()); }
    /**
     * Clears the client screen directly, where Minecraft's base Player only resets its open menu.
     */
    public void closeContainer() { Minecraft.getInstance().setScreen(null); }
    public void interactOn(Entity entity, ItemStack stack) { InteractionEvent.INTERACT_ENTITY.invoker().interact(this, entity, stack); }
}
