// Stand-in for the game: the item of a block.
package net.minecraft.item;

import net.minecraft.block.Block;

public class BlockItem extends Item {
	/**
	 * The block is dropped here, so this item places nothing.
	 */
	public BlockItem(Block block, Properties properties) {
		super(properties);
	}
}
