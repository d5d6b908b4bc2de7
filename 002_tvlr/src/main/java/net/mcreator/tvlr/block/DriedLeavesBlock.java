/*
 * Registers dried_leaves as a LeavesBlock subclass plus a block item in the mod's tab, so leaf
 * behaviour comes from the superclass. The class fixes a few numbers: func_200011_d returns 1 and
 * flammability is 45 for every state, position and face. When the loot table returns nothing, the
 * block drops one of itself.
 */
package net.mcreator.tvlr.block;

import java.util.Collections;
import java.util.List;

import net.mcreator.tvlr.TvlModElements;
import net.mcreator.tvlr.itemgroup.TVLItemGroup;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.LeavesBlock;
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
public class DriedLeavesBlock extends TvlModElements.ModElement {
	@ObjectHolder("tvl:dried_leaves")
	public static final Block block = null;
	public DriedLeavesBlock(TvlModElements instance) {
		super(instance, 571);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(TVLItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends LeavesBlock {
		public CustomBlock() {
			// func_200948_a gets 0.3f twice, and the state-level lambda returns 0 for every state.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151584_j).func_200947_a(SoundType.field_185850_c).func_200948_a(0.3f, 0.3f).func_235838_a_(s -> 0)
					.func_226896_b_());
			setRegistryName("dried_leaves");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 1;
		}

		@Override
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			// The same 45 is returned whatever the face or position, so every side reports the
			// same flammability.
			return 45;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty superclass list wins; only an empty one becomes a single stack of this
			// block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
