// Tensura stand-in.
package io.github.manasmods.tensura.registry.entity;

import net.minecraft.world.entity.EntityType;

public class MonsterEntityTypes {
    public static final EntityType SLIME = new EntityType("tensura:slime"), METAL_SLIME = new EntityType("tensura:metal_slime"),
            SUPERMASSIVE_SLIME = new EntityType("tensura:supermassive_slime"), EVIL_CENTIPEDE = new EntityType("tensura:evil_centipede"),
            BLACK_SPIDER = new EntityType("tensura:black_spider"), ORC_DISASTER = new EntityType("tensura:orc_disaster"), ORC_LORD = new EntityType("tensura:orc_lord");
}
