package net.mcreator.tvlr.item;

import net.mcreator.tvlr.TvlModElements;
import net.mcreator.tvlr.itemgroup.TVLItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@TvlModElements.ModElement.Tag
public class ParagonDiamondItem extends TvlModElements.ModElement {
	@ObjectHolder("tvl:paragon_diamond")
	public static final Item block = null;

	public ParagonDiamondItem(TvlModElements instance) {
		super(instance, 925);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(TVLItemGroup.tab)).setRegistryName("paragon_diamond"));
	}
}
