/*
 * Counts END-phase player ticks for each entity. Each time an entity's count reaches 24000, the
 * entity's age capability value goes up by one. At that point, entities aged 90 or more may have
 * func_70606_j called with 0, and vampires gain on five attribute values. GlobalTrigger packs the
 * player, world, position and event into a dependency map for executeProcedure, which reads only
 * the entity. The tick counter lives in STAY and is shared across all calls, while age and the
 * copied stats live in the player-variables capability and are synced after every write.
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
	 * Holds the tick count for each entity. Weak keys let an entry drop once nothing else
	 * references the entity, and the synchronized wrapper guards each get and put call.
	 */
	private static final Map<Entity, Double> STAY = Collections.synchronizedMap(new WeakHashMap<>());
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Only the END phase is handled, so each player tick advances the counter once rather
			// than twice.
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
		// A missing key logs a warning before returning, but a key that is present with a null
		// value returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure Aging!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// An entity seen for the first time starts at 0.
		double stay = STAY.getOrDefault(entity, 0.0);
		// Exact comparison works because stay only holds whole numbers from 0 to 24000. Call 1
		// reads 0 and stores 1, call 24000 stores 24000, and call 24001 lands here.
		if (stay == 24000) {
			{
				double _setval = (new Object() {
					public double getValue() {
						// The read falls back to a fresh PlayerVariables, so an entity without the
						// capability computes a value here, but the ifPresent write below then
						// changes nothing.
						return entity
								.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables()).age
								+ 1;
					}
				}.getValue());
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.age = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			// The counter is reset so that the next aging step needs another full run of 24001
			// calls.
			stay = 0;
			// This is checked once per aging step, so an entity aged 90 or more has a one-in-five
			// chance on each step. The immortal flag and the LivingEntity check then decide
			// whether the call with 0 happens.
			if (new Object() {
						public double getValue() {
							return entity
									.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TvlModVariables.PlayerVariables()).age;
						}
					}.getValue() >= 90
					&& Math.random() < 0.2) {
				if (!(entity
						.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables()).immortal)
						&& entity instanceof LivingEntity)
					((LivingEntity) entity).func_70606_j((float) 0);
			}
			// Each of the five attributes gains 0.1 per aging step (for example 20 becomes 20.1),
			// and the copies into the capability below pick up the new values.
			if (new Object() {
						public double getValue() {
							return entity
									.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TvlModVariables.PlayerVariables()).vampirelevel;
						}
					}.getValue() >= 1) {
				((LivingEntity) entity).func_110148_a(Attributes.field_233818_a_)
						.func_111128_a((((LivingEntity) entity).func_110148_a(Attributes.field_233818_a_).func_111125_b() + 0.1));
				((LivingEntity) entity).func_110148_a(Attributes.field_233826_i_)
						.func_111128_a((((LivingEntity) entity).func_110148_a(Attributes.field_233826_i_).func_111125_b() + 0.1));
				((LivingEntity) entity).func_110148_a(Attributes.field_233827_j_)
						.func_111128_a((((LivingEntity) entity).func_110148_a(Attributes.field_233827_j_).func_111125_b() + 0.1));
				((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_)
						.func_111128_a((((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111125_b() + 0.1));
				((LivingEntity) entity).func_110148_a(Attributes.field_233825_h_)
						.func_111128_a((((LivingEntity) entity).func_110148_a(Attributes.field_233825_h_).func_111125_b() + 0.1));
			}
		} else {
			stay = stay + 1;
		}
		// Runs on every call and stores either the incremented value or the reset value.
		STAY.put(entity, stay);
		{
			// These four copies run on every tick, not only on aging steps, so hp, strength,
			// armour and toughness in the capability follow the current attribute values. Each one
			// is written and synced separately.
			double _setval = (((LivingEntity) entity).func_110148_a(Attributes.field_233818_a_).func_111125_b());
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.hp = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			double _setval = (((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111125_b());
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.strength = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			double _setval = (((LivingEntity) entity).func_110148_a(Attributes.field_233826_i_).func_111125_b());
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.armour = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			double _setval = (((LivingEntity) entity).func_110148_a(Attributes.field_233827_j_).func_111125_b());
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.toughness = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
	}
}
