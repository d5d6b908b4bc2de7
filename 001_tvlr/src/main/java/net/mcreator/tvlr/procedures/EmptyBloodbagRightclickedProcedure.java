/*
 * Turns an empty blood bag into a filled one when the player has at least 75 blood. The player's
 * blood drops by 50, and a new bag named after the player is tagged with their name, their
 * bloodline and, for vampires and doppelgangers, extra flags. One matching item is then removed
 * from the inventory and the bag is handed over; below 75 blood the player only gets a message.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.mcreator.tvlr.item.BloodbagItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.items.ItemHandlerHelper;

public class EmptyBloodbagRightclickedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure EmptyBloodbagRightclicked!");
			return;
		}
		// Both dependencies are required, and each is checked the same way, warning only when its
		// key is absent.
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				TvlMod.LOGGER.warn("Failed to load dependency itemstack for procedure EmptyBloodbagRightclicked!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Starts as ItemStack.field_190927_a and is replaced only inside the enough-blood branch.
		ItemStack bloodbag = ItemStack.field_190927_a;
		// The 75 threshold is above the 50 removed, so 80 blood leaves 30, and a player with the
		// capability keeps at least 25 after filling.
		if ((((TvlModVariables.PlayerVariables) entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TvlModVariables.PlayerVariables())).blood >= 75)) {
			{
				double _setval = (double) (((TvlModVariables.PlayerVariables) entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).blood - 50);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.blood = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			bloodbag = new ItemStack(BloodbagItem.block);
			// The bag's name and its owner tag both come from the same display name string, so a
			// display name N gives a bag called N's Blood.
			bloodbag.func_200302_a(new StringTextComponent(("" + entity.func_145748_c_().getString() + "'s" + " Blood")));
			bloodbag.func_196082_o().func_74778_a(("owner"), entity.func_145748_c_().getString());
			bloodbag.func_196082_o().func_74778_a(("bloodline"), (((TvlModVariables.PlayerVariables) entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TvlModVariables.PlayerVariables())).bloodline));
			if ((((TvlModVariables.PlayerVariables) entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TvlModVariables.PlayerVariables())).vampirelevel >= 1)) {
				bloodbag.func_196082_o().func_74757_a(("vampireblood"), (true));
				// A vampire with an empty sireline records their own name as the bag's sireline;
				// otherwise the stored sireline is copied.
				if (((TvlModVariables.PlayerVariables) entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).sireline.isEmpty()) {
					bloodbag.func_196082_o().func_74778_a(("sireline"), entity.func_145748_c_().getString());
				} else if (!(((TvlModVariables.PlayerVariables) entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).sireline.isEmpty())) {
					bloodbag.func_196082_o().func_74778_a(("sireline"), (((TvlModVariables.PlayerVariables) entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).sireline));
				}
			}
			if ((((TvlModVariables.PlayerVariables) entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TvlModVariables.PlayerVariables())).doppelganger)) {
				bloodbag.func_196082_o().func_74757_a(("doppelgangerblood"), (true));
			}
			if (entity instanceof PlayerEntity) {
				// Removes one item whose func_77973_b matches that of the used stack, so any stack
				// of the same item can be taken, not only the one that was right-clicked.
				ItemStack _setstack = itemstack;
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _setstack.func_77973_b() == p.func_77973_b(), (int) 1,
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoadd = bloodbag;
				// The count is set to 1 before handing over; giveItemToPlayer puts the bag in the
				// inventory or drops it when there is no room.
				_stktoadd.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _stktoadd);
			}
		} else {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You Do Not Have Enough Blood To Fill This Bag"), (false));
		}
	}
}
