/*
 * Runs on every living entity's death: it packs the death position, world, victim, killer and
 * event into a dependency map and runs the procedure. The procedure reads the killer's
 * player-variables capability. It may drop a soul item for a psychic killer, and it grants magic
 * and max magic to a spellcaster who kills a matching creature, scaled by the Sacrificial level.
 * It always adds one to the killer's kill count once all dependencies are present. Every write
 * goes through the killer's capability and is followed by a sync.
 */
package net.mcreator.tvlr.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.mcreator.tvlr.item.SoulItem;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class DropsoulProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onEntityDeath(LivingDeathEvent event) {
			if (event != null && event.getEntity() != null) {
				Entity entity = event.getEntity();
				// The true source is the entity ultimately responsible for the damage. For deaths
				// with no such entity it is null, and the procedure then returns at the
				// sourceentity check, so no kill is counted.
				Entity sourceentity = event.getSource().func_76346_g();
				// Coordinates are boxed as Double in the map; executeProcedure also accepts
				// Integer values for them.
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("sourceentity", sourceentity);
				dependencies.put("event", event);
				executeProcedure(dependencies);
			}
		}
	}

	/**
	 * Each dependency check returns early when its value is null. The warning is logged only when
	 * the key is missing entirely, so a key mapped to null fails silently. The world, coordinates,
	 * victim and killer must all be present before anything happens.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TvlMod.LOGGER.warn("Failed to load dependency world for procedure Dropsoul!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TvlMod.LOGGER.warn("Failed to load dependency x for procedure Dropsoul!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TvlMod.LOGGER.warn("Failed to load dependency y for procedure Dropsoul!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TvlMod.LOGGER.warn("Failed to load dependency z for procedure Dropsoul!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure Dropsoul!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				TvlMod.LOGGER.warn("Failed to load dependency sourceentity for procedure Dropsoul!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Map values arrive as Object, so an Integer is unboxed as int and widened; any other type
		// is cast to double, and a non-Double value would throw ClassCastException here.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		{
			Entity _ent = sourceentity;
			// orElse supplies a fresh PlayerVariables when the killer has no capability, such as a
			// non-player mob. The reads then see that object's default values instead of failing.
			if ((_ent.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TvlModVariables.PlayerVariables())).psychic == true) {
				// The drop requires a living victim with a max health of at least 19. A non-living
				// victim yields -1 and never qualifies.
				if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110138_aP() : -1) >= 19) {
					// Spawning happens only on the logical server side; on the client the drop is
					// skipped.
					if (world instanceof World && !((World) world).func_201670_d()) {
						ItemEntity entityToSpawn = new ItemEntity((World) world, x, y, z, new ItemStack(SoulItem.block));
						// A pickup delay of 10 ticks keeps the soul item from being collected the
						// moment it appears.
						entityToSpawn.func_174867_a((int) 10);
						world.func_217376_c(entityToSpawn);
					}
				}
			}
		}
		{
			Entity _ent = sourceentity;
			// The magic rewards need three things: the killer is a spellcaster, magiclock is not
			// set, and the victim is a LivingEntity whose creature attribute equals
			// CreatureAttribute.field_223222_a_.
			if ((_ent.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TvlModVariables.PlayerVariables())).spellcaster == true) {
				{
					Entity _ent2 = sourceentity;
					if ((_ent2.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).magiclock != true) {
						if (entity instanceof LivingEntity && ((LivingEntity) entity).func_70668_bt() == CreatureAttribute.field_223222_a_) {
							{
								Entity _ent3 = sourceentity;
								// The Sacrificial tiers are separate if-blocks, not an else chain.
								// Nothing inside them changes Sacrificial, so at most one tier
								// fires per kill. A value of 10 or more gets the top reward, and a
								// value of 0 or below matches no tier.
								if ((_ent3.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).Sacrificial >= 10) {
									{
										// Each update reads the current value, adds the bonus and
										// writes it back through ifPresent. If the capability is
										// absent, the sum is computed from defaults but nothing is
										// stored.
										double _setval = (double) ((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TvlModVariables.PlayerVariables())).magic + 100);
										sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											((TvlModVariables.PlayerVariables) capability).magic = _setval;
											((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(sourceentity);
										});
									}
									{
										// Max magic is read after the magic write, but it is a
										// separate field, so the order of the two blocks does not
										// change either result. At tier 10 or more, a killer with
										// 40 magic and 100 max magic ends at 140 and 150.
										double _setval = (double) ((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TvlModVariables.PlayerVariables())).maxmagic + 50);
										sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											((TvlModVariables.PlayerVariables) capability).maxmagic = _setval;
											((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(sourceentity);
										});
									}
								}
							}
							{
								Entity _ent3 = sourceentity;
								if ((_ent3.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).Sacrificial == 9) {
									{
										double _setval = (double) ((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TvlModVariables.PlayerVariables())).magic + 70);
										sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											((TvlModVariables.PlayerVariables) capability).magic = _setval;
											((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(sourceentity);
										});
									}
									{
										double _setval = (double) ((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TvlModVariables.PlayerVariables())).maxmagic + 30);
										sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											((TvlModVariables.PlayerVariables) capability).maxmagic = _setval;
											((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(sourceentity);
										});
									}
								}
							}
							{
								Entity _ent3 = sourceentity;
								if ((_ent3.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).Sacrificial == 8) {
									{
										double _setval = (double) ((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TvlModVariables.PlayerVariables())).magic + 50);
										sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											((TvlModVariables.PlayerVariables) capability).magic = _setval;
											((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(sourceentity);
										});
									}
									{
										double _setval = (double) ((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TvlModVariables.PlayerVariables())).maxmagic + 20);
										sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											((TvlModVariables.PlayerVariables) capability).maxmagic = _setval;
											((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(sourceentity);
										});
									}
								}
							}
							{
								Entity _ent3 = sourceentity;
								if ((_ent3.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).Sacrificial == 7) {
									{
										double _setval = (double) ((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TvlModVariables.PlayerVariables())).magic + 30);
										sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											((TvlModVariables.PlayerVariables) capability).magic = _setval;
											((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(sourceentity);
										});
									}
									{
										double _setval = (double) ((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TvlModVariables.PlayerVariables())).maxmagic + 10);
										sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											((TvlModVariables.PlayerVariables) capability).maxmagic = _setval;
											((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(sourceentity);
										});
									}
								}
							}
							{
								Entity _ent3 = sourceentity;
								// From tier 6 down, only magic grows: 30, 25, 20, 15, 10 and 5 for
								// tiers 6 through 1. Max magic is left unchanged.
								if ((_ent3.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).Sacrificial == 6) {
									{
										double _setval = (double) ((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TvlModVariables.PlayerVariables())).magic + 30);
										sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											((TvlModVariables.PlayerVariables) capability).magic = _setval;
											((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(sourceentity);
										});
									}
								}
							}
							{
								Entity _ent3 = sourceentity;
								if ((_ent3.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).Sacrificial == 5) {
									{
										double _setval = (double) ((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TvlModVariables.PlayerVariables())).magic + 25);
										sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											((TvlModVariables.PlayerVariables) capability).magic = _setval;
											((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(sourceentity);
										});
									}
								}
							}
							{
								Entity _ent3 = sourceentity;
								if ((_ent3.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).Sacrificial == 4) {
									{
										double _setval = (double) ((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TvlModVariables.PlayerVariables())).magic + 20);
										sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											((TvlModVariables.PlayerVariables) capability).magic = _setval;
											((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(sourceentity);
										});
									}
								}
							}
							{
								Entity _ent3 = sourceentity;
								if ((_ent3.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).Sacrificial == 3) {
									{
										double _setval = (double) ((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TvlModVariables.PlayerVariables())).magic + 15);
										sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											((TvlModVariables.PlayerVariables) capability).magic = _setval;
											((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(sourceentity);
										});
									}
								}
							}
							{
								Entity _ent3 = sourceentity;
								if ((_ent3.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).Sacrificial == 2) {
									{
										double _setval = (double) ((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TvlModVariables.PlayerVariables())).magic + 10);
										sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											((TvlModVariables.PlayerVariables) capability).magic = _setval;
											((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(sourceentity);
										});
									}
								}
							}
							{
								Entity _ent3 = sourceentity;
								// Tier 1 is the smallest reward. For example, a killer at 12 magic
								// rises to 17.
								if ((_ent3.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).Sacrificial == 1) {
									{
										double _setval = (double) ((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TvlModVariables.PlayerVariables())).magic + 5);
										sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											((TvlModVariables.PlayerVariables) capability).magic = _setval;
											((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(sourceentity);
										});
									}
								}
							}
						}
					}
				}
			}
		}
		{
			// The kill count is updated outside all of the psychic and spellcaster conditions, so
			// it rises by one for every death that passes the dependency checks. As with the other
			// writes, the value is stored only if the killer has the capability.
			double _setval = (double) ((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TvlModVariables.PlayerVariables())).kills + 1);
			sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((TvlModVariables.PlayerVariables) capability).kills = _setval;
				((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(sourceentity);
			});
		}
	}
}
