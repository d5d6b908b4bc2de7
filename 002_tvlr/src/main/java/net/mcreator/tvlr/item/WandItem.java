/*
 * Registers a single wand item. Whenever a living entity swings it, the item passes that entity to
 * WandEntitySwingsItemProcedure in a one-entry map. The item is only built when the supplier
 * queued in initElements is called, and the static block field holds the registered item only
 * after registration has run.
 */
package net.mcreator.tvlr.item;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.tvlr.TvlModElements;
import net.mcreator.tvlr.itemgroup.TVLItemGroup;
import net.mcreator.tvlr.procedures.WandEntitySwingsItemProcedure;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.registries.ObjectHolder;

@TvlModElements.ModElement.Tag
public class WandItem extends TvlModElements.ModElement {
	/**
	 * Forge injects the item registered as tvl:wand into this final field once registries are
	 * populated; until then it is null.
	 */
	@ObjectHolder("tvl:wand")
	public static final Item block = null;

	public WandItem(TvlModElements instance) {
		super(instance, 1095);
	}

	@Override
	public void initElements() {
		// A supplier is queued rather than an instance, so the item object is created only when
		// the element list is processed.
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(TVLItemGroup.tab).func_200917_a(1));
			setRegistryName("wand");
		}

		/**
		 * Swinging the wand casts one of its two projectiles.
		 */
		@Override
		public boolean onEntitySwing(ItemStack itemstack, LivingEntity entity) {
			// The inherited result is computed first and handed back unchanged, so the procedure
			// call never alters what the swing hook returns.
			boolean retval = super.onEntitySwing(itemstack, entity);
			// The stream collects the single entry into a mutable HashMap keyed by the name the
			// procedure looks up.
			WandEntitySwingsItemProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			return retval;
		}
	}
}
