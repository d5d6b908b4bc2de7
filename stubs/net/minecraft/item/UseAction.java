// Stand-in for the game: how an item is used while held down.
package net.minecraft.item;

public enum UseAction {
	/**
	 * Only three of the game's actions; blocking, bows, spears and crossbows are absent.
	 */
	NONE, EAT, DRINK
}
