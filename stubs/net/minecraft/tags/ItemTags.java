// Stand-in for the game: the item tags.
package net.minecraft.tags;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemTags {
	private static final ITagCollection<Item> TAGS = new ITagCollection<>("items", ForgeRegistries.ITEMS);

	public static ITagCollection<Item> func_199903_a() {
		return TAGS;
	}
}
