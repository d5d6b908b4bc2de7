/*
 * Registers a stackable item that hands three interactions to separate procedures: hitting a
 * living entity, right-clicking in the air, and right-clicking a block. Each override first runs
 * the vanilla behaviour and keeps its result. It then builds a fresh map of named inputs, calls
 * the procedure, and returns the vanilla result unchanged, so a procedure can act but never
 * changes the outcome the game sees.
 */
package net.mcreator.tvlr.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.tvlr.TvlModElements;
import net.mcreator.tvlr.itemgroup.TVLItemGroup;
import net.mcreator.tvlr.procedures.EmptyBloodbagLivingEntityIsHitWithItemProcedure;
import net.mcreator.tvlr.procedures.EmptyBloodbagRightclickedOnBlockProcedure;
import net.mcreator.tvlr.procedures.EmptyBloodbagRightclickedProcedure;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.Rarity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@TvlModElements.ModElement.Tag
public class EmptyBloodbagItem extends TvlModElements.ModElement {
	@ObjectHolder("tvl:empty_bloodbag")
	public static final Item block = null;

	public EmptyBloodbagItem(TvlModElements instance) {
		super(instance, 1052);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(TVLItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("empty_bloodbag");
		}

		@Override
		public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
			boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
			// The keys are the names the procedure receives its inputs under: entity is the one
			// hit and sourceentity is the attacker.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("sourceentity", sourceentity);
			$_dependencies.put("itemstack", itemstack);
			EmptyBloodbagLivingEntityIsHitWithItemProcedure.executeProcedure($_dependencies);
			return retval;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
			ItemStack itemstack = ar.func_188398_b();
			// Only the player goes into the map; the procedure gets no world, position or stack.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			EmptyBloodbagRightclickedProcedure.executeProcedure($_dependencies);
			return ar;
		}

		@Override
		public ActionResultType func_195939_a(ItemUseContext context) {
			ActionResultType retval = super.func_195939_a(context);
			// The map stays empty, so this procedure receives nothing from the click context: no
			// entity, world or block position.
			Map<String, Object> $_dependencies = new HashMap<>();
			EmptyBloodbagRightclickedOnBlockProcedure.executeProcedure($_dependencies);
			return retval;
		}
	}
}
