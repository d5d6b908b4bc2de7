/*
 * Runs at the end of each player tick and links the ticking player to other entities named in its
 * channeling variables. When channelingmagic names a partner and both are channeling, magic rises
 * by one per call until it reaches the sum of both maxmagic values. When ChannelingImmortality
 * names a channeling partner and the player is channeling and not immortal, two of the partner's
 * effects are copied onto the player. The tick handler only builds the dependency map and calls
 * executeProcedure; all state lives in the synced player-variables capability.
 */
package net.mcreator.tvlr.procedures;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class ChannelingMagictestProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing world or entity stops the procedure; only an absent key is logged, not a null
		// value.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TvlMod.LOGGER.warn("Failed to load dependency world for procedure ChannelingMagictest!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure ChannelingMagictest!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// Walks a copy of the world's entity list, so the loop runs over a fixed snapshot while
		// effects are applied. Partners are matched by comparing the player's stored string with
		// each entity's func_145748_c_() text.
		for (Entity entityiterator : new ArrayList<>(world.func_217369_A())) {
			// Skips the player itself, so it can never be its own partner.
			if ((entity != entityiterator)) {
				// Example: player maxmagic 100 and partner maxmagic 50. At magic 149 the cap test
				// 149 >= 150 fails, so magic becomes 150; on the next call 150 >= 150 holds and
				// growth stops. Magic already above the cap is left as it is.
				if ((((TvlModVariables.PlayerVariables) entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables()))
						.channelingmagic).equals((entityiterator.func_145748_c_().getString())) && (((TvlModVariables.PlayerVariables) entity
						.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
								new TvlModVariables.PlayerVariables())).channeling) && (((TvlModVariables.PlayerVariables) entityiterator
						.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
								new TvlModVariables.PlayerVariables())).channeling) && !((((TvlModVariables.PlayerVariables) entity
						.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
								new TvlModVariables.PlayerVariables())).magic) >= ((((TvlModVariables.PlayerVariables) entity
										.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).maxmagic)
												+ (((TvlModVariables.PlayerVariables) entityiterator
														.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new TvlModVariables.PlayerVariables())).maxmagic)))) {
					{
						// Re-reads magic and writes magic + 1 only through ifPresent, then syncs.
						double _setval = (double) ((((TvlModVariables.PlayerVariables) entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables())).magic) + 1);
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.magic = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if ((((TvlModVariables.PlayerVariables) entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables()))
						.ChannelingImmortality).equals((entityiterator.func_145748_c_().getString())) && (((TvlModVariables.PlayerVariables) entity
								.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
										new TvlModVariables.PlayerVariables())).channeling)
						&& !(((TvlModVariables.PlayerVariables) entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
								new TvlModVariables.PlayerVariables())).immortal) && (((TvlModVariables.PlayerVariables) entityiterator
										.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).channeling)) {
					// Copies the partner's effect: the first check fills the duration argument,
					// the second fills the amplifier, and the two false flags fill the ambient and
					// particle parameters. If the partner lacks the effect or is not living, both
					// checks give 0, so a zero-length instance is passed.
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, new Object() {
							// Scans the given entity's active effects and returns the value from
							// the first instance whose effect is the one sought, or 0 if none
							// matches.
							int check(Entity _entity) {
								if (_entity instanceof LivingEntity) {
									Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
									for (EffectInstance effect : effects) {
										if (effect.func_188419_a() == Effects.field_76428_l)
											return effect.func_76459_b();
									}
								}
								return 0;
							}
						}.check(entityiterator), new Object() {
							int check(Entity _entity) {
								if (_entity instanceof LivingEntity) {
									Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
									for (EffectInstance effect : effects) {
										if (effect.func_188419_a() == Effects.field_76428_l)
											return effect.func_76458_c();
									}
								}
								return 0;
							}
						}.check(entityiterator), (false), (false)));
					}
					// Same copy for the effect in Effects.field_76429_m, with its own pair of
					// lookups.
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, new Object() {
							int check(Entity _entity) {
								if (_entity instanceof LivingEntity) {
									Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
									for (EffectInstance effect : effects) {
										if (effect.func_188419_a() == Effects.field_76429_m)
											return effect.func_76459_b();
									}
								}
								return 0;
							}
						}.check(entityiterator), new Object() {
							int check(Entity _entity) {
								if (_entity instanceof LivingEntity) {
									Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
									for (EffectInstance effect : effects) {
										if (effect.func_188419_a() == Effects.field_76429_m)
											return effect.func_76458_c();
									}
								}
								return 0;
							}
						}.check(entityiterator), (false), (false)));
					}
				}
			}
		}
	}

	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// The START phase is ignored, so one tick does not trigger a second call from the same
			// player.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double i = entity.func_226277_ct_();
				double j = entity.func_226278_cu_();
				double k = entity.func_226281_cx_();
				// Position and event go into the map as well, but executeProcedure reads only
				// world and entity.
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
}
