// Stand-in for Minecraft's Player: keeps the messages shown to it, and uses item stacks on entities.
package net.minecraft.world.entity.player;

import dev.architectury.event.events.common.InteractionEvent;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public final List<String> messages = new ArrayList<>();

    public Player(Level level) { super(EntityType.PLAYER, level); }

    public void sendSystemMessage(Component message) { messages.add(message.getString()); }
    public void displayClientMessage(Component message, boolean actionBar) { messages.add(message.getString()); }
    public void closeContainer() { if (this == Minecraft.getInstance().player) Minecraft.getInstance().setScreen(null); }
    public boolean interactOn(Entity entity, ItemStack stack) { return !InteractionEvent.INTERACT_ENTITY.invoker().interact(this, entity, stack).isPass(); }
}
