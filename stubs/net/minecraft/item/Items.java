// Stand-in for the game: the game's own items that the mod names.
package net.minecraft.item;

import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item field_190931_a = register("air");
	public static final Item field_151164_bB = register("written_book");
	public static final Item field_151166_bC = register("emerald");
	public static final Item field_151045_i = register("diamond");
	public static final Item field_151133_ar = register("bucket");
	public static final Item field_196106_bc = register("bone_meal");
	public static final Item field_151043_k = register("gold_ingot");
	public static final Item field_151122_aG = register("book");

	private static Item register(String name) {
		Item item = new Item(new Item.Properties()).setRegistryName("minecraft", name);
		ForgeRegistries.ITEMS.register(item);
		return item;
	}
}
