package net.mcreator.tvlr.item;

import net.mcreator.tvlr.TvlModElements;
import net.mcreator.tvlr.itemgroup.TVLItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@TvlModElements.ModElement.Tag
public class OakStakeItem extends TvlModElements.ModElement {
	@ObjectHolder("tvl:oak_stake")
	public static final Item block = null;

	public OakStakeItem(TvlModElements instance) {
		super(instance, 1125);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(TVLItemGroup.tab)).setRegistryName("oak_stake"));
	}
}
