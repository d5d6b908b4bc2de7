/*
 * Records the entity's current MagicPotency and MagicProficiency into the matching initial fields
 * of the player-variables capability, then sends a message to a player on the server side. The two
 * values are copied, not changed, and each copy is synced on its own before the message is sent.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

public class HarvestWitchEffectStartedappliedProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {

		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure HarvestWitchEffectStartedapplied!");
			return;
		}

		Entity entity = (Entity) dependencies.get("entity");

		entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			double _setval = (double) ((((TvlModVariables.PlayerVariables) entity
					.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TvlModVariables.PlayerVariables())).MagicPotency));
			// Overwrites any earlier snapshot, so a second call records the values as they stand
			// at that moment.
			capability.magicpotencyinitial = _setval;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			double _setval = (double) ((((TvlModVariables.PlayerVariables) entity
					.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TvlModVariables.PlayerVariables())).MagicProficiency));
			capability.magicproficiencyinitial = _setval;
			capability.syncPlayerVariables(entity);
		});
		// The message text is prefixed with a formatting code.
		if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
			((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A75" + "Your Magic Has Been Significantly Amplified"),
					(false));
		}
	}
}
