// Stand-in for Tensura's block registry.
package io.github.manasmods.tensura.registry.block;

import java.util.function.Supplier;
import net.minecraft.world.level.block.Block;

public class TensuraBlocks {
    private static final Block CHARYBDIS_CORE_BLOCK = new Block();
    public static final Supplier<Block> CHARYBDIS_CORE = () -> CHARYBDIS_CORE_BLOCK;
}
