// Tensura stand-in; the core block as its item.
package io.github.manasmods.tensura.registry.block;

import net.minecraft.world.item.Item;

public class TensuraBlocks {
    public static final Item CHARYBDIS_CORE = new Item();
}
