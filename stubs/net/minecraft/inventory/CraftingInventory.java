// Stand-in for the game: a crafting grid (the stand-in's grids hold nothing).
package net.minecraft.inventory;

/**
 * Holds nothing here; the game's grid is an inventory with slots.
 */
public class CraftingInventory {
}
