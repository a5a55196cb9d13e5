// Minecraft stand-in; an item is its own registry entry.
package net.minecraft.world.item;

import java.util.function.Supplier;

public class Item implements Supplier<Item> {
    public Item asItem() { return this; }
    public Item get() { return this; }
}
