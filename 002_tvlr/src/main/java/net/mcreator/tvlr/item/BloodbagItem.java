package net.mcreator.tvlr.item;

import net.mcreator.tvlr.TvlModElements;
import net.mcreator.tvlr.itemgroup.TVLItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@TvlModElements.ModElement.Tag
public class BloodbagItem extends TvlModElements.ModElement {
	@ObjectHolder("tvl:bloodbag")
	public static final Item block = null;

	public BloodbagItem(TvlModElements instance) {
		super(instance, 912);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(TVLItemGroup.tab)).setRegistryName("bloodbag"));
	}
}
