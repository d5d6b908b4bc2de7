// Stand-in for the game: a creative tab.
package net.minecraft.item;

public abstract class ItemGroup {
	/**
	 * The label is dropped here.
	 */
	public ItemGroup(String label) {
	}

	public abstract ItemStack func_78016_d();
}
