/*
 * Registers dried_plank, a plain block, with its item in the mod's tab. Its fire values are fixed
 * on every face: flammability 15 and spread speed 12. func_200011_d returns 15. When the loot
 * table gives no drops, breaking it yields an AshItem.block stack instead of the plank, unlike the
 * other blocks here that fall back to themselves.
 */
package net.mcreator.tvlr.block;

import java.util.Collections;
import java.util.List;

import net.mcreator.tvlr.TvlModElements;
import net.mcreator.tvlr.item.AshItem;
import net.mcreator.tvlr.itemgroup.TVLItemGroup;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.registries.ObjectHolder;

@TvlModElements.ModElement.Tag
public class DriedPlankBlock extends TvlModElements.ModElement {
	@ObjectHolder("tvl:dried_plank")
	public static final Block block = null;
	public DriedPlankBlock(TvlModElements instance) {
		super(instance, 476);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(TVLItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// func_200948_a gets 1f and 10f, and the state-level lambda returns 0 for every state.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 10f).func_235838_a_(s -> 0));
			setRegistryName("dried_plank");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		@Override
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 15;
		}

		@Override
		public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			// Spread speed is 12 and flammability 15 for every face and position, with no
			// per-state variation.
			return 12;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Any drops from the superclass are returned as they are; only an empty list triggers
			// the ash fallback.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// The one-argument ItemStack constructor yields a stack of one.
			return Collections.singletonList(new ItemStack(AshItem.block));
		}
	}
}
