// Stand-in for Minecraft's Level: the entities of a world by id.
package net.minecraft.world.level;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.entity.Entity;

public class Level {
    private final Map<Integer, Entity> entities = new LinkedHashMap<>();

    public void addFreshEntity(Entity entity) { entities.put(entity.getId(), entity); }
    public Entity getEntity(int id) { return entities.get(id); }
    public Collection<Entity> getEntities() { return entities.values(); }
}
