// Stand-in for the game: an item used on a block.
package net.minecraft.item;

/**
 * Holds nothing here; the game's carries the player, hand and hit block.
 */
public class ItemUseContext {
}
