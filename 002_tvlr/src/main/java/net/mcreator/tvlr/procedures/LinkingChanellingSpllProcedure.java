/*
 * Turns chat messages typed on the server into three blood-based spells that tie two players'
 * stored variables together. GlobalTrigger.onChat packs the speaker, their world and the raw
 * message into a map and hands it to executeProcedure. executeProcedure unpacks the map, requires
 * the speaker's spellcaster flag set and magiclock clear, then compares the message against fixed
 * phrases. Each phrase checks a magic threshold and blood-tagged held items, and scans the world's
 * players for names stored under the "owner" key of those items. It then writes flags and names
 * into the matched players' capability data, syncing after every write. Phrases are matched
 * exactly, so only the two listed casings of each one work.
 */
package net.mcreator.tvlr.procedures;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.block.Blocks;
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
 * Holds no state of its own; everything a spell reads or changes lives in the player variables
 * capability.
 */
public class LinkingChanellingSpllProcedure {

	/**
	 * Forge's EventBusSubscriber annotation registers the static onChat handler on the event bus
	 * when the mod loads, so no explicit registration call is needed.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {

		@SubscribeEvent
		public static void onChat(ServerChatEvent event) {

			ServerPlayerEntity entity = event.getPlayer();
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();

			// Dependencies travel by string key, and executeProcedure casts world, entity and text
			// back out, so the values stored here must be an IWorld, an Entity and a String.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", entity.field_70170_p);
			dependencies.put("entity", entity);
			// The raw chat string is what the spell phrases are compared against, so any extra
			// spaces or different casing make the comparison fail.
			dependencies.put("text", event.getMessage());
			dependencies.put("event", event);
			LinkingChanellingSpllProcedure.executeProcedure(dependencies);
		}
	}

	/**
	 * Returns early with no effect when world, entity or text maps to null. A warning is logged
	 * only when the key is absent altogether, so a key present with a null value fails silently.
	 * Example: a map with world set to null returns at the first check with no log, while a map
	 * lacking the world key logs and then returns.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TvlMod.LOGGER.warn("Failed to load dependency world for procedure LinkingChanellingSpll!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure LinkingChanellingSpll!");
			return;
		}
		if (dependencies.get("text") == null) {
			if (!dependencies.containsKey("text"))
				TvlMod.LOGGER.warn("Failed to load dependency text for procedure LinkingChanellingSpll!");
			return;
		}
		// These casts throw ClassCastException if a caller stored a different type under the key.
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		String text = (String) dependencies.get("text");
		Blocks.field_150350_a.func_176223_P();
		// Every spell needs the caster's spellcaster flag on and magiclock off. When the
		// capability is missing, orElse supplies a fresh PlayerVariables, so the check runs
		// against that object's default field values instead of failing.
		if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).spellcaster == true
				&& (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magiclock == false) {
			// First spell: accepted only in the two exact casings shown and with at least 5000
			// magic, and falling short of the magic gives no feedback. The three phrase checks are
			// independent ifs, but because the phrases differ, at most one runs per message.
			if ((text.equals("Phasmatos Tribum Melan Veras Raddiam Onu Pavadus Ponemus")
					|| text.equals("phasmatos tribum melan veras raddiam onu pavadus ponemus"))
					&& (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic >= 5000) {
				// Both held items must be in the forge:blood item tag. Each blood item names a
				// player in its "owner" NBT string, and the main-hand owner and the off-hand owner
				// become the pair being linked.
				if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("forge:blood"))
						.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b())
						&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation("forge:blood"))
								.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b())) {
					// The player list is copied before iterating. Both owner checks run for every
					// player, so the two owners can appear in either order and each one is updated
					// on its own iteration.
					List<? extends PlayerEntity> _players = new ArrayList<>(world.func_217369_A());
					for (Entity entityiterator : _players) {
						// Main-hand owner: if not yet linked, the player's linked flag is set and
						// linkedto receives the off-hand owner's name, so each partner records the
						// other.
						if (entityiterator.func_145748_c_().getString().equals(
								(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74779_i("owner"))) {
							if ((entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).linked == false) {
								if (entityiterator.func_145748_c_().getString().equals(
										(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74779_i("owner"))) {
									{
										boolean _setval = true;
										// Each field write syncs separately. A player without the
										// capability is skipped by ifPresent, which drops both the
										// write and the sync.
										entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											((TvlModVariables.PlayerVariables) capability).linked = _setval;
											capability.syncPlayerVariables(entityiterator);
										});
									}
									{
										String _setval = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_196082_o().func_74779_i("owner");
										entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											((TvlModVariables.PlayerVariables) capability).linkedto = _setval;
											capability.syncPlayerVariables(entityiterator);
										});
									}
									// The notice goes to the matched player, not to the caster,
									// and only when that player's world is not client side.
									if ((entityiterator) instanceof PlayerEntity && !entityiterator.field_70170_p.func_201670_d())
										((PlayerEntity) entityiterator).func_146105_b(new StringTextComponent("You Are Now Linked"), (false));
								}
							} else {
								// An owner who is already linked is told so, and their existing
								// linkedto value is left as it is. The loop still handles the
								// other owner, and the blood is still removed afterwards.
								if ((entityiterator) instanceof PlayerEntity && !entityiterator.field_70170_p.func_201670_d())
									((PlayerEntity) entityiterator).func_146105_b(new StringTextComponent((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
											.func_196082_o().func_74779_i("owner") + " Is Already Linked"), (false));
							}
						}
						// Off-hand owner, mirrored: linkedto receives the main-hand owner's name.
						// If both items name the same player, the main-hand block has already set
						// linked to true on this same iteration, so this block sends that player
						// the already-linked notice instead.
						if (entityiterator.func_145748_c_().getString().equals(
								(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_196082_o().func_74779_i("owner"))) {
							if ((entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).linked == false) {
								if (entityiterator.func_145748_c_().getString().equals(
										(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_196082_o().func_74779_i("owner"))) {
									// In this branch the notice is sent before the flags are
									// written, the reverse of the main-hand branch. Both steps
									// happen within the same call.
									if ((entityiterator) instanceof PlayerEntity && !entityiterator.field_70170_p.func_201670_d())
										((PlayerEntity) entityiterator).func_146105_b(new StringTextComponent("You Are Now Linked"), (false));
									{
										boolean _setval = true;
										entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											((TvlModVariables.PlayerVariables) capability).linked = _setval;
											capability.syncPlayerVariables(entityiterator);
										});
									}
									{
										String _setval = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74779_i("owner");
										entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											((TvlModVariables.PlayerVariables) capability).linkedto = _setval;
											capability.syncPlayerVariables(entityiterator);
										});
									}
								}
							} else {
								if ((entityiterator) instanceof PlayerEntity && !entityiterator.field_70170_p.func_201670_d())
									((PlayerEntity) entityiterator).func_146105_b(new StringTextComponent((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
											.func_196082_o().func_74779_i("owner") + " Is Already Linked"), (false));
							}
						}
					}
					if (entity instanceof PlayerEntity) {
						// Once both owners are read, one item of the off-hand item's type is
						// removed from the inventory. Matching is by item type only, so the removed
						// item may come from any slot holding that type.
						ItemStack _stktoremove = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
						((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					}
					// A second unit of the off-hand item's type is removed the same way. Passing
					// the blood check therefore costs two units of that type, and these can also
					// be taken from the main hand when it holds the same item.
					if (entity instanceof PlayerEntity) {
						ItemStack _stktoremove = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
						((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					}
				}
			}
			// Second spell: it has the same thresholds and blood check as the first but sets the
			// channeling flag and stores the partner's name in channelingmagic. The guard is
			// channeling rather than linked, so a linked player can still be bound this way. This
			// branch removes no blood.
			if ((text.equals("med dette seglet cum soluta nobis sammen") || text.equals("Med Dette Seglet Cum Soluta Nobis Sammen"))
					&& (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic >= 5000) {
				if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("forge:blood"))
						.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b())
						&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation("forge:blood"))
								.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b())) {
					List<? extends PlayerEntity> _players = new ArrayList<>(world.func_217369_A());
					for (Entity entityiterator : _players) {
						if (entityiterator.func_145748_c_().getString().equals(
								(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74779_i("owner"))) {
							if ((entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).channeling == false) {
								if (entityiterator.func_145748_c_().getString().equals(
										(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74779_i("owner"))) {
									{
										boolean _setval = true;
										entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											((TvlModVariables.PlayerVariables) capability).channeling = _setval;
											capability.syncPlayerVariables(entityiterator);
										});
									}
									{
										String _setval = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_196082_o().func_74779_i("owner");
										entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											((TvlModVariables.PlayerVariables) capability).channelingmagic = _setval;
											capability.syncPlayerVariables(entityiterator);
										});
									}
									if ((entityiterator) instanceof PlayerEntity && !entityiterator.field_70170_p.func_201670_d())
										((PlayerEntity) entityiterator).func_146105_b(new StringTextComponent("You Are Now Linked"), (false));
								}
							} else {
								// A player who is already channeling keeps their current
								// channelingmagic value, and the other owner is still processed.
								if ((entityiterator) instanceof PlayerEntity && !entityiterator.field_70170_p.func_201670_d())
									((PlayerEntity) entityiterator).func_146105_b(new StringTextComponent((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
											.func_196082_o().func_74779_i("owner") + " Is Already Channeling"), (false));
							}
						}
						// Mirror of the main-hand check for the off-hand owner, including the
						// already-channeling notice when one player owns both items.
						if (entityiterator.func_145748_c_().getString().equals(
								(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_196082_o().func_74779_i("owner"))) {
							if ((entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).channeling == false) {
								if (entityiterator.func_145748_c_().getString().equals(
										(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_196082_o().func_74779_i("owner"))) {
									if ((entityiterator) instanceof PlayerEntity && !entityiterator.field_70170_p.func_201670_d())
										((PlayerEntity) entityiterator).func_146105_b(new StringTextComponent("You Are Now Linked"), (false));
									{
										boolean _setval = true;
										entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											((TvlModVariables.PlayerVariables) capability).channeling = _setval;
											capability.syncPlayerVariables(entityiterator);
										});
									}
									{
										String _setval = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74779_i("owner");
										entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											((TvlModVariables.PlayerVariables) capability).channelingmagic = _setval;
											capability.syncPlayerVariables(entityiterator);
										});
									}
								}
							} else {
								if ((entityiterator) instanceof PlayerEntity && !entityiterator.field_70170_p.func_201670_d())
									((PlayerEntity) entityiterator).func_146105_b(new StringTextComponent((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
											.func_196082_o().func_74779_i("owner") + " Is Already Channeling"), (false));
							}
						}
					}
				}
			}
			// Third spell: it needs 35000 magic. The Dark level is checked only after the phrase
			// and magic pass, so the too-complex notice reaches only a caster with enough magic.
			// Example: 40000 magic with Dark 9 gets that notice, while 30000 magic gets nothing.
			if ((text.equals("med arveno som et svar med arveno som et svar") || text.equals("Med Arveno Som Et Svar Med Arveno Som Et Svar"))
					&& (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic >= 35000) {
				if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).Dark >= 10) {
					// Only the main-hand item must be blood here. Its owner is the target the
					// caster binds to directly, and the off-hand item is never read.
					if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("forge:blood"))
							.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b())) {
						List<? extends PlayerEntity> _players = new ArrayList<>(world.func_217369_A());
						for (Entity entityiterator : _players) {
							if (entityiterator.func_145748_c_().getString().equals(
									(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74779_i("owner"))) {
								// Binding needs three conditions in order: target unlinked, caster
								// unlinked, target immortal. The first check that fails decides
								// which notice the caster receives.
								if ((entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).linked == false) {
									if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).linked == false) {
										if ((entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).immortal == true) {
											{
												// On success, each side stores the other's display
												// name in ChannelingImmortality and both are marked
												// linked. That blocks a repeat of this spell, and
												// also of the first spell's linking, for either
												// player.
												String _setval = entityiterator.func_145748_c_().getString();
												entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													((TvlModVariables.PlayerVariables) capability).ChannelingImmortality = _setval;
													capability.syncPlayerVariables(entity);
												});
											}
											{
												String _setval = entity.func_145748_c_().getString();
												entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													((TvlModVariables.PlayerVariables) capability).ChannelingImmortality = _setval;
													capability.syncPlayerVariables(entityiterator);
												});
											}
											{
												boolean _setval = true;
												entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													((TvlModVariables.PlayerVariables) capability).linked = _setval;
													capability.syncPlayerVariables(entity);
												});
											}
											{
												boolean _setval = true;
												entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													((TvlModVariables.PlayerVariables) capability).linked = _setval;
													capability.syncPlayerVariables(entityiterator);
												});
											}
										} else {
											// Notices in this spell go to the caster and name the
											// main-hand owner, unlike the first two spells, which
											// message the targets.
											if ((entity) instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
												((PlayerEntity) entity).func_146105_b(
														new StringTextComponent((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74779_i("owner") + " Is Not Immortal"),
														(false));
										}
									} else {
										if ((entity) instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
											((PlayerEntity) entity).func_146105_b(new StringTextComponent("You Are Already Linked"), (false));
									}
								} else {
									if ((entity) instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
										((PlayerEntity) entity).func_146105_b(new StringTextComponent(
												(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74779_i("owner") + " Is Already Linked"),
												(false));
								}
							}
						}
						if (entity instanceof PlayerEntity) {
							// One main-hand blood item is consumed after the player search. It is
							// spent even if no player matches or the target check fails.
							ItemStack _stktoremove = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a);
							((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
									((PlayerEntity) entity).field_71069_bz.func_234641_j_());
						}
					}
				} else {
					if ((entity) instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("This Spell Is Too Complex For You, Dark Magic Level 10 Is Needed"), (false));
				}
			}
		}
	}
}
