/*
 * Adds a block and its block item, and reports each call of the block's entity callback to
 * VervainEntityWalksOnTheBlockProcedure. The callback first runs the superclass behaviour, then
 * passes the entity in a one-entry map keyed "entity". Unlike the other blocks here, it uses
 * Material.field_151584_j and a zero pair for func_200948_a. Empty loot becomes a single
 * self-drop.
 */
package net.mcreator.tvlr.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mcreator.tvlr.TvlModElements;
import net.mcreator.tvlr.itemgroup.TVLItemGroup;
import net.mcreator.tvlr.procedures.VervainEntityWalksOnTheBlockProcedure;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@TvlModElements.ModElement.Tag
public class VervainBlock extends TvlModElements.ModElement {
	/**
	 * Injected by Forge once the block is registered; null before that.
	 */
	@ObjectHolder("tvl:vervain")
	public static final Block block = null;

	public VervainBlock(TvlModElements instance) {
		// Element number 1007 goes to the base.
		super(instance, 1007);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Deferred read of block: the supplier must run only after block registration has filled
		// the field.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(TVLItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Both floats given to func_200948_a are 0, compared with 1 and 10 on the stone-like
			// blocks. The state lambda returns 0 for every state.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151584_j).func_200947_a(SoundType.field_185850_c).func_200948_a(0f, 0f).func_235838_a_(s -> 0));
			setRegistryName("vervain");
		}

		@Override
		public void func_176199_a(World world, BlockPos pos, Entity entity) {
			// Default handling happens first, and the procedure call follows it.
			super.func_176199_a(world, pos, entity);
			// A fresh single-entry map is built per call. The procedure looks up "entity" in it,
			// so the key must match the procedure's expectation exactly.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			VervainEntityWalksOnTheBlockProcedure.executeProcedure($_dependencies);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// If the loot list is non-empty it is returned as is. Otherwise one stack of this
			// block is returned.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
