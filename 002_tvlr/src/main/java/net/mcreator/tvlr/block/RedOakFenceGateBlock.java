/*
 * Registers a red oak fence gate and its BlockItem using the element's paired block and item
 * suppliers. The item supplier reads the static block field, which Forge's ObjectHolder fills only
 * after tvl:red_oak_fence_gate is registered. CustomBlock takes all gate behaviour from
 * FenceGateBlock and adds two things: a flammability of 5 and a single-item fallback drop.
 */
package net.mcreator.tvlr.block;

import java.util.Collections;
import java.util.List;

import net.mcreator.tvlr.TvlModElements;
import net.mcreator.tvlr.itemgroup.TVLItemGroup;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FenceGateBlock;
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
public class RedOakFenceGateBlock extends TvlModElements.ModElement {
	@ObjectHolder("tvl:red_oak_fence_gate")
	public static final Block block = null;

	public RedOakFenceGateBlock(TvlModElements instance) {
		super(instance, 104);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(TVLItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends FenceGateBlock {
		public CustomBlock() {
			// Uses the same material, sound and 2/3 func_200948_a values as the red oak fence and
			// pressure plate, so all three behave alike on those points.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a)
					.func_200948_a(2f, 3f).func_235838_a_(s -> 0));
			setRegistryName("red_oak_fence_gate");
		}

		@Override
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			// Returns 5 whatever the state, position or face, matching the fence and the pressure
			// plate.
			return 5;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Drops from the superclass take priority; the fallback applies only when that list is
			// empty.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Empty case example: breaking the gate yields one immutable list with a single gate
			// stack of count 1.
			return Collections.singletonList(new ItemStack(this, (int) (1)));
		}
	}
}
