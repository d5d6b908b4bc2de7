/*
 * Every player tick, in the END phase, keeps a vampire's driedup flag in line with their blood.
 * The nested GlobalTrigger builds the dependency map from the tick event and calls
 * executeProcedure, which reads only the entity. Players whose vampirelevel is below 1 are left
 * untouched.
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

public class DriedUpCheckProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Tick events fire for both phases; filtering to END runs the check once per tick.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				executeProcedure(dependencies);
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key warns and returns; a present but null value returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure DriedUpCheck!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double timer = 0;
		if ((((TvlModVariables.PlayerVariables) entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TvlModVariables.PlayerVariables())).vampirelevel >= 1)) {
			// Blood of 1 or more clears driedup and blood of 0 or less sets it; a fractional value
			// such as 0.5 matches neither branch, so driedup keeps its previous state.
			if ((((TvlModVariables.PlayerVariables) entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TvlModVariables.PlayerVariables())).blood >= 1)) {
				{
					boolean _setval = (boolean) (false);
					// The flag is written and synced on every tick that reaches either branch,
					// even when it already holds that value.
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.driedup = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((((TvlModVariables.PlayerVariables) entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TvlModVariables.PlayerVariables())).blood <= 0)) {
				{
					boolean _setval = (boolean) (true);
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.driedup = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
