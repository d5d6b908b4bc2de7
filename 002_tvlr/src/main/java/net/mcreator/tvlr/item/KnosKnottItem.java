package net.mcreator.tvlr.item;

import net.mcreator.tvlr.TvlModElements;
import net.mcreator.tvlr.itemgroup.TVLItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@TvlModElements.ModElement.Tag
public class KnosKnottItem extends TvlModElements.ModElement {
	@ObjectHolder("tvl:knos_knott")
	public static final Item block = null;

	public KnosKnottItem(TvlModElements instance) {
		super(instance, 919);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(TVLItemGroup.tab)).setRegistryName("knos_knott"));
	}
}
