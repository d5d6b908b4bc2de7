/*
 * Registers the white oak stake item. Each time it is used to hit a living entity, it gathers the
 * world, both entities and the stack into a named map and runs
 * WhiteOakStakeLivingEntityIsHitWithToolProcedure. The inherited result is computed before the
 * procedure runs and is returned unchanged.
 */
package net.mcreator.tvlr.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.tvlr.TvlModElements;
import net.mcreator.tvlr.itemgroup.TVLItemGroup;
import net.mcreator.tvlr.procedures.WhiteOakStakeLivingEntityIsHitWithToolProcedure;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@TvlModElements.ModElement.Tag
public class WhiteOakStakeItem extends TvlModElements.ModElement {
	/**
	 * Injected by Forge with the registered tvl:white_oak_stake item; null until registration has
	 * happened.
	 */
	@ObjectHolder("tvl:white_oak_stake")
	public static final Item block = null;

	public WhiteOakStakeItem(TvlModElements instance) {
		super(instance, 1097);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(TVLItemGroup.tab).func_200918_c(100).func_208103_a(Rarity.COMMON));
			setRegistryName("white_oak_stake");
		}

		@Override
		public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
			boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
			// The world is taken from the struck entity, not from the source, so it is the level
			// the target is in.
			World world = entity.field_70170_p;
			// The procedure gets its inputs only through these string keys; renaming a key here
			// changes what it can find.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("world", world);
			$_dependencies.put("entity", entity);
			$_dependencies.put("sourceentity", sourceentity);
			$_dependencies.put("itemstack", itemstack);
			WhiteOakStakeLivingEntityIsHitWithToolProcedure.executeProcedure($_dependencies);
			return retval;
		}
	}
}
