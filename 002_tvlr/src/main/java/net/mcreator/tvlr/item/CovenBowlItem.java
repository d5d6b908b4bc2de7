/*
 * Registers "coven_bowl". On right-click it gives CovenBowlRightclickedProcedure the world, the
 * player's position, the player and the stack, then returns the base result unchanged.
 */
package net.mcreator.tvlr.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.tvlr.TvlModElements;
import net.mcreator.tvlr.itemgroup.TVLItemGroup;
import net.mcreator.tvlr.procedures.CovenBowlRightclickedProcedure;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@TvlModElements.ModElement.Tag
public class CovenBowlItem extends TvlModElements.ModElement {
	@ObjectHolder("tvl:coven_bowl")
	public static final Item block = null;

	public CovenBowlItem(TvlModElements instance) {
		super(instance, 1046);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(TVLItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("coven_bowl");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
			// The stack is taken from the base result. x, y and z are autoboxed when put in the
			// map, so a player at 12.5, 64.0, -3.25 arrives as those three Double values.
			ItemStack itemstack = ar.func_188398_b();
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("world", world);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("entity", entity);
			$_dependencies.put("itemstack", itemstack);
			// Nothing checks which side this runs on, so the procedure runs wherever this method
			// is called.
			CovenBowlRightclickedProcedure.executeProcedure($_dependencies);
			return ar;
		}
	}
}
