/*
 * Handles a right-click with a coven bowl item whose tag holds up to five member names under the
 * keys leader, 1, 2, 3 and 4. A click while func_225608_bj_ is false enrols the clicker's display
 * name in that tag. A click while it is true, made by the entity whose name is stored as leader,
 * copies the item's name and the whole roster into the player-variables capability of each listed
 * entity nearby, then messages them. Both paths read and write the same item tag, so the roster
 * built by plain clicks is what the leader's click hands out.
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

public class CovenBowlRightclickedProcedure {
	/**
	 * Each dependency is checked the same way: a null value always ends the procedure, but the
	 * warning is logged only when the key is missing altogether, so a key present with a null
	 * value returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TvlMod.LOGGER.warn("Failed to load dependency world for procedure CovenBowlRightclicked!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TvlMod.LOGGER.warn("Failed to load dependency x for procedure CovenBowlRightclicked!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TvlMod.LOGGER.warn("Failed to load dependency y for procedure CovenBowlRightclicked!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TvlMod.LOGGER.warn("Failed to load dependency z for procedure CovenBowlRightclicked!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure CovenBowlRightclicked!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				TvlMod.LOGGER.warn("Failed to load dependency itemstack for procedure CovenBowlRightclicked!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer coordinate is widened to double; any other value is cast straight to double.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// True selects the hand-out path; false selects the enrolment path in the else branch.
		if (entity.func_225608_bj_()) {
			// Only the stored leader may hand out the roster; anyone else gets the hint message in
			// the else branch below.
			if ((entity.func_145748_c_().getString())
					.equals(((itemstack.func_196082_o().func_74779_i("leader"))))) {
				// The box reaches five blocks each way from the click, so a click at (100, 64,
				// 100) searches from (95, 59, 95) to (105, 69, 105).
				List<Entity> _entfound = world
						.func_175647_a(Entity.class,
								new AxisAlignedBB(x - (5), y - (5), z - (5), x + (5), y + (5), z + (5)),
								null)
						.stream().sorted(Comparator.comparing(_entcnd -> _entcnd.func_70092_e(x, y, z)))
						.collect(Collectors.toList());
				// The list is sorted by distance from the click point, so the nearest entities are
				// updated and messaged first.
				for (Entity entityiterator : _entfound) {
					// An entity qualifies when its display name equals any of the five stored
					// names; an empty slot stores "", which a real name does not match.
					if ((entityiterator.func_145748_c_()
							.getString())
									.equals(((itemstack.func_196082_o().func_74779_i("leader")))) || (entityiterator.func_145748_c_().getString())
									.equals(((itemstack.func_196082_o().func_74779_i("1")))) || (entityiterator.func_145748_c_().getString())
												.equals(((itemstack.func_196082_o().func_74779_i("4")))) || (entityiterator.func_145748_c_().getString())
															.equals(((itemstack.func_196082_o().func_74779_i("2")))) || (entityiterator.func_145748_c_().getString())
																		.equals(((itemstack.func_196082_o().func_74779_i("3"))))) {
						{
							// Each capability field is written twice, first to "" and then to the
							// tag value, with a sync after every write, giving twelve syncs per
							// member. An entity without the capability skips every write here but
							// can still get the messages below.
							String _setval = ("");
							entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.coven = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							// The coven name is the item stack's own display name, not a tag
							// value.
							String _setval = (itemstack.func_200301_q().getString());
							entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.coven = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							String _setval = ("");
							entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.leader = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							// Tag key leader goes to capability field leader, and keys 1 to 4 go
							// to member1 to member4 in the blocks below.
							String _setval = ((itemstack.func_196082_o().func_74779_i("leader")));
							entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.leader = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							String _setval = ("");
							entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.member1 = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							String _setval = ((itemstack.func_196082_o().func_74779_i("1")));
							entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.member1 = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							String _setval = ("");
							entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.member2 = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							String _setval = ((itemstack.func_196082_o().func_74779_i("2")));
							entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.member2 = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							String _setval = ("");
							entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.member3 = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							String _setval = ((itemstack.func_196082_o().func_74779_i("3")));
							entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.member3 = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							String _setval = ("");
							entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.member4 = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							String _setval = ((itemstack.func_196082_o().func_74779_i("4")));
							entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.member4 = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						// Messages go only to players and only on the server side. The seven lines
						// are the coven name, a heading and then the five slots in the order
						// leader, 1, 2, 3, 4; an unfilled slot prints as an empty line.
						if (entityiterator instanceof PlayerEntity && !entityiterator.field_70170_p.func_201670_d())
							((PlayerEntity) entityiterator)
									.func_146105_b((new StringTextComponent(("\u00A75 You Have Formed A Coven Called " + (itemstack.func_200301_q().getString())))), false);
						if (entityiterator instanceof PlayerEntity && !entityiterator.field_70170_p.func_201670_d())
							((PlayerEntity) entityiterator).func_146105_b((new StringTextComponent(("\u00A75 This Coven Consist Of -"))), false);
						if (entityiterator instanceof PlayerEntity && !entityiterator.field_70170_p.func_201670_d())
							((PlayerEntity) entityiterator)
									.func_146105_b((new StringTextComponent((itemstack.func_196082_o().func_74779_i("leader")))), false);
						if (entityiterator instanceof PlayerEntity && !entityiterator.field_70170_p.func_201670_d())
							((PlayerEntity) entityiterator).func_146105_b((new StringTextComponent((itemstack.func_196082_o().func_74779_i("1")))), false);
						if (entityiterator instanceof PlayerEntity && !entityiterator.field_70170_p.func_201670_d())
							((PlayerEntity) entityiterator).func_146105_b((new StringTextComponent((itemstack.func_196082_o().func_74779_i("2")))), false);
						if (entityiterator instanceof PlayerEntity && !entityiterator.field_70170_p.func_201670_d())
							((PlayerEntity) entityiterator).func_146105_b((new StringTextComponent((itemstack.func_196082_o().func_74779_i("3")))), false);
						if (entityiterator instanceof PlayerEntity && !entityiterator.field_70170_p.func_201670_d())
							((PlayerEntity) entityiterator).func_146105_b((new StringTextComponent((itemstack.func_196082_o().func_74779_i("4")))), false);
						// This branch runs only when the clicker's name already equals the stored
						// leader, so this write stores the same value that was already there.
						itemstack.func_196082_o().func_74778_a("leader", (entity.func_145748_c_().getString()));
					}
				}
			} else {
				// A non-leader's click makes no changes and only sends this hint, on the server
				// side.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b((new StringTextComponent("Pass The Bowl To The Leader")), false);
			}
		} else {
			// Slots fill in the order leader, 1, 2, 3, 4. When all five are taken, or the name is
			// already listed, the click changes nothing.
			String _name = (entity.func_145748_c_().getString());
			// The duplicate test runs first, so a name already in any slot is never added a second
			// time. For example, with leader "A", 1 "B", 2 empty and 3 "D", a click by "C" fills
			// slot 2, because the slots are tried in order and the first empty one wins.
			if (_name.equals(itemstack.func_196082_o().func_74779_i("leader")) || _name.equals(itemstack.func_196082_o().func_74779_i("1"))
					|| _name.equals(itemstack.func_196082_o().func_74779_i("2")) || _name.equals(itemstack.func_196082_o().func_74779_i("3"))
					|| _name.equals(itemstack.func_196082_o().func_74779_i("4"))) {
				// already listed
			} else if ((itemstack.func_196082_o().func_74779_i("leader")).isEmpty()) {
				itemstack.func_196082_o().func_74778_a("leader", (entity.func_145748_c_().getString()));
			} else if ((itemstack.func_196082_o().func_74779_i("1")).isEmpty()) {
				itemstack.func_196082_o().func_74778_a("1", (entity.func_145748_c_().getString()));
			} else if ((itemstack.func_196082_o().func_74779_i("2")).isEmpty()) {
				itemstack.func_196082_o().func_74778_a("2", (entity.func_145748_c_().getString()));
			} else if ((itemstack.func_196082_o().func_74779_i("3")).isEmpty()) {
				itemstack.func_196082_o().func_74778_a("3", (entity.func_145748_c_().getString()));
			} else if ((itemstack.func_196082_o().func_74779_i("4")).isEmpty()) {
				itemstack.func_196082_o().func_74778_a("4", (entity.func_145748_c_().getString()));
			}
		}
	}
}
