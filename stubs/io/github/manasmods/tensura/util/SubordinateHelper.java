// Stand-in for Tensura's SubordinateHelper: subordinates are ownable entities, answered from their owner.
package io.github.manasmods.tensura.util;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.OwnableEntity;

public class SubordinateHelper {
    public static LivingEntity getSubordinateOwner(LivingEntity entity) { return entity instanceof OwnableEntity ownable ? ownable.getOwner() : null; }
    public static boolean isSubordinate(LivingEntity owner, Entity entity) { return entity instanceof OwnableEntity ownable && ownable.getOwner() == owner; }
}
