/*
 * Registers a stackable vampire_blood item whose inventory-tick override passes only the item
 * stack to VampireBloodItemInInventoryTickProcedure after the base tick.
 */
package net.mcreator.tvlr.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.tvlr.TvlModElements;
import net.mcreator.tvlr.itemgroup.TVLItemGroup;
import net.mcreator.tvlr.procedures.VampireBloodItemInInventoryTickProcedure;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@TvlModElements.ModElement.Tag
public class VampireBloodItem extends TvlModElements.ModElement {
	/**
	 * Forge fills this with the registered tvl:vampire_blood item, and it is null before
	 * registration.
	 */
	@ObjectHolder("tvl:vampire_blood")
	public static final Item block = null;

	public VampireBloodItem(TvlModElements instance) {
		super(instance, 1092);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(TVLItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("vampire_blood");
		}

		@Override
		public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
			// Super runs first, so the procedure sees the stack after the base handling.
			super.func_77663_a(itemstack, world, entity, slot, selected);
			Map<String, Object> $_dependencies = new HashMap<>();
			// Only the stack goes in. The holder, world, slot and selected flag are not forwarded,
			// so this map does not tell the procedure who holds the item.
			$_dependencies.put("itemstack", itemstack);
			VampireBloodItemInInventoryTickProcedure.executeProcedure($_dependencies);
		}
	}
}
