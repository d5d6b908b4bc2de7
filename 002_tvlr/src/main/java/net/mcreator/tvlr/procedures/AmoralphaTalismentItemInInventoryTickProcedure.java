/*
 * On each call, moves magic between the player's capability variables and a "magic" double kept in
 * the talisman stack's tag. For the hard-coded name, a spellcaster whose magiclock is set pays 500
 * stored magic to clear the lock, while an unlocked spellcaster has MagicProficiency and
 * MagicPotency set to fixed values. For any other entity, 5 magic per call moves from the player
 * into the stack. Each capability write is followed by syncPlayerVariables.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;

public class AmoralphaTalismentItemInInventoryTickProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Returns early if the entity is absent; the warning is logged only when the key is
		// missing entirely, so an explicit null value exits silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure AmoralphaTalismentItemInInventoryTick!");
			return;
		}
		// Same rule for the stack: a missing key warns, a null value just returns.
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				TvlMod.LOGGER.warn("Failed to load dependency itemstack for procedure AmoralphaTalismentItemInInventoryTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		if (entity.func_145748_c_().getString().equals("Brindlecrest")) {
			// Without the capability, orElse reads a fresh PlayerVariables, so the checks see its
			// defaults while the ifPresent writes below do nothing.
			if (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TvlModVariables.PlayerVariables())).spellcaster)) {
				if (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).magiclock)) {
					// Example: with 620 stored, the lock clears and 120 remains; with 499 nothing
					// changes and the lock stays set.
					if (itemstack.func_196082_o().func_74769_h("magic") >= 500) {
						itemstack.func_196082_o().func_74780_a("magic", (itemstack.func_196082_o().func_74769_h("magic") - 500));
						{
							boolean newMagicLock = false;
							entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								((TvlModVariables.PlayerVariables) capability).magiclock = newMagicLock;
								((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
						}
					}
				} else {
					{
						// Reached only for an unlocked spellcaster, so these fixed values are
						// written again on every call.
						double newMagicProficiency = 10;
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((TvlModVariables.PlayerVariables) capability).MagicProficiency = newMagicProficiency;
							((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
					}
					{
						double newMagicPotency = 15;
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((TvlModVariables.PlayerVariables) capability).MagicPotency = newMagicPotency;
							((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
					}
				}
			}
		} else {
			// Example: with magic 12 the player drops to 7 and the stack rises by 5; with magic 4
			// nothing moves, so a non-negative magic value never goes below zero here.
			if (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TvlModVariables.PlayerVariables())).magic >= 5)) {
				{
					double newMagic = ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).magic - 5);
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((TvlModVariables.PlayerVariables) capability).magic = newMagic;
						((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
				itemstack.func_196082_o().func_74780_a("magic", (itemstack.func_196082_o().func_74769_h("magic") + 5));
			}
		}
	}
}
