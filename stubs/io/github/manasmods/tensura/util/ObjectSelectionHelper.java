// Stand-in for Tensura's ObjectSelectionHelper: the nearest other entity in range stands for the one looked at.
package io.github.manasmods.tensura.util;

import java.util.Comparator;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ObjectSelectionHelper {
    /** The two flags tune the game's ray against blocks and fluids, which this world does not have. */
    public static Entity getTargetingEntity(LivingEntity entity, double range, boolean clipBlocks, boolean clipFluids) {
        return entity.level().getEntities().stream().filter(other -> other != entity && other.distanceTo(entity) <= range)
                .min(Comparator.comparingDouble(other -> other.distanceTo(entity))).orElse(null);
    }
}
