/*
 * Registers the tome_of_hyacinthus item and wires two hooks. A right-click passes the player and
 * their position to Openbooktoh1Procedure. An inventory-tick override passes only the holding
 * entity to TomeOfHyacinthusItemInInventoryTickProcedure. In both hooks the base method runs first
 * and its result is kept.
 */
package net.mcreator.tvlr.item;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.tvlr.TvlModElements;
import net.mcreator.tvlr.itemgroup.TVLItemGroup;
import net.mcreator.tvlr.procedures.Openbooktoh1Procedure;
import net.mcreator.tvlr.procedures.TomeOfHyacinthusItemInInventoryTickProcedure;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@TvlModElements.ModElement.Tag
public class TomeOfHyacinthusItem extends TvlModElements.ModElement {
	@ObjectHolder("tvl:tome_of_hyacinthus")
	public static final Item block = null;

	public TomeOfHyacinthusItem(TvlModElements instance) {
		super(instance, 1091);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Only the group is set here, with no func_200917_a or rarity call unlike most items
			// here, so those stay at the Item.Properties defaults.
			super(new Item.Properties().func_200916_a(TVLItemGroup.tab));
			setRegistryName("tome_of_hyacinthus");
		}

		/**
		 * Right-clicking opens the tome at its first page.
		 */
		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
			// The coordinates are read from the player at click time and go into the map as boxed
			// Double values.
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			Openbooktoh1Procedure.executeProcedure(Stream
					.of(new AbstractMap.SimpleEntry<>("x", x), new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
							new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			// Returns the base result unchanged, so the procedure cannot affect it.
			return ar;
		}

		@Override
		public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
			super.func_77663_a(itemstack, world, entity, slot, selected);
			Map<String, Object> $_dependencies = new HashMap<>();
			// Only the entity is forwarded, and it is typed as any Entity, not just a player.
			// Itemstack, world, slot and selected are dropped.
			$_dependencies.put("entity", entity);
			TomeOfHyacinthusItemInInventoryTickProcedure.executeProcedure($_dependencies);
		}
	}
}
