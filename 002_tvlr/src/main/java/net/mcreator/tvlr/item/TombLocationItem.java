package net.mcreator.tvlr.item;

import net.mcreator.tvlr.TvlModElements;
import net.mcreator.tvlr.itemgroup.TVLItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@TvlModElements.ModElement.Tag
public class TombLocationItem extends TvlModElements.ModElement {
	@ObjectHolder("tvl:tomb_location")
	public static final Item block = null;

	public TombLocationItem(TvlModElements instance) {
		super(instance, 927);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(TVLItemGroup.tab)).setRegistryName("tomb_location"));
	}
}
