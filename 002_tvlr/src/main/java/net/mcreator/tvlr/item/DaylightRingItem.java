package net.mcreator.tvlr.item;

import net.mcreator.tvlr.TvlModElements;
import net.mcreator.tvlr.itemgroup.TVLItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@TvlModElements.ModElement.Tag
public class DaylightRingItem extends TvlModElements.ModElement {
	@ObjectHolder("tvl:daylight_ring")
	public static final Item block = null;

	public DaylightRingItem(TvlModElements instance) {
		super(instance, 914);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(TVLItemGroup.tab)).setRegistryName("daylight_ring"));
	}
}
