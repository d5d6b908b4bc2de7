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
	public static final Item field_151042_j = register("iron_ingot");
	public static final Item field_151044_h = register("coal");
	public static final Item field_196155_l = register("charcoal");
	public static final Item field_196128_bn = register("lapis_lazuli");
	public static final Item field_196183_dw = register("wither_skeleton_skull");
	public static final Item field_151153_ao = register("golden_apple");
	public static final Item field_151069_bo = register("glass_bottle");
	public static final Item field_151078_bh = register("rotten_flesh");
	public static final Item field_151157_am = register("cooked_porkchop");
	public static final Item field_151131_as = register("water_bucket");
	public static final Item field_151122_aG = register("book");

	private static Item register(String name) {
		// Every item gets default properties here, so golden apples, porkchops and rotten flesh
		// are not food, and buckets and written books stack to 64, unlike the game.
		Item item = new Item(new Item.Properties()).setRegistryName("minecraft", name);
		ForgeRegistries.ITEMS.register(item);
		return item;
	}
}
