package net.mcreator.tvlr.item;

import net.mcreator.tvlr.TvlModElements;
import net.mcreator.tvlr.itemgroup.TVLItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@TvlModElements.ModElement.Tag
public class RedOakStakeItem extends TvlModElements.ModElement {
	@ObjectHolder("tvl:red_oak_stake")
	public static final Item block = null;

	public RedOakStakeItem(TvlModElements instance) {
		super(instance, 1127);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(TVLItemGroup.tab)).setRegistryName("red_oak_stake"));
	}
}
