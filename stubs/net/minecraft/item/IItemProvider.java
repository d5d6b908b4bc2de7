// Stand-in for the game: a block or item that gives an item.
package net.minecraft.item;

public interface IItemProvider {
	Item func_199767_j();
}
