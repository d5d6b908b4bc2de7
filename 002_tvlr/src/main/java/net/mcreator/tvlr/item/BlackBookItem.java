/*
 * Registers the "black_book" item. Right-clicking it passes the player and the player's position
 * to Openblackbookpage9Procedure and returns the base click result unchanged.
 */
package net.mcreator.tvlr.item;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.tvlr.TvlModElements;
import net.mcreator.tvlr.itemgroup.TVLItemGroup;
import net.mcreator.tvlr.procedures.Openblackbookpage9Procedure;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@TvlModElements.ModElement.Tag
public class BlackBookItem extends TvlModElements.ModElement {
	@ObjectHolder("tvl:black_book")
	public static final Item block = null;

	public BlackBookItem(TvlModElements instance) {
		super(instance, 1042);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Only the item group is set here, so the other properties keep the defaults of
			// Item.Properties.
			super(new Item.Properties().func_200916_a(TVLItemGroup.tab));
			setRegistryName("black_book");
		}

		/**
		 * Right-clicking opens the black book at page 9, the only page the mod holds.
		 */
		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
			// The coordinates are read after super and autoboxed when they go into the map, so the
			// procedure gets Double objects under "x", "y" and "z". The map has no world entry.
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			Openblackbookpage9Procedure.executeProcedure(Stream
					.of(new AbstractMap.SimpleEntry<>("x", x), new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
							new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			return ar;
		}
	}
}
