/*
 * Turns certain chat messages into spells. A server chat listener packs the sender, their
 * position, world and message into a map and passes it to executeProcedure, which checks the
 * sender's capability flags and name string and then compares the message against fixed
 * incantations. A matched incantation checks the caster's magic in the player-variables
 * capability, deducts a cost, and then changes cloaking flags, sets the caster's DeathProtection,
 * cuts nearby entities' magic and applies an effect, or repositions entities. Every capability
 * write is followed by syncPlayerVariables on the entity whose capability was changed.
 */
package net.mcreator.tvlr.procedures;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.mcreator.tvlr.potion.AntiMagicPotionEffect;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.IWorld;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Holds the spell logic as one static entry point with no instance state; the only caller in this
 * file is the nested chat listener.
 */
public class StreakzzzSpellsProcedure {
	/**
	 * Validates the map, then runs at most one spell branch, because the incantation strings are
	 * all distinct and each branch tests text for exact equality.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning and returns, while a key that is present with a null value
		// returns silently. The same pattern repeats for each required key below, so the first
		// failing key stops the procedure.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TvlMod.LOGGER.warn("Failed to load dependency world for procedure StreakzzzSpells!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TvlMod.LOGGER.warn("Failed to load dependency x for procedure StreakzzzSpells!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TvlMod.LOGGER.warn("Failed to load dependency y for procedure StreakzzzSpells!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TvlMod.LOGGER.warn("Failed to load dependency z for procedure StreakzzzSpells!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure StreakzzzSpells!");
			return;
		}
		if (dependencies.get("text") == null) {
			if (!dependencies.containsKey("text"))
				TvlMod.LOGGER.warn("Failed to load dependency text for procedure StreakzzzSpells!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Integer coordinates are widened to double, and any other value is cast to double, so a
		// Long or String here throws ClassCastException. The chat listener always supplies
		// doubles.
		double x = dependencies.get("x") instanceof Integer ? ((Integer) dependencies.get("x")).intValue() : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? ((Integer) dependencies.get("y")).intValue() : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? ((Integer) dependencies.get("z")).intValue() : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		String text = (String) dependencies.get("text");
		Blocks.field_150350_a.func_176223_P();
		// All three conditions must hold: spellcaster is set, magiclock is unset, and the string
		// from func_145748_c_ exactly equals ArcaneCaster. If the capability is absent, reads fall
		// back to a fresh PlayerVariables with default values, and the later writes through
		// ifPresent do nothing.
		if (((TvlModVariables.PlayerVariables) entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TvlModVariables.PlayerVariables())).spellcaster
				&& !((TvlModVariables.PlayerVariables) entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).magiclock
				&& entity.func_145748_c_().getString().equals("ArcaneCaster")) {
			// Only the two listed spellings match, so MORS PRAESIDIUM or text with a trailing
			// space matches neither.
			if ((text.equals("Mors Praesidium") || text.equals("mors praesidium"))) {
				// The threshold is inclusive, so magic of exactly 5000 passes and leaves 0.
				if (((TvlModVariables.PlayerVariables) entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).magic >= 5000) {
					{
						// DeathProtection is set before the cost is taken, and each write syncs on
						// its own, so two updates are sent.
						boolean _setval = (boolean) (true);
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((TvlModVariables.PlayerVariables) capability).DeathProtection = _setval;
							((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
					}
					{
						// The new value comes from a fresh read just before the write; for
						// example, 7200 magic becomes 2200.
						double _setval = (double) (((double) (((TvlModVariables.PlayerVariables) entity
								.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables())).magic - 5000)));
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((TvlModVariables.PlayerVariables) capability).magic = _setval;
							((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
					}
				}
			}
			// Turns off both advancedcloaking and cloaked on the caster for 4000 magic. This text
			// differs from the shorter incantation below, so the two branches never both run for
			// one message.
			if ((text.equals("Abscondam Meam Praesentiam Nada") || text.equals("abscondam meam praesentiam nada"))) {
				if (((TvlModVariables.PlayerVariables) entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).magic >= 4000) {
					{
						boolean _setval = (boolean) (false);
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((TvlModVariables.PlayerVariables) capability).advancedcloaking = _setval;
							((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
					}
					{
						boolean _setval = (boolean) (false);
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((TvlModVariables.PlayerVariables) capability).cloaked = _setval;
							((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (double) (((double) (((TvlModVariables.PlayerVariables) entity
								.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables())).magic - 4000)));
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((TvlModVariables.PlayerVariables) capability).magic = _setval;
							((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
					}
				}
			}
			// Turns on advancedcloaking for the caster only; cloaked keeps its current value.
			if ((text.equals("Abscondam Meam Praesentiam") || text.equals("abscondam meam praesentiam"))) {
				if (((TvlModVariables.PlayerVariables) entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).magic >= 4000) {
					{
						boolean _setval = (boolean) (true);
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((TvlModVariables.PlayerVariables) capability).advancedcloaking = _setval;
							((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (double) (((double) (((TvlModVariables.PlayerVariables) entity
								.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables())).magic - 4000)));
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((TvlModVariables.PlayerVariables) capability).magic = _setval;
							((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
					}
				}
			}
			// The caster pays, but the flags change on the entity whose name string matches the
			// held item's owner tag.
			if ((text.equals("Abscondam Meam Du Praesentiam Nada") || text.equals("abscondam meam du praesentiam nada"))) {
				if (((TvlModVariables.PlayerVariables) entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).magic >= 4000) {
					// The stack from func_184614_ca must be in the forge:blood item tag, and a
					// non-living caster is checked with ItemStack.field_190927_a instead. Without
					// a tagged item, nothing happens and no magic is spent.
					if ((ItemTags.func_199903_a().func_241834_b(new ResourceLocation("forge:blood"))
							.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b()))) {
						// the held blood item names its target player in the "owner" tag
						for (Entity entityiterator : new ArrayList<Entity>(world.func_217369_A())) {
							// The world's list is copied into an ArrayList, so the loop walks a
							// snapshot. The cost is taken inside the match, so the spell costs
							// nothing when no name matches. Each matching entity takes another
							// 4000 from a fresh read, while the threshold was checked only once
							// before the loop.
							if (entityiterator.func_145748_c_().getString().equals((entity instanceof LivingEntity
									? ((LivingEntity) entity).func_184614_ca()
									: ItemStack.field_190927_a).func_196082_o().func_74779_i("owner"))) {
								{
									// Both flags are written on the matched entity, which is then
									// synced itself; the caster's flags are not touched.
									boolean _setval = (boolean) (false);
									entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										((TvlModVariables.PlayerVariables) capability).advancedcloaking = _setval;
										((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entityiterator);
									});
								}
								{
									boolean _setval = (boolean) (false);
									entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										((TvlModVariables.PlayerVariables) capability).cloaked = _setval;
										((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entityiterator);
									});
								}
								{
									// Reads and writes the caster's magic, not the matched
									// entity's.
									double _setval = (double) (((double) (((TvlModVariables.PlayerVariables) entity
											.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new TvlModVariables.PlayerVariables())).magic - 4000)));
									entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										((TvlModVariables.PlayerVariables) capability).magic = _setval;
										((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
									});
								}
							}
						}
					}
				}
			}
			// Uses the same blood-item lookup as the previous branch but only sets
			// advancedcloaking to true on the matched entity; cloaked is left unchanged.
			if ((text.equals("Abscondam Meam Du Praesentiam") || text.equals("abscondam meam du praesentiam"))) {
				if (((TvlModVariables.PlayerVariables) entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).magic >= 4000) {
					if ((ItemTags.func_199903_a().func_241834_b(new ResourceLocation("forge:blood"))
							.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b()))) {
						for (Entity entityiterator : new ArrayList<Entity>(world.func_217369_A())) {
							if (entityiterator.func_145748_c_().getString().equals((entity instanceof LivingEntity
									? ((LivingEntity) entity).func_184614_ca()
									: ItemStack.field_190927_a).func_196082_o().func_74779_i("owner"))) {
								{
									boolean _setval = (boolean) (true);
									entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										((TvlModVariables.PlayerVariables) capability).advancedcloaking = _setval;
										((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entityiterator);
									});
								}
								{
									double _setval = (double) (((double) (((TvlModVariables.PlayerVariables) entity
											.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new TvlModVariables.PlayerVariables())).magic - 4000)));
									entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										((TvlModVariables.PlayerVariables) capability).magic = _setval;
										((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
									});
								}
							}
						}
					}
				}
			}
			// Only these two exact spellings match. The magic threshold is 10000, while the amount
			// deducted below is 500.
			if ((text.equals("Ianuae per spatium illis") || text.equals("Lanuae Per Spatium Illis"))) {
				if (((TvlModVariables.PlayerVariables) entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).magic >= 10000) {
					if ((ItemTags.func_199903_a().func_241834_b(new ResourceLocation("forge:blood"))
							.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b()))) {
						{
							// The 500 is taken before the search, so it is spent even when no
							// entity's name matches the owner tag; for example, 12000 becomes
							// 11500.
							double _setval = (double) (((double) (((TvlModVariables.PlayerVariables) entity
									.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TvlModVariables.PlayerVariables())).magic - 500)));
							entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								((TvlModVariables.PlayerVariables) capability).magic = _setval;
								((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
						}
						// For each entity whose name string equals the held item's owner tag, the
						// caster is handed that entity's coordinates. With several matches, the
						// last one in list order decides where the caster ends up.
						for (Entity entityiterator : new ArrayList<Entity>(world.func_217369_A())) {
							if (entityiterator.func_145748_c_().getString().equals((entity instanceof LivingEntity
									? ((LivingEntity) entity).func_184614_ca()
									: ItemStack.field_190927_a).func_196082_o().func_74779_i("owner"))) {
								{
									Entity _ent = entity;
									_ent.func_70634_a(entityiterator.func_226277_ct_(), entityiterator.func_226278_cu_(), entityiterator.func_226281_cx_());
									// A server player also gets the same coordinates sent through
									// field_71135_a, together with its own unchanged field_70177_z
									// and field_70125_A values and an empty flag set.
									if (_ent instanceof ServerPlayerEntity) {
										((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(entityiterator.func_226277_ct_(), entityiterator.func_226278_cu_(),
												entityiterator.func_226281_cx_(), _ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
									}
								}
							}
						}
					}
				}
			}
			// Costs 500 and affects every other entity in a cube 15 units wide centred on the
			// caster, spanning x-7.5 to x+7.5 and the same on y and z.
			if ((text.equals("Null Volt Lei Magie") || text.equals("null volt lei magie"))) {
				if (((TvlModVariables.PlayerVariables) entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).magic >= 500) {
					{
						double _setval = (double) (((double) (((TvlModVariables.PlayerVariables) entity
								.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables())).magic - 500)));
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((TvlModVariables.PlayerVariables) capability).magic = _setval;
							((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
					}
					// func_175647_a with a null predicate returns entities of any class in the
					// box. The list is sorted ascending by func_70092_e to the caster's point,
					// which fixes the visiting order but not which entities are affected.
					for (Entity entityiterator : world.func_175647_a(Entity.class,
							new AxisAlignedBB(x - 7.5, y - 7.5, z - 7.5, x + 7.5, y + 7.5, z + 7.5), null).stream()
									.sorted(new Object() {
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											return Comparator.comparing((Entity _entcnd) -> {
												return _entcnd.func_70092_e(_x, _y, _z);
											});
										}
									}.compareDistOf(x, y, z)).collect(Collectors.toList()))
						if (!(entityiterator == entity)) {
							{
								// Each other entity's magic drops to a tenth; for example, 3000
								// becomes 300. Entities without the capability read a default
								// value and the write is skipped.
								double _setval = (double) (((double) (((TvlModVariables.PlayerVariables) entityiterator
										.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).magic * 0.1)));
								entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									((TvlModVariables.PlayerVariables) capability).magic = _setval;
									((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entityiterator);
								});
							}
							// Living entities also receive AntiMagicPotionEffect.potion for 1000
							// ticks at amplifier 1, with both boolean flags false. The caster was
							// already excluded by the identity check above.
							if (entityiterator instanceof LivingEntity) {
								((LivingEntity) entityiterator).func_195064_c(new EffectInstance(AntiMagicPotionEffect.potion, (int) 1000, (int) 1, (false), (false)));
							}
						}
				}
			}
			// Has the same cost, area and effect as the previous branch; only the accepted
			// spellings differ.
			if ((text.equals("Volt Lei Magie") || text.equals("volt lei magie"))) {
				if (((TvlModVariables.PlayerVariables) entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).magic >= 500) {
					{
						double _setval = (double) (((double) (((TvlModVariables.PlayerVariables) entity
								.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables())).magic - 500)));
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((TvlModVariables.PlayerVariables) capability).magic = _setval;
							((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
					}
					for (Entity entityiterator : world.func_175647_a(Entity.class,
							new AxisAlignedBB(x - 7.5, y - 7.5, z - 7.5, x + 7.5, y + 7.5, z + 7.5), null).stream()
									.sorted(new Object() {
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											return Comparator.comparing((Entity _entcnd) -> {
												return _entcnd.func_70092_e(_x, _y, _z);
											});
										}
									}.compareDistOf(x, y, z)).collect(Collectors.toList()))
						if (!(entityiterator == entity)) {
							{
								double _setval = (double) (((double) (((TvlModVariables.PlayerVariables) entityiterator
										.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).magic * 0.1)));
								entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									((TvlModVariables.PlayerVariables) capability).magic = _setval;
									((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entityiterator);
								});
							}
							if (entityiterator instanceof LivingEntity) {
								((LivingEntity) entityiterator).func_195064_c(new EffectInstance(AntiMagicPotionEffect.potion, (int) 1000, (int) 1, (false), (false)));
							}
						}
				}
			}
			// Costs 500 and raises other entities by 5 in two successive passes, so some entities
			// are moved twice.
			if ((text.equals("Invadie Krozesu Lum") || text.equals("invadie krozesu lum"))) {
				if (((TvlModVariables.PlayerVariables) entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).magic >= 500) {
					{
						double _setval = (double) (((double) (((TvlModVariables.PlayerVariables) entity
								.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables())).magic - 500)));
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((TvlModVariables.PlayerVariables) capability).magic = _setval;
							((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
					}
					// In the first pass, the box is centred 5 below the caster, spanning y-12.5 to
					// y+2.5, and each other entity found there is set to its own y plus 5.
					for (Entity entityiterator : world.func_175647_a(Entity.class,
							new AxisAlignedBB(x - 7.5, (y - 5) - 7.5, z - 7.5, x + 7.5, (y - 5) + 7.5, z + 7.5), null).stream()
									.sorted(new Object() {
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											return Comparator.comparing((Entity _entcnd) -> {
												return _entcnd.func_70092_e(_x, _y, _z);
											});
										}
									}.compareDistOf(x, (y - 5), z)).collect(Collectors.toList()))
						if (!(entityiterator == entity)) {
							{
								Entity _ent = entityiterator;
								_ent.func_70634_a(entityiterator.func_226277_ct_(), (entityiterator.func_226278_cu_() + 5), entityiterator.func_226281_cx_());
								if (_ent instanceof ServerPlayerEntity) {
									((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(entityiterator.func_226277_ct_(),
											(entityiterator.func_226278_cu_() + 5), entityiterator.func_226281_cx_(), _ent.field_70177_z, _ent.field_70125_A,
											Collections.emptySet());
								}
							}
						}
					// The second pass queries around the caster's own y after the first pass has
					// run, so it sees the new positions. Treating entities as points: one at y-3
					// goes to y+2 and then y+7, one at y-10 goes to y-5 and then lands in this box
					// and ends at y, and one at y+5 is only in this box and ends at y+10.
					for (Entity entityiterator : world.func_175647_a(Entity.class,
							new AxisAlignedBB(x - 7.5, y - 7.5, z - 7.5, x + 7.5, y + 7.5, z + 7.5), null).stream()
									.sorted(new Object() {
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											return Comparator.comparing((Entity _entcnd) -> {
												return _entcnd.func_70092_e(_x, _y, _z);
											});
										}
									}.compareDistOf(x, y, z)).collect(Collectors.toList()))
						if (!(entityiterator == entity)) {
							{
								Entity _ent = entityiterator;
								_ent.func_70634_a(entityiterator.func_226277_ct_(), (entityiterator.func_226278_cu_() + 5), entityiterator.func_226281_cx_());
								if (_ent instanceof ServerPlayerEntity) {
									((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(entityiterator.func_226277_ct_(),
											(entityiterator.func_226278_cu_() + 5), entityiterator.func_226281_cx_(), _ent.field_70177_z, _ent.field_70125_A,
											Collections.emptySet());
								}
							}
						}
				}
			}
			// Costs 500 and, in a single pass over the same 15-wide cube around the caster, sets
			// each other entity's y to its own y minus 2.
			if ((text.equals("Invadie Gaia Lum") || text.equals("invadie gaia lum"))) {
				if (((TvlModVariables.PlayerVariables) entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).magic >= 500) {
					{
						double _setval = (double) (((double) (((TvlModVariables.PlayerVariables) entity
								.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables())).magic - 500)));
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((TvlModVariables.PlayerVariables) capability).magic = _setval;
							((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
					}
					for (Entity entityiterator : world.func_175647_a(Entity.class,
							new AxisAlignedBB(x - 7.5, y - 7.5, z - 7.5, x + 7.5, y + 7.5, z + 7.5), null).stream()
									.sorted(new Object() {
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											return Comparator.comparing((Entity _entcnd) -> {
												return _entcnd.func_70092_e(_x, _y, _z);
											});
										}
									}.compareDistOf(x, y, z)).collect(Collectors.toList()))
						if (!(entityiterator == entity)) {
							{
								Entity _ent = entityiterator;
								_ent.func_70634_a(entityiterator.func_226277_ct_(), (entityiterator.func_226278_cu_() - 2), entityiterator.func_226281_cx_());
								if (_ent instanceof ServerPlayerEntity) {
									((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(entityiterator.func_226277_ct_(),
											(entityiterator.func_226278_cu_() - 2), entityiterator.func_226281_cx_(), _ent.field_70177_z, _ent.field_70125_A,
											Collections.emptySet());
								}
							}
						}
				}
			}
		}
	}

	/**
	 * The annotation registers the static onChat below for ServerChatEvent, so this file needs no
	 * explicit registration call.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onChat(ServerChatEvent event) {
			// Runs for every chat message. It captures the sender's coordinates as doubles, the
			// world from field_70170_p, and the raw message, so text that is not a spell simply
			// matches no branch.
			ServerPlayerEntity entity = event.getPlayer();
			double i = entity.func_226277_ct_();
			double j = entity.func_226278_cu_();
			double k = entity.func_226281_cx_();
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", i);
			dependencies.put("y", j);
			dependencies.put("z", k);
			dependencies.put("world", entity.field_70170_p);
			dependencies.put("entity", entity);
			dependencies.put("text", event.getMessage());
			dependencies.put("event", event);
			StreakzzzSpellsProcedure.executeProcedure(dependencies);
		}
	}
}
