package net.mcreator.tvlr.item;

import net.mcreator.tvlr.TvlModElements;
import net.mcreator.tvlr.itemgroup.TVLItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@TvlModElements.ModElement.Tag
public class LocatorSpellMapItem extends TvlModElements.ModElement {
	@ObjectHolder("tvl:locator_spell_map")
	public static final Item block = null;

	public LocatorSpellMapItem(TvlModElements instance) {
		super(instance, 921);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(TVLItemGroup.tab)).setRegistryName("locator_spell_map"));
	}
}
