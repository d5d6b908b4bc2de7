/*
 * Registers a ring item whose per-tick inventory callback hands the holding entity and the ticking
 * stack to MoonlightRingItemInInventoryTickProcedure. The item keeps no state of its own; whatever
 * the ring does lives in that procedure, driven only by the two dependencies passed in.
 */
package net.mcreator.tvlr.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.tvlr.TvlModElements;
import net.mcreator.tvlr.itemgroup.TVLItemGroup;
import net.mcreator.tvlr.procedures.MoonlightRingItemInInventoryTickProcedure;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@TvlModElements.ModElement.Tag
public class MoonlightRingItem extends TvlModElements.ModElement {
	@ObjectHolder("tvl:moonlight_ring")
	public static final Item block = null;

	public MoonlightRingItem(TvlModElements instance) {
		super(instance, 1072);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(TVLItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("moonlight_ring");
		}

		@Override
		public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
			super.func_77663_a(itemstack, world, entity, slot, selected);
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("itemstack", itemstack);
			MoonlightRingItemInInventoryTickProcedure.executeProcedure($_dependencies);
		}
	}
}
