// Stand-in for Minecraft's Inventory: a player's inventory, only passed to menus.
package net.minecraft.world.entity.player;

public class Inventory {
}
