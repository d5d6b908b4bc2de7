/*
 * Handles a use of the talisman by the hard-coded name in two modes chosen by func_225608_bj_.
 * When it holds, a tenth of the player's magic moves into the stack's "magic" value. Otherwise the
 * whole stored value is poured back into the player, unless the player's magic has already reached
 * maxmagic plus 20000. Player magic lives in the capability and is synced after each write, and
 * chat messages go only to players on the server side.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.StringTextComponent;

public class AmoralphaTalismentRightclickedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure AmoralphaTalismentRightclicked!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				TvlMod.LOGGER.warn("Failed to load dependency itemstack for procedure AmoralphaTalismentRightclicked!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		if (entity.func_145748_c_().getString().equals("Brindlecrest")) {
			if (entity.func_225608_bj_()) {
				// The stack gains 10% of the current magic before the player's value is reduced,
				// and both amounts come from the same unreduced value. Example: magic 800 adds 80
				// to the stack and leaves the player with 720.
				itemstack.func_196082_o()
						.func_74780_a("magic", (itemstack.func_196082_o().func_74769_h("magic")
								+ ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).magic * 0.1)));
				{
					double newMagic = ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).magic
							- ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TvlModVariables.PlayerVariables())).magic * 0.1));
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((TvlModVariables.PlayerVariables) capability).magic = newMagic;
						((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity)
							.func_146105_b(new StringTextComponent("" + (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TvlModVariables.PlayerVariables())).magic * 0.1) + " - Added To Pendant")),
									(false));
			} else {
				// A stack holding less than 1 stored magic does nothing on a plain use.
				if (itemstack.func_196082_o().func_74769_h("magic") >= 1) {
					// Example: with maxmagic 1000, a player at 21000 or more gets only the refusal
					// message and the stack keeps its magic.
					if ((((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).magic >= ((entity
									.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TvlModVariables.PlayerVariables())).maxmagic + 20000)))) {
						if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
							((PlayerEntity) entity)
									.func_146105_b(new StringTextComponent(""
											+ "The Pendant Cannot Transfer Anymore Magic As Your Body Has Become Too Powerful"), (false));
					} else {
						{
							// The full stored amount is added at once, so the player can end above
							// the limit: with maxmagic 1000, magic 20500 and 900 stored, the
							// result is 21400.
							double newMagic = ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TvlModVariables.PlayerVariables())).magic
									+ itemstack.func_196082_o().func_74769_h("magic"));
							entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								((TvlModVariables.PlayerVariables) capability).magic = newMagic;
								((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
						}
						// Subtracting the stored value from itself writes 0, emptying the stack
						// after the transfer.
						itemstack.func_196082_o()
								.func_74780_a("magic", (itemstack.func_196082_o().func_74769_h("magic") - itemstack.func_196082_o().func_74769_h("magic")));
					}
				}
			}
		}
	}
}
