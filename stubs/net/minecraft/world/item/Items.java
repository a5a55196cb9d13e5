// Minecraft stand-in.
package net.minecraft.world.item;

public class Items {
    public static final Item SPIDER_EYE = new Item();
}
