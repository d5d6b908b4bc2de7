/*
 * Grows a player's magic a little on every tick, depending on the affinity player variable.
 * GlobalTrigger receives each player tick event, keeps only the END phase and packs the player and
 * world into a dependency map for executeProcedure. For the Untamed and Black Magic affinities,
 * executeProcedure zeroes blackmagic and raises magic toward a ceiling above maxmagic, syncing
 * each change. Any other affinity value is left untouched.
 */
package net.mcreator.tvlr.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class AffinityProcedure {

	// Runs the procedure for every player at the end of each tick
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Player tick events arrive in both START and END phases. Without this filter, the
			// gain would be applied twice per tick.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double i = entity.func_226277_ct_();
				double j = entity.func_226278_cu_();
				double k = entity.func_226281_cx_();
				// Only entity is read by executeProcedure; the other keys are put in but not read
				// here.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", i);
				dependencies.put("y", j);
				dependencies.put("z", k);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				executeProcedure(dependencies);
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure Affinity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// For Untamed, magic grows by 1.5 per tick while magiclock is false and stops once it
		// reaches maxmagic + 10000. For example, with maxmagic 100 the ceiling is 10100.
		if (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).affinity)
				.equals("Untamed")) {
			double _setval = 0;
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.blackmagic = _setval;
				capability.syncPlayerVariables(entity);
			});
			// The ceiling is checked before adding, so magic can pass it by up to 1.5. With a
			// ceiling of 10100, a value of 10099 becomes 10100.5 and then growth stops.
			if (!((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magiclock)
					&& !(((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic) >= ((entity
							.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).maxmagic
							+ 10000))) {
				double _setval1 = ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic
						+ 1.5);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.magic = _setval1;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Black Magic follows the same pattern with a gain of 1 per tick and a ceiling of maxmagic
		// + 5000. For example, with maxmagic 100, a value of 5099 becomes 5100 and then stops.
		if (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).affinity)
				.equals("Black Magic")) {
			double _setval = 0;
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.blackmagic = _setval;
				capability.syncPlayerVariables(entity);
			});
			if (!((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magiclock)
					&& !(((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic) >= ((entity
							.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).maxmagic
							+ 5000))) {
				double _setval1 = ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic
						+ 1);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.magic = _setval1;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
