/*
 * Runs a chat-triggered teleport spell: when a qualifying caster types one of two exact phrases,
 * the caster moves to each player whose display name equals the name of the item held in the main
 * hand, and one of that item is taken from the inventory. The chat handler packs the player, world
 * and message into a dependency map and passes it to executeProcedure. That method picks one of
 * two branches from a world check: the first is gated only by a cooldown flag, and the second also
 * needs and spends 5000 magic and skips cloaked targets. Each branch keeps its own NBT cooldown
 * flag, which a one-shot server-tick counter clears 100 ticks later.
 */
package net.mcreator.tvlr.procedures;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.SPlayerPositionLookPacket;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class SolartpspellProcedure {
	/**
	 * The Forge subscriber annotation registers this class's static handlers on the event bus, so
	 * no code has to register it.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onChat(ServerChatEvent event) {
			// Only the "world", "entity" and "text" entries built here are read by
			// executeProcedure.
			ServerPlayerEntity entity = event.getPlayer();
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", entity.field_70170_p);
			dependencies.put("entity", entity);
			dependencies.put("text", event.getMessage());
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	/**
	 * Works from a map of named dependencies so other callers can reuse it; missing required
	 * entries end the call before any state changes.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key is logged as a warning, while a key that is present but null returns
		// silently; the same rule holds for all three checks.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TvlMod.LOGGER.warn("Failed to load dependency world for procedure Solartpspell!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure Solartpspell!");
			return;
		}
		if (dependencies.get("text") == null) {
			if (!dependencies.containsKey("text"))
				TvlMod.LOGGER.warn("Failed to load dependency text for procedure Solartpspell!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		String text = (String) dependencies.get("text");
		// A missing capability falls back to a new default PlayerVariables, so an entity without
		// one is read with default values.
		if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TvlModVariables.PlayerVariables())).spellcaster
				&& !(entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).magiclock) {
			// This check picks the branch; when it fails, control drops to the magic-cost branch
			// below.
			if (world instanceof World && ((World) world).func_72935_r()) {
				// The phrase must match exactly in one of the two casings: all-uppercase text or
				// an added trailing space matches neither and does nothing.
				if (((entity.func_145748_c_().getString().equals("ExampleCaster")
						|| (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables())).affinity.equals("Untamed"))
						&& (text.equals("Solaris Vocant Solem Invenire Scopum Suum")
								|| text.equals("solaris vocant solem invenire scopum suum")))) {
					// The cooldown lives in the caster's persistent NBT under "coolddownlunatp",
					// separate from the "lunatp" flag used by the other branch.
					if (!entity.getPersistentData().func_74767_n("coolddownlunatp")) {
						// Teleport to the player whose name matches the held item's display name
						for (Entity entityiterator : new ArrayList<>(world.func_217369_A())) {
							// The cloaking flag read here belongs to the target.
							// Every match teleports the caster, so with duplicate names the caster
							// ends at the last match.
							if (entityiterator.func_145748_c_().getString().equals(
									(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
											: ItemStack.field_190927_a).func_200301_q().getString())
									&& !(entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new TvlModVariables.PlayerVariables())).advancedcloaking) {
								// Removes one item of the same type as the held stack for each
								// match, so two matching targets cost two items.
								if (entity instanceof PlayerEntity) {
									ItemStack _setstack = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
											: ItemStack.field_190927_a);
									((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _setstack.func_77973_b() == p.func_77973_b(), 1,
											((PlayerEntity) entity).field_71069_bz.func_234641_j_());
								}
								{
									Entity _ent = entity;
									// Moves the caster on the server, then sends the client an
									// explicit position packet; the empty flag set makes the
									// coordinates absolute and keeps the caster's own yaw and
									// pitch.
									_ent.func_70634_a(entityiterator.func_226277_ct_(), entityiterator.func_226278_cu_(), entityiterator.func_226281_cx_());
									if (_ent instanceof ServerPlayerEntity) {
										((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(entityiterator.func_226277_ct_(),
												entityiterator.func_226278_cu_(), entityiterator.func_226281_cx_(), _ent.field_70177_z, _ent.field_70125_A,
												Collections.<SPlayerPositionLookPacket.Flags>emptySet());
									}
								}
							}
						}
						{
							// The flag is set after the loop whether or not any target matched, so
							// a cast naming nobody still starts the cooldown.
							boolean _setval = true;
							entity.getPersistentData().func_74757_a("coolddownlunatp", _setval);
						}
						// Clears the cooldown flag after the given number of server ticks
						new Object() {
							// Counts completed server ticks since this timer was registered.
							private int ticks = 0;
							// Held as a float, so the int wait passed to start is compared through
							// widening.
							private float waitTicks;
							private IWorld world;

							// Every cast builds its own timer instance, so overlapping cooldowns
							// from different casters do not share a counter.
							public void start(IWorld world, int waitTicks) {
								this.waitTicks = waitTicks;
								MinecraftForge.EVENT_BUS.register(this);
								this.world = world;
							}

							@SubscribeEvent
							public void tick(TickEvent.ServerTickEvent event) {
								// Counting only the END phase gives one increment per server tick;
								// with 100 ticks that is five seconds at the standard 20 ticks per
								// second.
								if (event.phase == TickEvent.Phase.END) {
									this.ticks += 1;
									if (this.ticks >= this.waitTicks)
										run();
								}
							}

							// Clears the flag and unregisters in the same call, so each timer
							// fires once and then stops receiving ticks.
							private void run() {
								{
									boolean _setval = false;
									entity.getPersistentData().func_74757_a("coolddownlunatp", _setval);
								}
								MinecraftForge.EVENT_BUS.unregister(this);
							}
						}.start(world, (int) 100);
					} else if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("Spell on cooldown"), (false));
				}
			} else if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TvlModVariables.PlayerVariables())).magic >= 5000
							&& ((entity.func_145748_c_().getString().equals("ExampleCaster")
									|| (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new TvlModVariables.PlayerVariables())).affinity.equals("Untamed"))
									&& (text.equals("Solaris Vocant Solem Invenire Scopum Suum")
											|| text.equals("solaris vocant solem invenire scopum suum")))) {
				// Reached only when the world check above failed and magic is at least 5000; the
				// cost is checked once here, before the loop.
				if (!entity.getPersistentData().func_74767_n("lunatp")) {
					// Teleport to the player whose name matches the held item's display name
					for (Entity entityiterator : new ArrayList<>(world.func_217369_A())) {
						// In this branch a target is skipped if it is either cloaked or
						// advanced-cloaked.
						if (entityiterator.func_145748_c_().getString().equals(
								(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
										: ItemStack.field_190927_a).func_200301_q().getString())
								&& !(entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).cloaked
								&& !(entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).advancedcloaking) {
							if (entity instanceof PlayerEntity) {
								ItemStack _setstack = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
										: ItemStack.field_190927_a);
								((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _setstack.func_77973_b() == p.func_77973_b(), 1,
										((PlayerEntity) entity).field_71069_bz.func_234641_j_());
							}
							{
								// The deduction runs once per match against the current value:
								// magic 12000 with two matching targets goes to 7000, then 2000.
								double _setval = (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).magic - 5000;
								entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.magic = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								Entity _ent = entity;
								_ent.func_70634_a(entityiterator.func_226277_ct_(), entityiterator.func_226278_cu_(), entityiterator.func_226281_cx_());
								if (_ent instanceof ServerPlayerEntity) {
									((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(entityiterator.func_226277_ct_(),
											entityiterator.func_226278_cu_(), entityiterator.func_226281_cx_(), _ent.field_70177_z, _ent.field_70125_A,
											Collections.<SPlayerPositionLookPacket.Flags>emptySet());
								}
							}
						}
					}
					{
						// As in the first branch, the cooldown starts even if no target matched
						// and no magic was spent.
						boolean _setval = true;
						entity.getPersistentData().func_74757_a("lunatp", _setval);
					}
					// Clears the cooldown flag after the given number of server ticks
					new Object() {
						private int ticks = 0;
						private float waitTicks;
						private IWorld world;

						public void start(IWorld world, int waitTicks) {
							this.waitTicks = waitTicks;
							// Registering with the Forge event bus is what starts the
							// ServerTickEvent calls that count down to run.
							MinecraftForge.EVENT_BUS.register(this);
							this.world = world;
						}

						@SubscribeEvent
						public void tick(TickEvent.ServerTickEvent event) {
							// Same END-phase counting as the first timer, here clearing "lunatp"
							// after 100 ticks.
							if (event.phase == TickEvent.Phase.END) {
								this.ticks += 1;
								if (this.ticks >= this.waitTicks)
									run();
							}
						}

						private void run() {
							{
								boolean _setval = false;
								entity.getPersistentData().func_74757_a("lunatp", _setval);
							}
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, (int) 100);
				} else if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Spell on cooldown"), (false));
			}
		}
	}
}
