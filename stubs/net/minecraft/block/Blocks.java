// Stand-in for the game: the game's own blocks that the mod names.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	/**
	 * Except grass_block, each block here is a plain Block, without the game's own class and
	 * states, such as a log's axis or a skull's rotation.
	 */
	public static final Block field_150350_a = register("air", Material.field_151579_a);
	public static final Block field_150348_b = register("stone", Material.field_151576_e);
	public static final Block field_150346_d = register("dirt", Material.field_151578_c);
	public static final Block field_196658_i = register("grass_block", new GrassBlock(AbstractBlock.Properties.func_200945_a(Material.field_151578_c)));
	public static final Block field_150349_c = register("grass", Material.field_151584_j);
	public static final Block field_150355_j = register("water", Material.field_151586_h);
	public static final Block field_150435_aG = register("clay", Material.field_151578_c);
	public static final Block field_196617_K = register("oak_log", Material.field_151575_d);
	public static final Block field_196703_eM = register("skeleton_skull", Material.field_151576_e);

	private static Block register(String name, Material material) {
		return register(name, new Block(AbstractBlock.Properties.func_200945_a(material)));
	}

	private static Block register(String name, Block block) {
		Material material = block.field_149764_J;
		block.setRegistryName("minecraft", name);
		ForgeRegistries.BLOCKS.register(block);
		if (block != field_150350_a && material != Material.field_151586_h)
			ForgeRegistries.ITEMS.register(new BlockItem(block, new Item.Properties()).setRegistryName("minecraft", name));
		return block;
	}
}
