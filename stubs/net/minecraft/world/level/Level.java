// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.world.entity.Entity;

public class Level {
    private final Map<Integer, Entity> entities = new HashMap<>();

    public void addFreshEntity(Entity entity) { entities.put(entity.getId(), entity); }
    public Entity getEntity(int id) { return entities.get(id); }
    public Collection<Entity> getEntities() { return entities.values(); }
}
