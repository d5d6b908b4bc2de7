/*
 * Spends one point of a player's food level to add magic. Two rule sets, chosen by the siphoner,
 * werewitch and vampirelevel variables, can never both apply in one call. The first needs
 * siphoner, werewitch and vampirelevel exactly 0, and adds 100 magic. The second needs siphoner
 * and vampirelevel at least 1, adds 50 magic and also clears beastbite and wolfbite. Both need a
 * food level of at least 1 and magic below maxmagic plus 5000.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;

public class SelfSiphonOnKeyPressedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure SelfSiphonOnKeyPressed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each read falls back to a new PlayerVariables when the capability is absent, so the test
		// then uses that object's defaults. Once this outer test passes, the else-if is never
		// tried, even if the food or magic test inside then fails.
		if (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).siphoner
				&& (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).werewitch)
				&& ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).vampirelevel == 0)) {
			// A non-player entity reads as food 0 and fails here. The cap is checked before the
			// gain is added, so magic can go past it. For example, with maxmagic 1000 and magic
			// 5950, the check 5950 < 6000 passes and magic becomes 6050.
			if (((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).func_71024_bL().func_75116_a() : 0) >= 1 && !((entity
					.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic >= (entity
							.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).maxmagic + 5000)) {
				// Food drops by exactly one. The check above guarantees a level of at least 1, so
				// the result is never below 0.
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_71024_bL().func_75114_a((int) (((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).func_71024_bL().func_75116_a()
							: 0) - 1));
				{
					// The sum is computed outside the lambda so it can be captured. Without the
					// capability it is computed from the fallback and never stored.
					double _setval = (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic + 100;
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						TvlModVariables.PlayerVariables playerVariables = (TvlModVariables.PlayerVariables) capability;
						playerVariables.magic = _setval;
						playerVariables.syncPlayerVariables(entity);
					});
				}
			}
		} else if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).siphoner
				&& ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).vampirelevel >= 1
						&& ((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).func_71024_bL().func_75116_a() : 0) >= 1
						&& !((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables())).magic >= (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).maxmagic + 5000))) {
			// This branch runs only when the first outer test fails. Its whole condition,
			// including the food and magic checks, sits in the single else-if, and werewitch is
			// not checked at all.
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71024_bL()
						.func_75114_a((int) (((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).func_71024_bL().func_75116_a() : 0) - 1));
			{
				// This branch gives half the gain of the first branch: magic 200 becomes 250.
				double _setval = (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic + 50;
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					TvlModVariables.PlayerVariables playerVariables = (TvlModVariables.PlayerVariables) capability;
					playerVariables.magic = _setval;
					playerVariables.syncPlayerVariables(entity);
				});
			}
			{
				// Both bite flags are cleared only in this branch; the first branch leaves them as
				// they were.
				boolean _setval = (boolean) (false);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					TvlModVariables.PlayerVariables playerVariables = (TvlModVariables.PlayerVariables) capability;
					playerVariables.beastbite = _setval;
					playerVariables.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = (boolean) (false);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					TvlModVariables.PlayerVariables playerVariables = (TvlModVariables.PlayerVariables) capability;
					playerVariables.wolfbite = _setval;
					playerVariables.syncPlayerVariables(entity);
				});
			}
		}
	}
}
