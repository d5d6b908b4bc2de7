package net.mcreator.tvlr.item;

import net.mcreator.tvlr.TvlModElements;
import net.mcreator.tvlr.itemgroup.TVLItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@TvlModElements.ModElement.Tag
public class BowlOfBloodItem extends TvlModElements.ModElement {
	@ObjectHolder("tvl:bowl_of_blood")
	public static final Item block = null;

	public BowlOfBloodItem(TvlModElements instance) {
		super(instance, 913);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(TVLItemGroup.tab)).setRegistryName("bowl_of_blood"));
	}
}
