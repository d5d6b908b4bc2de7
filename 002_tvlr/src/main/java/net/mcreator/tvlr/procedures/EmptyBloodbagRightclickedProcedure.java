/*
 * Fills a bag with the user's own blood. A player with at least 5 food loses 5 and receives a bag
 * named after them, tagged with owner, bloodline and, where they apply, vampire, sireline and
 * doppelganger data. With less food, the player gets a message on the server side and is given one
 * empty bag. For a non-player, the food check fails and neither branch acts.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.mcreator.tvlr.item.BloodbagItem;
import net.mcreator.tvlr.item.EmptyBloodbagItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.items.ItemHandlerHelper;

public class EmptyBloodbagRightclickedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Only a wholly absent key logs a warning; a key with a null value returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure EmptyBloodbagRightclicked!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack bloodbag = ItemStack.field_190927_a;
		// A player at exactly 5 food passes and drops to 0; one at 4 takes the else branch.
		if ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).func_71024_bL().func_75116_a() : 0) >= 5) {
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).func_71024_bL()
						.func_75114_a((entity instanceof PlayerEntity ? ((PlayerEntity) entity).func_71024_bL().func_75116_a() : 0) - 5);
			}
			bloodbag = new ItemStack(BloodbagItem.block);
			bloodbag.func_200302_a(new StringTextComponent(entity.func_145748_c_().getString() + "'s Blood"));
			bloodbag.func_196082_o().func_74778_a("owner", (entity.func_145748_c_().getString()));
			bloodbag.func_196082_o()
					.func_74778_a("bloodline", ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).bloodline));
			// Vampires are tagged as in the hit procedure: a sireline that is empty is replaced by
			// the player's own display name.
			if (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TvlModVariables.PlayerVariables())).vampirelevel) >= 1) {
				bloodbag.func_196082_o().func_74757_a("vampireblood", (true));
				if (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).sireline).isEmpty()) {
					bloodbag.func_196082_o().func_74778_a("sireline", (entity.func_145748_c_().getString()));
				} else {
					if ((((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).sireline).isEmpty()) != true) {
						bloodbag.func_196082_o()
								.func_74778_a("sireline", ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).sireline));
					}
				}
			}
			if (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TvlModVariables.PlayerVariables())).doppelganger)) {
				bloodbag.func_196082_o().func_74757_a("doppelgangerblood", (true));
			}
			// Always a player by now, since only players pass the food check; the bag goes into
			// the inventory or is dropped if it is full.
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = (bloodbag);
				_setstack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
		} else {
			if (entity instanceof PlayerEntity) {
				if (!(entity.field_70170_p.func_201670_d())) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("You Do Not Have Enough Blood To Fill This Bag"), (false));
				}
			}
			if (entity instanceof PlayerEntity) {
				// A new empty bag is added the same way, so the player ends this branch holding
				// one.
				ItemStack _setstack = new ItemStack(EmptyBloodbagItem.block);
				_setstack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
		}
	}
}
