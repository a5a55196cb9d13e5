// Stand-in for Tensura: the Charybdis core block, as the item it drops.
package io.github.manasmods.tensura.registry.block;

import java.util.function.Supplier;
import net.minecraft.world.item.Item;

public class TensuraBlocks {
    private static final Item CORE = new Item();
    public static final Supplier<Item> CHARYBDIS_CORE = () -> CORE;
}
