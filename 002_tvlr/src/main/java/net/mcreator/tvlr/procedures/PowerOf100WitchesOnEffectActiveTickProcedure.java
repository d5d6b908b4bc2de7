/*
 * Runs one update on an entity's player-variables capability, and only when its spellcaster flag
 * is set. It clears magiclock and tops up magic while magic is under maxmagic plus 165000. While
 * blackmagic is above zero and maxmagic is below 100, it also drains both and messages a player.
 * Each value is read again through the capability, with a fresh PlayerVariables as fallback, so
 * each check sees the writes just above it. Writes go through ifPresent and then sync, so an
 * entity without the capability gets no changes.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

public class PowerOf100WitchesOnEffectActiveTickProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing entity ends the call, but the warning is logged only when the key is absent,
		// not when it is mapped to null.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER
						.warn("Failed to load dependency entity for procedure PowerOf100WitchesOnEffectActiveTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TvlModVariables.PlayerVariables())).spellcaster == true) {
			{
				boolean _setval = (boolean) (false);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.magiclock = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			// Example: magic 50 and maxmagic 100 give a ceiling of 165100, so magic becomes 60.
			// The test runs before adding, so magic 165095 still rises to 165105.
			if ((((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TvlModVariables.PlayerVariables())).magic) < ((entity
							.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).maxmagic + 165000))) {
				{
					double _setval = (double) ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).magic + 10);
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.magic = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
			// The negated OR means blackmagic above 0 and maxmagic below 100. With blackmagic 5
			// and maxmagic 80, this leaves 4 and 79.9995.
			if (!((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TvlModVariables.PlayerVariables())).blackmagic <= 0
					|| (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).maxmagic >= 100)) {
				{
					double _setval = (double) ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).blackmagic - 1);
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.blackmagic = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					double _setval = (double) ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).maxmagic - 0.0005);
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.maxmagic = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				// Both messages sit behind the same player and field_70170_p test, so they are
				// sent together or not at all.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(
							new StringTextComponent("The spirits are attempting to purge your magic...."), (false));
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(
							new StringTextComponent("You're max reserves are being consumed"), (false));
				}
			}
		}
	}
}
