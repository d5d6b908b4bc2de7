package net.mcreator.tvlr.item;

import net.mcreator.tvlr.TvlModElements;
import net.mcreator.tvlr.itemgroup.TVLItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@TvlModElements.ModElement.Tag
public class ImmortalityRingItem extends TvlModElements.ModElement {
	@ObjectHolder("tvl:immortality_ring")
	public static final Item block = null;

	public ImmortalityRingItem(TvlModElements instance) {
		super(instance, 918);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(TVLItemGroup.tab)).setRegistryName("immortality_ring"));
	}
}
