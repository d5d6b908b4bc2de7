package net.mcreator.tvlr.item;

import net.mcreator.tvlr.TvlModElements;
import net.mcreator.tvlr.itemgroup.TVLItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@TvlModElements.ModElement.Tag
public class SolaritiyGrimoireItem extends TvlModElements.ModElement {
	@ObjectHolder("tvl:solaritiy_grimoire")
	public static final Item block = null;

	public SolaritiyGrimoireItem(TvlModElements instance) {
		super(instance, 926);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(TVLItemGroup.tab)).setRegistryName("solaritiy_grimoire"));
	}
}
