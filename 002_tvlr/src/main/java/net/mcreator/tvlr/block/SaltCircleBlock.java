/*
 * Contributes a block and its block item to the shared element lists and gives the block a
 * client-only render layer. The block class pins fixed answers for two lookups and returns itself
 * as a drop when loot is empty. All three entry points reach the block through the holder field
 * that Forge fills after registration.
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
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@TvlModElements.ModElement.Tag
public class SaltCircleBlock extends TvlModElements.ModElement {
	/**
	 * Forge writes the registered block into this field; reads before block registration see null.
	 */
	@ObjectHolder("tvl:salt_circle")
	public static final Block block = null;

	public SaltCircleBlock(TvlModElements instance) {
		// Element number 1004 goes to the base constructor.
		super(instance, 1004);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The read of block sits inside the lambda, so it happens only when the supplier is
		// invoked. By then the field must be filled, or getRegistryName would throw. Block and
		// item end up with one shared id.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(TVLItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Compiled into the client only. It assumes registration has already populated the field.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Properties match the other circle and pentagram blocks: the state lambda gives 0 for
			// every state, and the predicate is false for every state, reader and position.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151578_c).func_200947_a(SoundType.field_185850_c).func_200948_a(1f, 10f).func_235838_a_(s -> 0).func_200942_a().func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			setRegistryName("salt_circle");
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			// Fixed true for all inputs.
			return true;
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Fixed 0 for all inputs.
			return 0;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A non-empty loot list from the superclass is passed through untouched. An empty one
			// becomes a single stack of count 1 of this block.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
