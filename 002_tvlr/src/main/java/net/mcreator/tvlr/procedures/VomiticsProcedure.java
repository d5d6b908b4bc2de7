/*
 * Turns chat messages into spells: a server chat listener packs the speaker, their position, world
 * and message into a dependency map and passes it to executeProcedure. That method validates the
 * map, then checks the speaker's player-variable capability and compares the exact message against
 * five incantations. Each incantation has its own cost in the capability's magic value and its own
 * checks on the held stack, nearby blocks or other entities. Every capability change is written
 * through ifPresent and followed by syncPlayerVariables on the changed entity.
 */
package net.mcreator.tvlr.procedures;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.mcreator.tvlr.block.SaltCircleBlock;
import net.mcreator.tvlr.item.HeartItem;
import net.mcreator.tvlr.item.OrbOfRemembranceItem;
import net.mcreator.tvlr.potion.ProtectionBarrierPotionEffect;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Has no state of its own: everything it needs arrives through the dependency map or is read from
 * capabilities at each call.
 */
public class VomiticsProcedure {
	/**
	 * Registered on the Forge event bus by the annotation, so onChat runs for every server chat
	 * message without explicit registration.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onChat(ServerChatEvent event) {
			// Coordinates are read once here; spells that search by area use these values, while
			// the salt-circle check reads the entity's position again.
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
			// The event itself is stored but executeProcedure never reads it.
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	/**
	 * Public entry point that other code may also call with a hand-built map; entity and text are
	 * used without any check that they are players or plain lowercase text.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each required key follows the same rule: a missing key logs a warning and returns, while
		// a key present with a null value returns silently. The event key is not checked.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TvlMod.LOGGER.warn("Failed to load dependency world for procedure Vomitics!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TvlMod.LOGGER.warn("Failed to load dependency x for procedure Vomitics!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TvlMod.LOGGER.warn("Failed to load dependency y for procedure Vomitics!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TvlMod.LOGGER.warn("Failed to load dependency z for procedure Vomitics!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure Vomitics!");
			return;
		}
		if (dependencies.get("text") == null) {
			if (!dependencies.containsKey("text"))
				TvlMod.LOGGER.warn("Failed to load dependency text for procedure Vomitics!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Accepts either a boxed Integer or a boxed Double; any other Number type fails the cast
		// with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		String text = (String) dependencies.get("text");
		// Starts as a default block state and is replaced only inside the first incantation, where
		// it becomes the salt circle state used for comparison.
		BlockState circle = Blocks.field_150350_a.func_176223_P();
		// Spells only work for one specific player name
		if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).spellcaster
				&& !(entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magiclock
				&& entity.func_145748_c_().getString().equals("ExamplePlayer")) {
			// Each incantation accepts exactly two spellings, title case or all lowercase; any
			// other casing or extra spaces match nothing. The five texts differ, so one message
			// casts at most one spell.
			if ((text.equals("Hi Nehm Nadh Tas") || text.equals("hi nehm nadh tas"))
					&& (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic >= 10000) {
				// Requires a stored magic of at least 10000, though this spell never deducts any
				// magic.
				circle = SaltCircleBlock.block.func_176223_P();
				// The block at the caster's own block position must be the salt circle block, and
				// the held stack's item must be in the forge:blood item tag.
				if ((world.func_180495_p(new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()))).func_177230_c() == circle.func_177230_c()
						&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation("forge:blood")).func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b())) {
					// Iterates over a copied list, and picks targets by comparing each entity's
					// display name with the owner string stored in the held stack's tag.
					for (Entity entityiterator : new ArrayList<>(world.func_217369_A())) {
						if (entityiterator.func_145748_c_().getString()
								.equals((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74779_i("owner"))) {
							// Linking needs three things in order: the target unlinked, the caster
							// unlinked, and the target immortal; each failure sends its own chat
							// message instead.
							if (!(entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).linked) {
								if (!(entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).linked) {
									if ((entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).immortal) {
										{
											// Each side stores the other's display name in
											// ChannelingImmortality, then both linked flags are
											// set to true, so a later cast by either player stops
											// at the already-linked messages.
											String _setval = entityiterator.func_145748_c_().getString();
											entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.ChannelingImmortality = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
										{
											String _setval = entity.func_145748_c_().getString();
											entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.ChannelingImmortality = _setval;
												capability.syncPlayerVariables(entityiterator);
											});
										}
										{
											boolean _setval = (boolean) (true);
											entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.linked = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
										{
											boolean _setval = (boolean) (true);
											entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.linked = _setval;
												capability.syncPlayerVariables(entityiterator);
											});
										}
									} else {
										// Only a PlayerEntity on a world whose func_201670_d
										// returns false receives the message, naming the owner
										// string from the held stack.
										if ((entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())) {
											((PlayerEntity) entity).func_146105_b(new StringTextComponent(
													(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74779_i("owner") + " Is Not Immortal"),
													(false));
										}
									}
								} else {
									if ((entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())) {
										((PlayerEntity) entity).func_146105_b(new StringTextComponent("You Are Already Linked"), (false));
									}
								}
							} else {
								if ((entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())) {
									((PlayerEntity) entity).func_146105_b(new StringTextComponent(
											(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74779_i("owner") + " Is Already Linked"),
											(false));
								}
							}
						}
					}
				}
			}
			// Works only while the held item is HeartItem.block.
			if ((text.equals("Drowah Ahm Hdha Almakan") || text.equals("drowah ahm hdha almakan"))
					&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == HeartItem.block) {
				// The anonymous helper returns true as soon as any active effect on a LivingEntity
				// is the protection barrier; non-living entities always yield false.
				if (!(new Object() {
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == ProtectionBarrierPotionEffect.potion)
									return true;
							}
						}
						return false;
					}
				}.check(entity))) {
					// Casting needs 5000 magic but spends only 3000: with 5200 stored the value
					// becomes 2200 and the barrier is applied for 3000 ticks at amplifier 1. Below
					// 5000 nothing happens.
					if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic >= 5000) {
						{
							double _setval = (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic - 3000;
							entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.magic = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195064_c(new EffectInstance(ProtectionBarrierPotionEffect.potion, (int) 3000, (int) 1, (false), (false)));
					}
				} else {
					// Repeating the incantation while the barrier is active removes it instead,
					// without refunding magic.
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195063_d(ProtectionBarrierPotionEffect.potion);
				}
			}
			// Needs 1000 magic and a held item in the forge:blood tag; the target is any entity
			// whose display name equals the held stack's owner string and whose immunetomagic flag
			// is false.
			if ((text.equals("Sa-mir Mar Maw") || text.equals("sa-mir mar maw"))
					&& (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic >= 1000
					&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation("forge:blood")).func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b())) {
				for (Entity entityiterator : new ArrayList<>(world.func_217369_A())) {
					if (entityiterator.func_145748_c_().getString()
							.equals((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74779_i("owner"))
							&& !(entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).immunetomagic) {
						// The cost and strength depend on the caster's vampirelevel. Magic is
						// charged once for each matching entity, and the 1000 threshold is checked
						// only once before the loop.
						if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).vampirelevel == 0) {
							// At vampirelevel 0 the target receives four effects at amplifier 1,
							// the last lasting 300 ticks and the others 150, and the caster pays
							// 1000.
							if (entityiterator instanceof LivingEntity)
								((LivingEntity) entityiterator).func_195064_c(new EffectInstance(Effects.field_76440_q, (int) 150, (int) 1, (false), (false)));
							if (entityiterator instanceof LivingEntity)
								((LivingEntity) entityiterator).func_195064_c(new EffectInstance(Effects.field_76419_f, (int) 150, (int) 1, (false), (false)));
							if (entityiterator instanceof LivingEntity)
								((LivingEntity) entityiterator).func_195064_c(new EffectInstance(Effects.field_76431_k, (int) 150, (int) 1, (false), (false)));
							if (entityiterator instanceof LivingEntity)
								((LivingEntity) entityiterator).func_195064_c(new EffectInstance(Effects.field_82731_v, (int) 300, (int) 1, (false), (false)));
							{
								double _setval = (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic - 1000;
								entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.magic = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).vampirelevel >= 3) {
							// At vampirelevel 3 or more the caster needs 5000 magic, pays all
							// 5000, and the four effects all last 150 ticks.
							if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic >= 5000) {
								if (entityiterator instanceof LivingEntity)
									((LivingEntity) entityiterator).func_195064_c(new EffectInstance(Effects.field_76440_q, (int) 150, (int) 1, (false), (false)));
								if (entityiterator instanceof LivingEntity)
									((LivingEntity) entityiterator).func_195064_c(new EffectInstance(Effects.field_76419_f, (int) 150, (int) 1, (false), (false)));
								if (entityiterator instanceof LivingEntity)
									((LivingEntity) entityiterator).func_195064_c(new EffectInstance(Effects.field_76431_k, (int) 150, (int) 1, (false), (false)));
								if (entityiterator instanceof LivingEntity)
									((LivingEntity) entityiterator).func_195064_c(new EffectInstance(Effects.field_82731_v, (int) 150, (int) 1, (false), (false)));
								{
									double _setval = (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic - 5000;
									entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.magic = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								// A target that is a PlayerEntity additionally has the value
								// reached through func_71024_bL set to zero.
								if (entityiterator instanceof PlayerEntity)
									((PlayerEntity) entityiterator).func_71024_bL().func_75114_a((int) 0);
							}
						} else if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).vampirelevel >= 3) {
							if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic >= 10000) {
								if (entityiterator instanceof LivingEntity)
									((LivingEntity) entityiterator).func_195064_c(new EffectInstance(Effects.field_76440_q, (int) 150, (int) 1, (false), (false)));
								if (entityiterator instanceof LivingEntity)
									((LivingEntity) entityiterator).func_195064_c(new EffectInstance(Effects.field_76419_f, (int) 150, (int) 1, (false), (false)));
								if (entityiterator instanceof LivingEntity)
									((LivingEntity) entityiterator).func_195064_c(new EffectInstance(Effects.field_76431_k, (int) 150, (int) 1, (false), (false)));
								if (entityiterator instanceof LivingEntity)
									((LivingEntity) entityiterator).func_195064_c(new EffectInstance(Effects.field_82731_v, (int) 150, (int) 1, (false), (false)));
								{
									double _setval = (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic - 10000;
									entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.magic = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								if (entityiterator instanceof PlayerEntity)
									((PlayerEntity) entityiterator).func_71024_bL().func_75114_a((int) 0);
							}
						}
					}
				}
			}
			// Pays 1000 magic even if the entity is not a PlayerEntity, in which case no item is
			// given.
			if ((text.equals("Per Hanc Lucem Da Mihi Onerariam Donationem") || text.equals("per hanc lucem da mihi onerariam donationem"))
					&& (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic >= 1000) {
				{
					double _setval = (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic - 1000;
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.magic = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity) {
					// One OrbOfRemembranceItem stack is created with a count of 1 and handed over
					// through ItemHandlerHelper.giveItemToPlayer.
					ItemStack _setstack = new ItemStack(OrbOfRemembranceItem.block);
					_setstack.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
				}
			}
			// Pays 1500 magic up front, before knowing whether any entity is in range.
			if ((text.equals("Drownah Iei Sa Hei") || text.equals("drownah iei sa hei"))
					&& (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic >= 1500) {
				{
					double _setval = (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic - 1500;
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.magic = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Searches a cube reaching 5 blocks each way from the map coordinates; with x = 10
				// the box spans x 5 to 15. Results are ordered nearest first by squared distance,
				// though each entity is treated the same regardless of order.
				for (Entity entityiterator : (world
						.func_175647_a(Entity.class, new AxisAlignedBB(x - (5), y - (5), z - (5), x + (5), y + (5), z + (5)), null).stream()
										.sorted(new Object() {
											Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
												return Comparator.comparing((Entity _entcnd) -> {
													return _entcnd.func_70092_e(_x, _y, _z);
												});
											}
										}.compareDistOf(x, y, z))
										.collect(Collectors.toList()))) {
					// The caster and entities with immunetomagic set are skipped; every other
					// living entity in the box gets the effect for 100 ticks at amplifier 3.
					if (!(entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).immunetomagic && entityiterator != entity) {
						if (entityiterator instanceof LivingEntity)
							((LivingEntity) entityiterator).func_195064_c(new EffectInstance(Effects.field_188424_y, (int) 100, (int) 3, (false), (false)));
					}
				}
			}
		}
	}
}
