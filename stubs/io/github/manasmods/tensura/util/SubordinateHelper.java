// Tensura stand-in.
package io.github.manasmods.tensura.util;

import net.minecraft.world.entity.*;

public class SubordinateHelper {
    public static LivingEntity getSubordinateOwner(LivingEntity entity) { return entity instanceof OwnableEntity ownable ? ownable.getOwner() : null; }
    public static boolean isSubordinate(LivingEntity owner, Entity entity) { return entity instanceof OwnableEntity ownable && ownable.getOwner() == owner; }
}
