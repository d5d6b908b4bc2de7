/*
 * Runs a blood update for every player at the end of each player tick. The nested subscriber packs
 * position, world, entity and event into a dependency map for executeProcedure, which reads only
 * the entity. Three checks then run in order against the player-variables capability: level 0
 * under 500 refills blood, level 1 at zero or above drains it, and any level of 1 or less at zero
 * or below sets driedup. Each check re-reads the capability, so a change made earlier in a tick
 * feeds the later checks.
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

public class BloodDropRaiseDryupProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Gating on the END phase makes the procedure run once per player tick instead of once
			// per phase.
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

	/**
	 * A missing "entity" key is logged, while a null value returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure BloodDropRaiseDryup!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Level 0 below 500 gains 0.05 here each tick; the drain below applies to level 1 only.
		if ((((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).vampirelevel) == 0
				&& !((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).blood >= 500))) {
			// A value just under the cap can pass it: 499.98 becomes 500.03, and from then on the
			// >= 500 test blocks further gains.
			double _setval = (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).blood)
					+ 0.05);
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((TvlModVariables.PlayerVariables) capability).blood = _setval;
				((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		// The drain runs only while blood is at least 0, so it can go at most 0.05 below zero. For
		// example, 0.03 becomes -0.02, and the next tick skips the drain.
		if ((((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).vampirelevel) == 1
				&& (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).blood) >= 0) == true)) {
			{
				double _setval = (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).blood)
						- 0.05);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).blood = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
		}
		// This reads the value just written, so the tick that takes blood to zero or below also
		// sets driedup. Nothing in this procedure sets driedup back to false. Negative vampire
		// levels also pass the <= 1 test.
		if ((((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).vampirelevel) <= 1
				&& (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).blood) <= 0) == true)) {
			boolean _setval = true;
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((TvlModVariables.PlayerVariables) capability).driedup = _setval;
				((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
	}
}
