// Tensura stand-in; the nearest entity in range is the one looked at.
package io.github.manasmods.tensura.util;

import java.util.Comparator;
import net.minecraft.world.entity.*;

public class ObjectSelectionHelper {
    public static Entity getTargetingEntity(LivingEntity entity, double range, boolean clipBlocks, boolean clipFluids) {
        return entity.level().getEntities().stream().filter(other -> other != entity && other.distanceTo(entity) <= range)
                .min(Comparator.comparingDouble(other -> other.distanceTo(entity))).orElse(null);
    }
}
