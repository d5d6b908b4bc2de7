/*
 * Registers a stackable red_oak_stake item. Whenever its hit override fires, it forwards world,
 * target, attacker and stack to RedOakHitTribridProcedure. The base result is computed first and
 * returned unchanged, so the procedure never alters it.
 */
package net.mcreator.tvlr.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.tvlr.TvlModElements;
import net.mcreator.tvlr.itemgroup.TVLItemGroup;
import net.mcreator.tvlr.procedures.RedOakHitTribridProcedure;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@TvlModElements.ModElement.Tag
public class RedOakStakeItem extends TvlModElements.ModElement {
	@ObjectHolder("tvl:red_oak_stake")
	public static final Item block = null;

	public RedOakStakeItem(TvlModElements instance) {
		super(instance, 1083);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(TVLItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("red_oak_stake");
		}

		@Override
		public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
			// Super runs before the procedure, so the procedure sees the state left by the base
			// handling.
			boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
			// The world is read from the hit entity's field_70170_p, so a null entity would throw
			// here before the procedure runs.
			World world = entity.field_70170_p;
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("world", world);
			$_dependencies.put("entity", entity);
			$_dependencies.put("sourceentity", sourceentity);
			$_dependencies.put("itemstack", itemstack);
			RedOakHitTribridProcedure.executeProcedure($_dependencies);
			return retval;
		}
	}
}
