/*
 * Recomputes a player's witch level label on every tick. GlobalTrigger listens for the END phase
 * of each PlayerTickEvent and passes the player in a dependency map. executeProcedure maps
 * maxmagic from the capability to Low, Mid or High Level, then writes witchlevel and syncs. The
 * map also carries position, world and event, but only entity is read.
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

public class WitchLevelProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		/**
		 * The event arrives in both START and END phases, and the phase check limits the work to
		 * once per tick.
		 */
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("world", world);
					$_dependencies.put("entity", entity);
					$_dependencies.put("event", event);
					executeProcedure($_dependencies);
				}
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure WitchLevel!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The tiers on maxmagic are: up to 3500 Low, 3501 to 10000 Mid, and 10001 and up High, so
		// 5000 gives Mid. A missing capability is read through a default PlayerVariables while
		// ifPresent skips the write. The label is rewritten and synced on every tick that a branch
		// matches, even when it is unchanged.
		if (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).maxmagic) <= 3500) {
			{
				String _setval = "Low Level";
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.witchlevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).maxmagic) >= 3501
				&& ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).maxmagic) <= 10000) {
			{
				String _setval = "Mid Level";
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.witchlevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).maxmagic) >= 10001) {
			{
				String _setval = "High Level";
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.witchlevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic) <= 3500) {
			{
				String _setval = "Low Level";
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.witchlevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic) >= 3501
				&& ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic) <= 10000) {
			{
				String _setval = "Mid Level";
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.witchlevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic) <= 10000) {
			{
				String _setval = "High Level";
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.witchlevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
