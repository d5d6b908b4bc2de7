// Stand-in for the game: a set of item slots.
package net.minecraft.inventory;

/**
 * Has no methods here, unlike the game's, which gives slot access and size.
 */
public interface IInventory {
}
