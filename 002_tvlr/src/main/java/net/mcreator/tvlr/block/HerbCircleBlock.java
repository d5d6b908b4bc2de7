/*
 * Registers an axis-aligned block named herb_circle, its BlockItem and, on the client only, a
 * render layer for it. initElements queues a block supplier and an item supplier. Both the item
 * supplier and clientLoad read the static block field, which Forge's ObjectHolder fills after
 * tvl:herb_circle is registered, so registration has to be done before either one runs.
 * CustomBlock handles AXIS the same way as the dried wood block: Y at first, taken from the
 * placement context, and X/Z swapped on quarter turns. Breaking it falls back to one of itself
 * when the superclass yields nothing.
 */
package net.mcreator.tvlr.block;

import java.util.Collections;
import java.util.List;

import net.mcreator.tvlr.TvlModElements;
import net.mcreator.tvlr.itemgroup.TVLItemGroup;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@TvlModElements.ModElement.Tag
public class HerbCircleBlock extends TvlModElements.ModElement {
	@ObjectHolder("tvl:herb_circle")
	public static final Block block = null;

	public HerbCircleBlock(TvlModElements instance) {
		super(instance, 499);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(TVLItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// Because of @OnlyIn(Dist.CLIENT), this method is absent on a dedicated server, so no
		// server-side code may call it. It binds block to RenderType.func_228643_e_() and needs
		// block to be non-null by client setup.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class CustomBlock extends Block {
		public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.field_208148_A;

		public CustomBlock() {
			// Besides the material, the sound and the 1/10 pair passed to func_200948_a, the chain
			// calls func_200942_a() and func_226896_b_(), and passes a predicate that answers
			// false for every state, reader and position.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151584_j).func_200947_a(SoundType.field_185850_c)
					.func_200948_a(1f, 10f).func_235838_a_(s -> 0).func_200942_a().func_226896_b_()
					.func_235828_a_((bs, br, bp) -> false));
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(AXIS, Direction.Axis.Y));
			setRegistryName("herb_circle");
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			// Returns true regardless of state, reader or position.
			return true;
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Returns 0 for every state, where the dried wood block returns 15 and the red oak
			// leaves return 1.
			return 0;
		}

		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// AXIS must be added to the builder, because the constructor, placement and rotation
			// code all read or set it.
			builder.func_206894_a(AXIS);
		}

		public BlockState func_196258_a(BlockItemUseContext context) {
			// The initial state from func_176223_P() gets its AXIS replaced by the axis derived
			// from the use context.
			return this.func_176223_P().func_206870_a(AXIS, context.func_196000_l().func_176740_k());
		}

		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// A 90-degree turn either way maps X to Z and Z to X; Y, NONE and CLOCKWISE_180 leave
			// the state as it is.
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
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Fallback for an empty superclass list: one stack of this block, count 1.
			return Collections.singletonList(new ItemStack(this, (int) (1)));
		}
	}
}
