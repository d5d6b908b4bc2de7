/*
 * Registers red oak leaves and their BlockItem through the element's block and item suppliers. The
 * item supplier reads the static block field, which Forge's ObjectHolder fills after
 * tvl:red_oak_leaves is registered. CustomBlock extends LeavesBlock with low hardness values, a
 * fixed func_200011_d of 1, a flammability of 30 and a one-item fallback drop.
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
public class RedOakLeavesBlock extends TvlModElements.ModElement {
	@ObjectHolder("tvl:red_oak_leaves")
	public static final Block block = null;

	public RedOakLeavesBlock(TvlModElements instance) {
		super(instance, 100);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(TVLItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends LeavesBlock {
		public CustomBlock() {
			// The 0.2f pair is a tenth of the 2f/3f used by the red oak fence parts;
			// func_226896_b_() is also called here, as for the herb circle.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151584_j).func_200947_a(SoundType.field_185850_c)
					.func_200948_a(0.2f, 0.2f).func_235838_a_(s -> 0).func_226896_b_());
			setRegistryName("red_oak_leaves");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Returns 1 for every state and position.
			return 1;
		}

		@Override
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			// 30 on every face, six times the 5 used by the red oak wood parts.
			return 30;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A non-empty superclass list wins; only an empty one leads to the fallback.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Fallback: a single stack of these leaves, count 1.
			return Collections.singletonList(new ItemStack(this, (int) (1)));
		}
	}
}
