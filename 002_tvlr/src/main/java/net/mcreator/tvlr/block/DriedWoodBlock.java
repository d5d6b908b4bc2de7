/*
 * Defines and registers a wooden block with a three-valued AXIS property that burns, breaks when
 * pushed and falls back to dropping ash. initElements queues two suppliers, one building
 * CustomBlock and one building a BlockItem in TVLItemGroup.tab. The item supplier reads the static
 * block field, which Forge's ObjectHolder fills once tvl:dried_wood is registered, so the block
 * supplier must have run first. CustomBlock starts AXIS at Y, sets it from the placement context
 * and swaps X and Z on quarter turns.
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
import net.minecraft.block.material.PushReaction;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.registries.ObjectHolder;

@TvlModElements.ModElement.Tag
public class DriedWoodBlock extends TvlModElements.ModElement {
	@ObjectHolder("tvl:dried_wood")
	public static final Block block = null;

	public DriedWoodBlock(TvlModElements instance) {
		super(instance, 475);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The lambda puts off reading block until the supplier runs; if the holder were still
		// null, block.getRegistryName() would throw a NullPointerException. Reusing that name
		// gives the item the same id as the block.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(TVLItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		/**
		 * AXIS is the shared enum property over Direction.Axis, so this block's states come in X,
		 * Y and Z variants.
		 */
		public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.field_208148_A;

		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a)
					.func_200948_a(1f, 10f).func_235838_a_(s -> 0));
			// Builds a state from field_176227_L with AXIS set to Y and hands it to func_180632_j;
			// this only works because func_206840_a adds AXIS to the builder.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(AXIS, Direction.Axis.Y));
			setRegistryName("dried_wood");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Constant 15 for every state and position.
			return 15;
		}

		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(AXIS);
		}

		public BlockState func_196258_a(BlockItemUseContext context) {
			// AXIS comes from context.func_196000_l().func_176740_k(), so a placed block takes its
			// axis from the use context rather than keeping the Y set in the constructor.
			return this.func_176223_P().func_206870_a(AXIS, context.func_196000_l().func_176740_k());
		}

		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Only quarter turns change the state: X becomes Z and Z becomes X, while a Y-axis
			// block is returned unchanged. NONE and CLOCKWISE_180 skip this branch entirely.
			if ((rot == Rotation.CLOCKWISE_90) || (rot == Rotation.COUNTERCLOCKWISE_90)) {
				if (state.func_177229_b(AXIS) == Direction.Axis.X) {
					return state.func_206870_a(AXIS, Direction.Axis.Z);
				} else if (state.func_177229_b(AXIS) == Direction.Axis.Z) {
					return state.func_206870_a(AXIS, Direction.Axis.X);
				}
			}
			return state;
		}

		@Override
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			// Both Forge fire hooks ignore state, position and face: flammability is 14 and spread
			// speed is 8 everywhere.
			return 14;
		}

		@Override
		public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 8;
		}

		@Override
		public PushReaction func_149656_h(BlockState state) {
			// DESTROY makes a piston break this block rather than move it.
			return PushReaction.DESTROY;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A non-empty list from the superclass is returned unchanged, so any drops it supplies
			// win over the fallback below.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Fallback example: if the superclass yields an empty list, the result is a single
			// immutable list holding one stack of 3 AshItem.block.
			return Collections.singletonList(new ItemStack(AshItem.block, (int) (3)));
		}
	}
}
