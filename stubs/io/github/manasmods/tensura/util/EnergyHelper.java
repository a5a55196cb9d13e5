// Tensura stand-in.
package io.github.manasmods.tensura.util;

import io.github.manasmods.tensura.storage.TensuraStorages;
import net.minecraft.world.entity.LivingEntity;

public class EnergyHelper {
    public static double getMaxEP(LivingEntity entity) { return TensuraStorages.getExistenceFrom(entity).getMaxEP(); }
}
