/*
 * Registers coffin_of_dirt, a directional block, with a block item in the mod's tab. Its state
 * holds a horizontal FACING that starts at NORTH and is set on placement. Rotation and mirroring
 * change that same property. The shape switches on FACING, so it turns with the block. When the
 * loot table yields nothing, the block drops one of itself. The item supplier reads the
 * @ObjectHolder field block, so it must run after the block is registered.
 */
package net.mcreator.tvlr.block;

import java.util.Collections;
import java.util.List;

import net.mcreator.tvlr.TvlModElements;
import net.mcreator.tvlr.itemgroup.TVLItemGroup;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.IBooleanFunction;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@TvlModElements.ModElement.Tag
public class CoffinOfDirtBlock extends TvlModElements.ModElement {
	@ObjectHolder("tvl:coffin_of_dirt")
	public static final Block block = null;

	public CoffinOfDirtBlock(TvlModElements instance) {
		super(instance, 707);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(TVLItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class CustomBlock extends Block {
		/**
		 * Reuses HorizontalBlock's shared property, so only the four horizontal directions are
		 * possible.
		 */
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

		public CustomBlock() {
			// The state-level lambda returns 0 for every state, and the three-argument predicate
			// returns false for every position.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185849_b).func_200948_a(1f, 10f).func_235838_a_(s -> 0)
					.func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			// The default state faces NORTH until placement or rotation stores another value.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("coffin_of_dirt");
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			// Returns true for every state and position.
			return true;
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 0;
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// The offset comes from the state and shifts whichever shape the switch picks.
			Vector3d offset = state.func_191059_e(world, pos);
			switch (state.func_177229_b(FACING)) {
			case NORTH:
				// Each case pairs a one-block box with a box twice as long along the facing axis,
				// combines them, merges the result with the first box again and applies the
				// offset. For NORTH the second box runs z 0 to 32.
				return VoxelShapes.func_197878_a(
						VoxelShapes.func_197872_a(func_208617_a(0, 0, 0, 16, 16, 16), func_208617_a(0, 0, 0, 16, 16, 32)), VoxelShapes
								.func_216384_a(func_208617_a(0, 0, 0, 16, 16, 16), new VoxelShape[0]), IBooleanFunction.field_223234_e_)
						.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case EAST:
				// EAST mirrors the pattern along x: the second box runs from x 16 down to -16.
				return VoxelShapes.func_197878_a(
						VoxelShapes.func_197872_a(func_208617_a(16, 0, 0, 0, 16, 16), func_208617_a(16, 0, 0, -16, 16, 16)), VoxelShapes
								.func_216384_a(func_208617_a(16, 0, 0, 0, 16, 16), new VoxelShape[0]), IBooleanFunction.field_223234_e_)
						.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case WEST:
				// WEST stretches along x the other way, with the second box running x 0 to 32.
				return VoxelShapes.func_197878_a(
						VoxelShapes.func_197872_a(func_208617_a(0, 0, 16, 16, 16, 0), func_208617_a(0, 0, 16, 32, 16, 0)), VoxelShapes
								.func_216384_a(func_208617_a(0, 0, 16, 16, 16, 0), new VoxelShape[0]), IBooleanFunction.field_223234_e_)
						.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			// Covers SOUTH, the one remaining horizontal value; the second box runs z 16 down to
			// -16.
			default:
				return VoxelShapes.func_197878_a(VoxelShapes.func_197872_a(func_208617_a(16, 0, 16, 0, 16, 0), func_208617_a(16, 0, 16, 0, 16, -16)),
						VoxelShapes.func_216384_a(func_208617_a(16, 0, 16, 0, 16, 0), new VoxelShape[0]), IBooleanFunction.field_223234_e_)
						.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// FACING must be added here, because the constructor's default state and every later
			// with-call on FACING depend on it.
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// The direction taken from the context goes through func_176734_d before it is stored,
			// so FACING is not the raw context value.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Maps the stored FACING through rot, so the shape switch follows the rotated
			// direction.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Returns the superclass list unchanged when it has entries; only an empty list is
			// replaced by a single stack of this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
