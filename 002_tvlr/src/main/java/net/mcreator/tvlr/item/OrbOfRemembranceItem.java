package net.mcreator.tvlr.item;

import net.mcreator.tvlr.TvlModElements;
import net.mcreator.tvlr.itemgroup.TVLItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@TvlModElements.ModElement.Tag
public class OrbOfRemembranceItem extends TvlModElements.ModElement {
	@ObjectHolder("tvl:orb_of_remembrance")
	public static final Item block = null;

	public OrbOfRemembranceItem(TvlModElements instance) {
		super(instance, 924);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(TVLItemGroup.tab)).setRegistryName("orb_of_remembrance"));
	}
}
