/*
 * Turns two exact chat phrases into a spell that locks or unlocks another player's magic. A nested
 * subscriber packs the chatting player, their world and the message into a string-keyed map and
 * passes it to executeProcedure. executeProcedure checks the caster's stored flags, the held item
 * and maxmagic, then finds target players whose name matches the held item's "owner" tag. All
 * spell state lives in the TvlModVariables player capability, and every change is followed by
 * syncPlayerVariables on the entity that changed.
 */
package net.mcreator.tvlr.procedures;

import java.util.ArrayList;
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
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Holds no instance state; all data flows through the static map given to executeProcedure.
 */
public class SolarLockingMagicSpellProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onChat(ServerChatEvent event) {
			ServerPlayerEntity entity = event.getPlayer();
			double i = entity.func_226277_ct_();
			double j = entity.func_226278_cu_();
			double k = entity.func_226281_cx_();
			// The map's keys must match the names executeProcedure reads; x, y, z and event are
			// stored but not read there.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", i);
			dependencies.put("y", j);
			dependencies.put("z", k);
			dependencies.put("world", entity.field_70170_p);
			dependencies.put("entity", entity);
			dependencies.put("text", event.getMessage());
			dependencies.put("event", event);
			SolarLockingMagicSpellProcedure.executeProcedure(dependencies);
		}
	}

	/**
	 * Reads world, entity and text from the map, validating each before casting; a wrong type
	 * under a key would throw ClassCastException at the casts below.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is missing logs a warning, while a key present with a null value returns
		// silently; both skip the spell.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TvlMod.LOGGER.warn("Failed to load dependency world for procedure SolarLockingMagicSpell!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure SolarLockingMagicSpell!");
			return;
		}
		if (dependencies.get("text") == null) {
			if (!dependencies.containsKey("text"))
				TvlMod.LOGGER.warn("Failed to load dependency text for procedure SolarLockingMagicSpell!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		String text = (String) dependencies.get("text");
		// Both spells need the caster to be a spellcaster whose own magic is not locked. If the
		// capability is absent, orElse reads a fresh PlayerVariables instead.
		if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).spellcaster == true
				&& !(entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables()))
						.magiclock == true) {
			// Only these two exact spellings match, with no trimming or other casing. The caster
			// also needs maxmagic of at least 25000, a held item in the forge:blood item tag, and
			// bloodline "Ravenwood".
			if ((text.equals("sol lock denne spillerens magi annet befri dem") || text.equals("Sol Lock Denne Spillerens Magi Annet Befri Dem"))
					&& (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables()))
							.maxmagic >= 25000.0
					&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation("forge:blood")).func_230235_a_(
							(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b())
					&& (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).bloodline
							.equals("Ravenwood")) {
				// Copies the world's player list before looping, so the list is not read while the
				// loop body runs.
				List<? extends PlayerEntity> players = new ArrayList<>(world.func_217369_A());
				// Each matching, non-immune player is handled separately, so two players with the
				// same name would each charge the caster.
				for (Entity entityiterator : players) {
					// The target is the player named in the "owner" tag of the held blood item
					if (entityiterator.func_145748_c_().getString()
							.equals((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
									.func_196082_o().func_74779_i("owner"))
							&& !(entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TvlModVariables.PlayerVariables())).immunetomagic == true) {
						// Calls the inventory method with a predicate matching items of the held
						// stack's kind and a count of 1.
						if (entity instanceof PlayerEntity) {
							ItemStack _stktoremove2 = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
									: ItemStack.field_190927_a);
							((PlayerEntity) entity).field_71071_by.func_234564_a_(
									p -> _stktoremove2.func_77973_b() == p.func_77973_b(), (int) (1),
									((PlayerEntity) entity).field_71069_bz.func_234641_j_());
						}
						{
							// The 10000 magic cost is charged before the outcome is known, so the
							// rebound and both failure messages also cost it. No lower bound is
							// applied, so magic 4000 becomes -6000.
							double _setval = (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TvlModVariables.PlayerVariables())).magic - 10000.0;
							entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.magic = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// A target's magicprotec is checked first, so protection wins even over a
						// valid spellcaster and werewolf target.
						if ((entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables())).magicprotec == true) {
							// A protected target consumes its protection and the lock rebounds onto the caster
							{
								boolean _setval = false;
								entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.magicprotec = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
							{
								boolean _setval = true;
								entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.magiclock = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else if ((entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables())).spellcaster == true
								&& (entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).werewolf == true) {
							// The caster's maxmagic must cover the target's current magic plus
							// 10000. With maxmagic 30000, a target at 18000 (28000) is locked; a
							// target at 21000 (31000) is not.
							if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables()))
									.maxmagic >= (entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new TvlModVariables.PlayerVariables())).magic
											+ 10000.0) {
								{
									boolean _setval = true;
									entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.magiclock = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							} else {
								// Feedback is sent only when func_201670_d reports false for the
								// caster's world.
								if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
									((PlayerEntity) entity)
											.func_146105_b(new StringTextComponent("This person is not able to be magic locked"), false);
								}
							}
						} else {
							// Reached when the target is neither protected nor both a spellcaster
							// and werewolf.
							if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
								((PlayerEntity) entity)
										.func_146105_b(new StringTextComponent("This person is either not a wolf/witch mix thus your magic failed"),
												false);
							}
						}
					}
				}
			}
			// Evaluated after the lock branch in the same call, but the two phrases differ, so one
			// message triggers at most one spell. It needs the same item tag, bloodline and 25000
			// maxmagic threshold.
			if ((text.equals("sol unlock denne spillerens magi annet befri dem") || text.equals("Sol Unlock Denne Spillerens Magi Annet Befri Dem"))
					&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation("forge:blood")).func_230235_a_(
							(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b())
					&& (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).bloodline
							.equals("Ravenwood")
					&& (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables()))
							.maxmagic >= 25000.0) {
				List<? extends PlayerEntity> players = new ArrayList<>(world.func_217369_A());
				for (Entity entityiterator : players) {
					// Target selection matches the lock branch: the name must equal the held
					// item's "owner" string, and targets with immunetomagic are skipped.
					if (entityiterator.func_145748_c_().getString()
							.equals((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
									.func_196082_o().func_74779_i("owner"))
							&& !(entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TvlModVariables.PlayerVariables())).immunetomagic == true) {
						// The item and the 10000 magic cost are taken before the target's kind is
						// checked, so a target failing the wolfkind and spellcaster test still
						// costs both, with no message.
						if (entity instanceof PlayerEntity) {
							ItemStack _stktoremove4 = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
									: ItemStack.field_190927_a);
							((PlayerEntity) entity).field_71071_by.func_234564_a_(
									p -> _stktoremove4.func_77973_b() == p.func_77973_b(), (int) (1),
									((PlayerEntity) entity).field_71069_bz.func_234641_j_());
						}
						{
							double _setval = (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TvlModVariables.PlayerVariables())).magic - 10000.0;
							entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.magic = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// Unlocking tests wolfkind rather than the werewolf flag used when
						// locking.
						if ((entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables())).wolfkind == true
								&& (entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).spellcaster == true) {
							{
								boolean _setval = false;
								entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.magiclock = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
							// Unlocking costs the caster half of their maximum magic
							{
								// Halving is not floored, so maxmagic 30000 becomes 15000. That
								// falls below the 25000 threshold, so the caster cannot cast
								// either spell again until maxmagic rises.
								double _setval = (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).maxmagic
										- (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TvlModVariables.PlayerVariables())).maxmagic * 0.5;
								entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.maxmagic = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								// Writes magiclock false and syncs the target again, after the
								// caster's maxmagic update.
								boolean _setval = false;
								entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.magiclock = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
						}
					}
				}
			}
		}
	}
}
