/*
 * Restores MagicPotency and MagicProficiency from the doubles the stack keeps under "magicpot" and
 * "magicpro", but only for the hard-coded name and only once the player's inventory no longer
 * holds a talisman stack. Entities with other names are left untouched.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.mcreator.tvlr.item.AmoralphaTalismentItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

public class AmoralphaTalismentItemIsDroppedByPlayerProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure AmoralphaTalismentItemIsDroppedByPlayer!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				TvlMod.LOGGER.warn("Failed to load dependency itemstack for procedure AmoralphaTalismentItemIsDroppedByPlayer!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		if (entity.func_145748_c_().getString().equals("Brindlecrest")) {
			// The empty branch keeps the current stats while another talisman is still in the
			// inventory; a non-player entity fails the instanceof test and so always goes on to
			// the restore.
			if (((entity instanceof PlayerEntity) && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(AmoralphaTalismentItem.block)))) {
			} else {
				{
					// A tag without the key reads as 0, so in that case both stats are set to 0.
					double newMagicPotency = (itemstack.func_196082_o().func_74769_h("magicpot"));
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((TvlModVariables.PlayerVariables) capability).MagicPotency = newMagicPotency;
						((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
				{
					double newMagicProficiency = (itemstack.func_196082_o().func_74769_h("magicpro"));
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((TvlModVariables.PlayerVariables) capability).MagicProficiency = newMagicProficiency;
						((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
