// Tensura stand-in.
package io.github.manasmods.tensura.storage;

import io.github.manasmods.tensura.event.TensuraEntityEvents;
import java.util.*;
import net.minecraft.world.entity.LivingEntity;

public class TensuraStorages {
    private static final Map<LivingEntity, Existence> EXISTENCE = new WeakHashMap<>();

    public static Existence getExistenceFrom(LivingEntity entity) { return EXISTENCE.computeIfAbsent(entity, Existence::new); }

    public static class Existence {
        private final LivingEntity entity;
        private double magicule, maxEP;

        private Existence(LivingEntity entity) { this.entity = entity; }

        public double getMagicule() { return magicule; }
        public void setMagicule(double magicule) { this.magicule = magicule; }
        public double getMaxEP() { return maxEP; }

        public void setMaxEP(double maxEP) { this.maxEP = maxEP; TensuraEntityEvents.ATTRIBUTE_BASE_CHANGE_EVENT.invoker().change(entity); }
    }
}
