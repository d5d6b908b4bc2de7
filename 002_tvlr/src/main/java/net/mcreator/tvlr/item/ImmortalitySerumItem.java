/*
 * Registers a drinkable food item that stacks to 16. When it is finished, it runs a procedure with
 * the world, the drinker's feet position and the drinker, and returns the vanilla result.
 */
package net.mcreator.tvlr.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.tvlr.TvlModElements;
import net.mcreator.tvlr.itemgroup.TVLItemGroup;
import net.mcreator.tvlr.procedures.OriginalserumconsumedProcedure;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@TvlModElements.ModElement.Tag
public class ImmortalitySerumItem extends TvlModElements.ModElement {
	@ObjectHolder("tvl:immortality_serum")
	public static final Item block = null;

	public ImmortalitySerumItem(TvlModElements instance) {
		super(instance, 1064);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(TVLItemGroup.tab).func_200917_a(16).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(4).func_221454_a(0.3f).func_221455_b().func_221453_d()));
			setRegistryName("immortality_serum");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			// DRINK changes only the use animation and sound; the food values above still apply
			// when the use finishes.
			return UseAction.DRINK;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// The vanilla food handling runs before the procedure, so the procedure sees the state
			// after the drink, including the shrunken stack.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			// The entity can be any living entity, not only a player.
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("world", world);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("entity", entity);
			OriginalserumconsumedProcedure.executeProcedure($_dependencies);
			return retval;
		}
	}
}
