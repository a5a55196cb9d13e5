// Stand-in for Tensura.
package io.github.manasmods.tensura.registry.entity;

import java.util.function.Supplier;
import net.minecraft.world.entity.EntityType;

public class MonsterEntityTypes {
    public static final Supplier<EntityType> SLIME = register("slime"), METAL_SLIME = register("metal_slime"), SUPERMASSIVE_SLIME = register("supermassive_slime"),
            EVIL_CENTIPEDE = register("evil_centipede"), BLACK_SPIDER = register("black_spider"), ORC_DISASTER = register("orc_disaster"), ORC_LORD = register("orc_lord");

    private static Supplier<EntityType> register(String name) {
        EntityType type = new EntityType("tensura:" + name);
        return () -> type;
    }
}
