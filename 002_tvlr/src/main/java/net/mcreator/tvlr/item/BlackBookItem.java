package net.mcreator.tvlr.item;

import net.mcreator.tvlr.TvlModElements;
import net.mcreator.tvlr.itemgroup.TVLItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@TvlModElements.ModElement.Tag
public class BlackBookItem extends TvlModElements.ModElement {
	@ObjectHolder("tvl:black_book")
	public static final Item block = null;

	public BlackBookItem(TvlModElements instance) {
		super(instance, 911);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(TVLItemGroup.tab)).setRegistryName("black_book"));
	}
}
