/*
 * Builds a group of up to five entities from display names stored on an item stack's tag under the
 * keys "1" to "5". A use without crouching writes the user's display name into the first empty
 * slot. A crouching use finds entities within five blocks whose display names match a slot. It
 * writes the stack's display name and all five slots into each match's player-variable capability,
 * messages matching players, and then empties the slots. The two branches share state only through
 * the stack's tag, so names must be gathered before the crouching use.
 */
package net.mcreator.tvlr.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;

public class FamilyBowlRightclickedProcedure {
	/**
	 * Each dependency is checked in turn: a missing key logs a warning and returns, while a key
	 * present with a null value returns silently. Nothing changes unless all six are present.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TvlMod.LOGGER.warn("Failed to load dependency world for procedure FamilyBowlRightclicked!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TvlMod.LOGGER.warn("Failed to load dependency x for procedure FamilyBowlRightclicked!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TvlMod.LOGGER.warn("Failed to load dependency y for procedure FamilyBowlRightclicked!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TvlMod.LOGGER.warn("Failed to load dependency z for procedure FamilyBowlRightclicked!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure FamilyBowlRightclicked!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				TvlMod.LOGGER.warn("Failed to load dependency itemstack for procedure FamilyBowlRightclicked!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive boxed as Integer or Double. An Integer is unboxed to int and then
		// widened, because casting a boxed Integer straight to double would throw
		// ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Crouching selects the forming branch; a plain use adds the user's name instead.
		if (entity.func_225608_bj_()) {
			{
				// Gets every entity (the predicate is null) in a cube reaching five blocks each
				// way from x, y, z, sorted nearest first by squared distance. Members are
				// therefore handled and messaged in order of distance, and the user counts too
				// when inside the box.
				List<Entity> _entfound = world.func_175647_a(Entity.class, new AxisAlignedBB(x - (5), y - (5), z - (5), x + (5), y + (5), z + (5)), null)
						.stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
							}
						}.compareDistOf(x, y, z)).collect(Collectors.toList());
				// the member slots are cleared only after every nearby member has been processed
				boolean familyFormed = false;
				for (Entity entityiterator : _entfound) {
					// An entity matches when its display name equals the string in any slot. One
					// match is enough, so the slot order written here has no effect. A missing key
					// reads as an empty string.
					if (entityiterator.func_145748_c_().getString().equals((itemstack.func_196082_o().func_74779_i((("" + "1"))))) || entityiterator.func_145748_c_()
							.getString().equals((itemstack.func_196082_o().func_74779_i((("" + "2"))))) || entityiterator.func_145748_c_().getString()
									.equals((itemstack.func_196082_o().func_74779_i((("" + "5"))))) || entityiterator.func_145748_c_().getString()
											.equals((itemstack.func_196082_o().func_74779_i((("" + "3"))))) || entityiterator.func_145748_c_().getString()
													.equals((itemstack.func_196082_o().func_74779_i((("" + "4")))))) {
						// With no match the flag stays false, so the stack keeps its names for
						// another try.
						familyFormed = true;
						{
							// Each field is first blanked and then given its real value, with a
							// sync after every write. The final family value is the stack's
							// display name. ifPresent skips entities without the capability; such
							// a match changes nothing but still sets familyFormed.
							String _setval = ("");
							entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.family = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							String _setval = ("" + itemstack.func_200301_q().getString());
							entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.family = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							String _setval = ("");
							entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.sibling1 = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							// sibling1 to sibling5 copy slots 1 to 5 verbatim, so every member
							// stores the full list, including its own name and any empty slots.
							String _setval = ("" + (itemstack.func_196082_o().func_74779_i((("" + "1")))));
							entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.sibling1 = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							String _setval = ("");
							entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.sibling2 = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							String _setval = ("" + (itemstack.func_196082_o().func_74779_i((("" + "2")))));
							entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.sibling2 = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							String _setval = ("");
							entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.sibling3 = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							String _setval = ("" + (itemstack.func_196082_o().func_74779_i((("" + "3")))));
							entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.sibling3 = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							String _setval = ("");
							entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.sibling4 = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							String _setval = ("" + (itemstack.func_196082_o().func_74779_i((("" + "4")))));
							entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.sibling4 = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							String _setval = ("");
							entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.sibling5 = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							String _setval = ("" + (itemstack.func_196082_o().func_74779_i((("" + "5")))));
							entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.sibling5 = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						// Messages go only to players and only where the world is not remote, so a
						// client-side call sends nothing. The slot lines print all five slots,
						// blank ones included.
						if (entityiterator instanceof PlayerEntity && !entityiterator.field_70170_p.func_201670_d())
							((PlayerEntity) entityiterator).func_146105_b(
									new StringTextComponent(("\u00A75 You Have Formed A Family Called " + (itemstack.func_200301_q().getString()))), (false));
						if (entityiterator instanceof PlayerEntity && !entityiterator.field_70170_p.func_201670_d())
							((PlayerEntity) entityiterator).func_146105_b(new StringTextComponent(("\u00A75 This Family Consist Of -")), (false));
						if (entityiterator instanceof PlayerEntity && !entityiterator.field_70170_p.func_201670_d())
							((PlayerEntity) entityiterator)
									.func_146105_b(new StringTextComponent((itemstack.func_196082_o().func_74779_i((("" + "1"))))), (false));
						if (entityiterator instanceof PlayerEntity && !entityiterator.field_70170_p.func_201670_d())
							((PlayerEntity) entityiterator)
									.func_146105_b(new StringTextComponent((itemstack.func_196082_o().func_74779_i((("" + "2"))))), (false));
						if (entityiterator instanceof PlayerEntity && !entityiterator.field_70170_p.func_201670_d())
							((PlayerEntity) entityiterator)
									.func_146105_b(new StringTextComponent((itemstack.func_196082_o().func_74779_i((("" + "3"))))), (false));
						if (entityiterator instanceof PlayerEntity && !entityiterator.field_70170_p.func_201670_d())
							((PlayerEntity) entityiterator)
									.func_146105_b(new StringTextComponent((itemstack.func_196082_o().func_74779_i((("" + "4"))))), (false));
						if (entityiterator instanceof PlayerEntity && !entityiterator.field_70170_p.func_201670_d())
							((PlayerEntity) entityiterator)
									.func_146105_b(new StringTextComponent((itemstack.func_196082_o().func_74779_i((("" + "5"))))), (false));
					}
				}
				// Clearing inside the loop would make later entities fail the name match and
				// receive blank sibling values.
				if (familyFormed) {
					{
						// _setstack is the same stack object, so putString edits the held item's
						// tag in place. Blank strings then count as free slots for the other
						// branch.
						ItemStack _setstack = itemstack;
						_setstack.func_196082_o().func_74778_a(("" + "1"), (""));
					}
					{
						ItemStack _setstack = itemstack;
						_setstack.func_196082_o().func_74778_a(("" + "2"), (""));
					}
					{
						ItemStack _setstack = itemstack;
						_setstack.func_196082_o().func_74778_a(("" + "3"), (""));
					}
					{
						ItemStack _setstack = itemstack;
						_setstack.func_196082_o().func_74778_a(("" + "4"), (""));
					}
					{
						ItemStack _setstack = itemstack;
						_setstack.func_196082_o().func_74778_a(("" + "5"), (""));
					}
				}
			}
		} else {
			// Writes the user's display name into the first empty slot from 1 to 5. For example,
			// with slots 1 and 2 set, the name goes to slot 3. With all five full nothing is
			// written. Existing entries are not checked, so two uses by the same entity store its
			// name twice.
			if ((itemstack.func_196082_o().func_74779_i((("" + "1")))).isEmpty()) {
				{
					ItemStack _setstack = itemstack;
					_setstack.func_196082_o().func_74778_a(("" + "1"), ("" + entity.func_145748_c_().getString()));
				}
			} else {
				if ((itemstack.func_196082_o().func_74779_i((("" + "2")))).isEmpty()) {
					{
						ItemStack _setstack = itemstack;
						_setstack.func_196082_o().func_74778_a(("" + "2"), ("" + entity.func_145748_c_().getString()));
					}
				} else {
					if ((itemstack.func_196082_o().func_74779_i((("" + "3")))).isEmpty()) {
						{
							ItemStack _setstack = itemstack;
							_setstack.func_196082_o().func_74778_a(("" + "3"), ("" + entity.func_145748_c_().getString()));
						}
					} else {
						if ((itemstack.func_196082_o().func_74779_i((("" + "4")))).isEmpty()) {
							{
								ItemStack _setstack = itemstack;
								_setstack.func_196082_o().func_74778_a(("" + "4"), ("" + entity.func_145748_c_().getString()));
							}
						} else {
							if ((itemstack.func_196082_o().func_74779_i((("" + "5")))).isEmpty()) {
								{
									ItemStack _setstack = itemstack;
									_setstack.func_196082_o().func_74778_a(("" + "5"), ("" + entity.func_145748_c_().getString()));
								}
							}
						}
					}
				}
			}
		}
	}
}
