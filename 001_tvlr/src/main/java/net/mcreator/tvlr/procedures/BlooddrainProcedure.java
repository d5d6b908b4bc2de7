/*
 * Runs every player tick to drain a vampire's blood and keep its level-based effects refreshed.
 * The nested subscriber builds a dependency map on the END phase and passes it to
 * executeProcedure, which reads only "entity" and the player-variables capability. Blood falls
 * slightly each tick while above zero, and fixed 100-tick effects are reapplied according to
 * vampirelevel tiers 1–3, 4–6 and 7 and up. One display name gets an extra effect regardless of
 * level.
 */
package net.mcreator.tvlr.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class BlooddrainProcedure {

	@Mod.EventBusSubscriber

	private static class GlobalTrigger {

		@SubscribeEvent

		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {

			// Filtering to END keeps the procedure to one run per player tick instead of two.
			if (event.phase == TickEvent.Phase.END) {

				Entity entity = event.player;

				World world = entity.field_70170_p;

				double i = entity.func_226277_ct_();

				double j = entity.func_226278_cu_();

				double k = entity.func_226281_cx_();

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
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure Blooddrain!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TvlModVariables.PlayerVariables())).vampirelevel >= 1) {
			// Only the value before subtracting is checked, so blood of 0.0003 becomes -0.0002 and
			// then stops draining.
			if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TvlModVariables.PlayerVariables())).blood > 0) {
				{
					// 0.0005 per tick, so 1 blood takes 2000 ticks to drain.
					double _setval = (double) ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).blood - 0.0005);
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.blood = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Passes 25 to func_75114_a on the player's func_71024_bL() every tick for any
			// vampire.
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).func_71024_bL().func_75114_a((int) 25);
			}

			// The tiers share no levels, so each vampire gets one tier's set. Every effect lasts
			// 100 ticks with both trailing flags false and is reapplied every tick, so it never
			// runs out while the level holds.
			if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TvlModVariables.PlayerVariables())).vampirelevel >= 1
					&& (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).vampirelevel <= 3) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, (int) 100, (int) 0, (false), (false)));
			}
			if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TvlModVariables.PlayerVariables())).vampirelevel >= 4
					&& (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).vampirelevel <= 6) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, (int) 100, (int) 2, (false), (false)));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, (int) 100, (int) 0, (false), (false)));
			}
			if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TvlModVariables.PlayerVariables())).vampirelevel >= 7) {
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, (int) 100, (int) 3, (false), (false)));
				}
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76443_y, (int) 100, (int) 3, (false), (false)));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, (int) 100, (int) 1, (false), (false)));
			}
		}
		// This check sits outside the vampire block, so it also applies to players with
		// vampirelevel 0.
		if ((entity.func_145748_c_().getString()).equals("ExamplePlayer")) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_188425_z, (int) 100, (int) 4, (false), (false)));
		}
	}
}
