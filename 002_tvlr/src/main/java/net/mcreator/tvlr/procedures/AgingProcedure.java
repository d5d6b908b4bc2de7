/*
 * Counts player ticks per entity and, every 72001 counted ticks, raises the age stored in the
 * player-variables capability, with follow-on effects. GlobalTrigger listens for the end phase of
 * each player tick, packs the player, its world and its position into a dependency map, and hands
 * the map to executeProcedure. On every call executeProcedure copies four attribute base values
 * into the capability. It then either advances the entity's counter in TIMES or, at the 72000
 * mark, resets the counter and applies the age step. TIMES is the only state kept between calls.
 */
package net.mcreator.tvlr.procedures;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class AgingProcedure {
	/**
	 * Per-entity tick counter. The weak keys let an entry go once its entity is no longer
	 * referenced elsewhere, and a different Entity object starts again at 0. The synchronized
	 * wrapper covers each single get and put, not the read-then-write done in executeProcedure as
	 * a whole.
	 */
	private static final Map<Entity, Double> TIMES = Collections.synchronizedMap(new WeakHashMap<>());

	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Handling only the END phase makes the counter advance once per player tick rather
			// than twice.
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
	 * Expects an "entity" entry. A missing key logs a warning, while a key mapped to null returns
	 * quietly. The entity is cast to LivingEntity without a check, so callers must pass a living
	 * entity.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure Aging!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// An entity not yet in the map starts at 0.
		double time = TIMES.getOrDefault(entity, 0.0);
		// Each of these four blocks copies one attribute base value into the capability field hp,
		// strength, armour or toughness and syncs it. Changes that the age step below makes to the
		// attributes therefore reach the capability on the next call, not this one.
		double hp2 = ((LivingEntity) entity).func_110148_a(Attributes.field_233818_a_).func_111125_b();
		entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerCapability -> {
			TvlModVariables.PlayerVariables capability = ((TvlModVariables.PlayerVariables) playerCapability);
			capability.hp = hp2;
			capability.syncPlayerVariables(entity);
		});
		double strength = ((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111125_b();
		entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerCapability -> {
			TvlModVariables.PlayerVariables capability = ((TvlModVariables.PlayerVariables) playerCapability);
			capability.strength = strength;
			capability.syncPlayerVariables(entity);
		});
		double armour = ((LivingEntity) entity).func_110148_a(Attributes.field_233826_i_).func_111125_b();
		entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerCapability -> {
			TvlModVariables.PlayerVariables capability = ((TvlModVariables.PlayerVariables) playerCapability);
			capability.armour = armour;
			capability.syncPlayerVariables(entity);
		});
		double toughness = ((LivingEntity) entity).func_110148_a(Attributes.field_233827_j_).func_111125_b();
		entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerCapability -> {
			TvlModVariables.PlayerVariables capability = ((TvlModVariables.PlayerVariables) playerCapability);
			capability.toughness = toughness;
			capability.syncPlayerVariables(entity);
		});
		// Exact comparison works because the counter only moves from 0 in steps of 1. Trace: calls
		// 1 to 72000 store 1 to 72000, and call 72001 reads 72000, takes this branch and stores 0,
		// so one age step happens every 72001 calls.
		if (time == 72000) {
			// The new age is computed from the current capability. If the capability is absent,
			// the value is thrown away because the ifPresent below does nothing.
			double _setval = ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TvlModVariables.PlayerVariables())).age + 1);
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerCapability -> {
				TvlModVariables.PlayerVariables capability = ((TvlModVariables.PlayerVariables) playerCapability);
				capability.age = _setval;
				capability.syncPlayerVariables(entity);
			});
			time = 0;
			// Age is read again after the update, so a player who has just reached 90 is already
			// exposed at this step. Each step at 90 or above gives a 20% roll, skipped for
			// immortal players, and a success passes 0 to func_70606_j.
			if ((((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TvlModVariables.PlayerVariables())).age) >= 90)
					&& Math.random() < 0.2 && !((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).immortal)
					&& entity instanceof LivingEntity)
				((LivingEntity) entity).func_70606_j((float) 0);
			// Runs whatever the roll above gave. Each age step adds 0.1 to five attribute base
			// values, so a base of 20.0 becomes 20.1, and the copies at the top pick up the new
			// values on the next call.
			if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TvlModVariables.PlayerVariables())).vampirelevel >= 1) {
				((LivingEntity) entity).func_110148_a(Attributes.field_233818_a_).func_111128_a(
						((LivingEntity) entity).func_110148_a(Attributes.field_233818_a_).func_111125_b() + 0.1);
				((LivingEntity) entity).func_110148_a(Attributes.field_233826_i_).func_111128_a(
						((LivingEntity) entity).func_110148_a(Attributes.field_233826_i_).func_111125_b() + 0.1);
				((LivingEntity) entity).func_110148_a(Attributes.field_233827_j_).func_111128_a(
						((LivingEntity) entity).func_110148_a(Attributes.field_233827_j_).func_111125_b() + 0.1);
				((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111128_a(
						((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111125_b() + 0.1);
				((LivingEntity) entity).func_110148_a(Attributes.field_233825_h_)
						.func_111128_a(((LivingEntity) entity).func_110148_a(Attributes.field_233825_h_).func_111125_b()
								+ 0.1);
			}
		} else {
			time = time + 1;
		}
		// Written back on both branches, so the reset to 0 and each increment carry over to the
		// next tick.
		TIMES.put(entity, time);
	}
}
