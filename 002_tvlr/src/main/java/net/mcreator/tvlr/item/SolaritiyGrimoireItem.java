/*
 * Registers a plain solaritiy_grimoire item with no behaviour beyond its properties:
 * TVLItemGroup.tab, 64 passed to func_200917_a and Rarity.COMMON.
 */
package net.mcreator.tvlr.item;

import net.mcreator.tvlr.TvlModElements;
import net.mcreator.tvlr.itemgroup.TVLItemGroup;
import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

@TvlModElements.ModElement.Tag
public class SolaritiyGrimoireItem extends TvlModElements.ModElement {
	/**
	 * Filled by Forge with the registered item under tvl:solaritiy_grimoire, and null until then.
	 */
	@ObjectHolder("tvl:solaritiy_grimoire")
	public static final Item block = null;

	public SolaritiyGrimoireItem(TvlModElements instance) {
		super(instance, 1087);
	}

	@Override
	public void initElements() {
		// Added as a supplier, so the item is only built when the element list is drained.
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(TVLItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("solaritiy_grimoire");
		}
	}
}
