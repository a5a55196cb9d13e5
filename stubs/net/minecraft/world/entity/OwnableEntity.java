// Minecraft stand-in.
package net.minecraft.world.entity;

public interface OwnableEntity {
    /**
     * Minecraft also declares getOwnerUUID and resolves the owner from it.
     */
    LivingEntity getOwner();
}
