/*
 * Registers a stackable shackles item whose hit override forwards target, attacker and stack, but
 * no world, to ShacklesLivingEntityIsHitWithItemProcedure.
 */
package net.mcreator.tvlr.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.tvlr.TvlModElements;
import net.mcreator.tvlr.itemgroup.TVLItemGroup;
import net.mcreator.tvlr.procedures.ShacklesLivingEntityIsHitWithItemProcedure;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

@TvlModElements.ModElement.Tag
public class ShacklesItem extends TvlModElements.ModElement {
	/**
	 * Forge fills this with the registered tvl:shackles item, and it holds null before
	 * registration.
	 */
	@ObjectHolder("tvl:shackles")
	public static final Item block = null;

	public ShacklesItem(TvlModElements instance) {
		super(instance, 1084);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(TVLItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("shackles");
		}

		@Override
		public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
			// The base result is captured before the procedure runs and returned as is, so the
			// procedure cannot change it.
			boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
			Map<String, Object> $_dependencies = new HashMap<>();
			// Unlike the red oak stake, no world entry is added and entity is never dereferenced
			// here, so null arguments pass straight into the map.
			$_dependencies.put("entity", entity);
			$_dependencies.put("sourceentity", sourceentity);
			$_dependencies.put("itemstack", itemstack);
			ShacklesLivingEntityIsHitWithItemProcedure.executeProcedure($_dependencies);
			return retval;
		}
	}
}
