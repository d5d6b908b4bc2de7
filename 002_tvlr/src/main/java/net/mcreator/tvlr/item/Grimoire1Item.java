package net.mcreator.tvlr.item;

import net.mcreator.tvlr.TvlModElements;
import net.mcreator.tvlr.itemgroup.TVLItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@TvlModElements.ModElement.Tag
public class Grimoire1Item extends TvlModElements.ModElement {
	@ObjectHolder("tvl:grimoire_1")
	public static final Item block = null;

	public Grimoire1Item(TvlModElements instance) {
		super(instance, 915);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(TVLItemGroup.tab)).setRegistryName("grimoire_1"));
	}
}
