/*
 * Turns server chat messages into spells. A chat hook packs the sender, their position, world and
 * message into a dependency map and passes it to executeProcedure, which validates the map and
 * then tests the message against five fixed phrase pairs. A phrase takes effect only for a sender
 * whose player-variables capability marks them as a spellcaster without magiclock, and whose
 * display name is one of two fixed names. Each spell checks and lowers the magic value stored in
 * that capability, calls syncPlayerVariables after each write, then acts on players found by name,
 * on nearby entities or on held items. The phrase checks are separate ifs rather than an else
 * chain, so every message is tested against each of them.
 */
package net.mcreator.tvlr.procedures;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.mcreator.tvlr.block.CandleCircleWhiteBlock;
import net.mcreator.tvlr.entity.AmoralphaHelper2Entity;
import net.mcreator.tvlr.entity.AmoralphaHelperEntity;
import net.mcreator.tvlr.potion.HarvestWitchPotionEffect;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;

public class AmoralphaSpellsProcedure {
	/**
	 * The annotation registers the static handler below with the Forge event bus, so onChat runs
	 * once for every chat message the server receives, with no other wiring needed.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onChat(ServerChatEvent event) {
			// The sender is always a server player here, so the later LivingEntity and
			// PlayerEntity checks on it pass; they matter only when executeProcedure is called
			// with some other entity.
			ServerPlayerEntity entity = event.getPlayer();
			double i = entity.func_226277_ct_();
			double j = entity.func_226278_cu_();
			double k = entity.func_226281_cx_();
			Map<String, Object> dependencies = new HashMap<>();
			// Coordinates are stored as boxed doubles, which matches the double branch of the
			// unboxing in executeProcedure.
			dependencies.put("x", i);
			dependencies.put("y", j);
			dependencies.put("z", k);
			dependencies.put("world", entity.field_70170_p);
			dependencies.put("entity", entity);
			dependencies.put("text", event.getMessage());
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	/**
	 * Requires the keys world, x, y, z, entity and text; the event entry is put in by the chat
	 * hook but never read here.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each required key is checked the same way: a missing key logs a warning and returns,
		// while a key present with a null value returns silently without logging.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TvlMod.LOGGER.warn("Failed to load dependency world for procedure AmoralphaSpells!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TvlMod.LOGGER.warn("Failed to load dependency x for procedure AmoralphaSpells!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TvlMod.LOGGER.warn("Failed to load dependency y for procedure AmoralphaSpells!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TvlMod.LOGGER.warn("Failed to load dependency z for procedure AmoralphaSpells!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure AmoralphaSpells!");
			return;
		}
		if (dependencies.get("text") == null) {
			if (!dependencies.containsKey("text"))
				TvlMod.LOGGER.warn("Failed to load dependency text for procedure AmoralphaSpells!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Accepts x, y and z as either Integer or Double; any other Number type would throw a
		// ClassCastException at the cast.
		double x = (dependencies.get("x") instanceof Integer) ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = (dependencies.get("y") instanceof Integer) ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = (dependencies.get("z") instanceof Integer) ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		String text = (String) dependencies.get("text");
		Blocks.field_150350_a.func_176223_P();
		// When the capability is absent, orElse supplies a fresh default PlayerVariables on every
		// call, so reads still work but the ifPresent writes further down do nothing for such an
		// entity.
		if (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).spellcaster
				&& !(entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magiclock)) {
			if ((entity.func_145748_c_().getString().equals("ExampleCasterOne") || entity.func_145748_c_().getString().equals("ExampleCasterTwo"))) {
				// Spell 1 reports where a player is: it needs 250 magic and a specific item in the
				// main hand, whose display name must equal the target player's display name.
				if ((text.equals("eard tadafuq almiah aleamal almiah li hadha alrajul") || text.equals("Eard Tadafuq Almiah Aleamal Almiah Li Hadha Alrajul"))) {
					if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic >= 250) {
						if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == Items.field_151131_as) {
							{
								// The player list is copied before the loop, so changes to the
								// world's list during the loop cannot disturb the iteration.
								List<? extends PlayerEntity> _players = new java.util.ArrayList<>(world.func_217369_A());
								for (Entity entityiterator : _players) {
									if (entityiterator.func_145748_c_().getString().equals(
											(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_200301_q()
													.getString())) {
										{
											// The cost is taken once per matching player, while
											// the check for at least 250 magic is made only once,
											// before the loop. For example, with 300 magic and one
											// match, magic drops to 50 and then syncs.
											double _setval = (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic
													- 250;
											entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												((TvlModVariables.PlayerVariables) capability).magic = _setval;
												((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
											});
										}
										// Messages are sent only on the logical server; the false
										// flag puts the text in chat rather than the action bar.
										if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
											((PlayerEntity) entity).func_146105_b(
													new StringTextComponent(entityiterator.func_145748_c_().getString() + " Is Waiting At -" + entityiterator.func_226277_ct_() + "/"
															+ entityiterator.func_226278_cu_() + "/" + entityiterator.func_226281_cx_()),
													(false));
									}
								}
							}
						}
					}
				}
				// Spell 2 moves the caster to the player named by the main-hand item. It needs
				// 1000 magic plus an extra condition on the caster, read through func_203008_ap.
				if (((text.equals("tadafuq almiah") || text.equals("Tadafuq Almiah"))
						&& (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic >= 1000)
						&& (entity.func_203008_ap())) {
					{
						List<? extends PlayerEntity> _players = new java.util.ArrayList<>(world.func_217369_A());
						for (Entity entityiterator : _players) {
							if (entityiterator.func_145748_c_().getString().equals(
									(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_200301_q().getString())) {
								// When this world-info flag is set, the caster is moved at no cost
								// and the target's cloak flags are ignored; otherwise the target
								// must have neither advancedcloaking nor cloaked set, and 1000
								// magic is charged.
								if (world.func_72912_H().func_76059_o()) {
									{
										Entity _ent = entity;
										_ent.func_70634_a(entityiterator.func_226277_ct_(), entityiterator.func_226278_cu_(), entityiterator.func_226281_cx_());
										// For a server player the network connection is also given
										// the new location, keeping the current yaw and pitch; the
										// empty set marks every value as absolute rather than
										// relative.
										if (_ent instanceof ServerPlayerEntity)
											((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(entityiterator.func_226277_ct_(), entityiterator.func_226278_cu_(),
													entityiterator.func_226281_cx_(), _ent.field_70177_z, _ent.field_70125_A,
													Collections.emptySet());
									}
								} else {
									if (!(entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new TvlModVariables.PlayerVariables())).advancedcloaking
											&& !(entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).cloaked) {
										{
											// The magic is deducted before the move, and only on
											// the uncloaked branch.
											double _setval = (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic
													- 1000;
											entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												((TvlModVariables.PlayerVariables) capability).magic = _setval;
												((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
											});
										}
										{
											Entity _ent = entity;
											_ent.func_70634_a(entityiterator.func_226277_ct_(), entityiterator.func_226278_cu_(), entityiterator.func_226281_cx_());
											if (_ent instanceof ServerPlayerEntity)
												((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(entityiterator.func_226277_ct_(),
														entityiterator.func_226278_cu_(), entityiterator.func_226281_cx_(), _ent.field_70177_z, _ent.field_70125_A,
														Collections.emptySet());
										}
									}
								}
							}
						}
					}
				}
				{
					boolean _tf = false;
					// Spell 3 curses a player: it needs 2000 magic and a main-hand item in the
					// forge:blood item tag.
					if (((text.equals("dima qadhira") || text.equals("Dima Qadhira"))
							&& (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic >= 2000)) {
						_tf = ItemTags.func_199903_a().func_241834_b(new ResourceLocation("forge:blood"))
								.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b());
					}
					if (_tf) {
						{
							List<? extends PlayerEntity> _players = new java.util.ArrayList<>(world.func_217369_A());
							for (Entity entityiterator : _players) {
								// The target is the player whose display name equals the string
								// stored under owner in the held stack's NBT tag.
								if (entityiterator.func_145748_c_().getString().equals(((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
										: ItemStack.field_190927_a).func_196082_o().func_74779_i("owner")))) {
									{
										double _setval = (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic
												- 2000;
										entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											((TvlModVariables.PlayerVariables) capability).magic = _setval;
											((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
										});
									}
									// applies the curse to the target after waitTicks server ticks
									new Object() {
										// Counts server ticks since the listener was registered;
										// the counter is compared against waitTicks.
										private int ticks = 0;
										private float waitTicks;
										private IWorld world;

										public void start(IWorld world, int waitTicks) {
											// waitTicks is stored as a float but compared against
											// the int counter, so with 50 ticks the curse lands on
											// the fiftieth END phase after registration.
											this.waitTicks = waitTicks;
											MinecraftForge.EVENT_BUS.register(this);
											this.world = world;
										}

										@SubscribeEvent
										public void tick(TickEvent.ServerTickEvent event) {
											// Counting only the END phase makes each server tick
											// add one; counting both phases would halve the delay.
											if (event.phase == TickEvent.Phase.END) {
												this.ticks += 1;
												if (this.ticks >= this.waitTicks)
													run();
											}
										}

										private void run() {
											// The air value is set to -200, then four effects are
											// applied for 1000 ticks at amplifier 1, which is
											// level II, with the ambient and particle flags both
											// off.
											entityiterator.func_70050_g(-200);
											if (entityiterator instanceof LivingEntity)
												((LivingEntity) entityiterator).func_195064_c(new EffectInstance(Effects.field_76431_k, 1000, 1, (false), (false)));
											if (entityiterator instanceof LivingEntity)
												((LivingEntity) entityiterator).func_195064_c(new EffectInstance(Effects.field_82731_v, 1000, 1, (false), (false)));
											if (entityiterator instanceof LivingEntity)
												((LivingEntity) entityiterator).func_195064_c(new EffectInstance(Effects.field_76440_q, 1000, 1, (false), (false)));
											if (entityiterator instanceof LivingEntity)
												((LivingEntity) entityiterator).func_195064_c(new EffectInstance(Effects.field_76419_f, 1000, 1, (false), (false)));
											// Unregistering inside run means the curse fires once;
											// without it, run would repeat on every later tick,
											// because ticks stays at or above waitTicks.
											MinecraftForge.EVENT_BUS.unregister(this);
										}
									}.start(world, 50);
								}
							}
						}
					}
				}
				// Spell 4 summons two helpers: it needs 5000 magic, and neither helper type may
				// already be within 5 blocks on each axis. For a caster at (10, 64, 10), the box
				// spans (5, 59, 5) to (15, 69, 15).
				if ((((text.equals("ruh tajlib alnaas") || text.equals("Ruh Tajlib Alnaas"))
						&& (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic >= 5000)
						&& (world.func_175647_a(AmoralphaHelperEntity.CustomEntity.class,
								new AxisAlignedBB((x - 5), (y - 5), (z - 5), (x + 5), (y + 5), (z + 5)), null).stream()
										.sorted(new Object() {
											// Sorting by squared distance and taking the first
											// result is only compared against null here, so the
											// order does not affect the result.
											Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
												return Comparator.comparing((Entity _entcnd) -> {
													return _entcnd.func_70092_e(_x, _y, _z);
												});
											}
										}.compareDistOf(x, y, z)).findFirst().orElse(null)) == null)
						&& (world.func_175647_a(AmoralphaHelper2Entity.CustomEntity.class,
								new AxisAlignedBB((x - 5), (y - 5), (z - 5), (x + 5), (y + 5), (z + 5)), null).stream()
										.sorted(new Object() {
											Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
												return Comparator.comparing((Entity _entcnd) -> {
													return _entcnd.func_70092_e(_x, _y, _z);
												});
											}
										}.compareDistOf(x, y, z)).findFirst().orElse(null)) == null) {
					{
						// The 5000 magic is taken even when the world is not a ServerWorld and
						// nothing spawns.
						double _setval = (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic - 5000;
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((TvlModVariables.PlayerVariables) capability).magic = _setval;
							((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
					}
					if (world instanceof ServerWorld) {
						// Both helpers spawn at the caster's coordinates with zero rotation, and
						// are initialised as mob-summoned before being added to the world.
						Entity entityToSpawn = new AmoralphaHelperEntity.CustomEntity(AmoralphaHelperEntity.entity, (World) world);
						entityToSpawn.func_70012_b(x, y, z, 0.0F, 0.0F);
						entityToSpawn.func_181013_g(0.0F);
						entityToSpawn.func_70034_d(0.0F);
						if (entityToSpawn instanceof MobEntity)
							((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED,
									(ILivingEntityData) null, (CompoundNBT) null);
						world.func_217376_c(entityToSpawn);
					}
					if (world instanceof ServerWorld) {
						Entity entityToSpawn = new AmoralphaHelper2Entity.CustomEntity(AmoralphaHelper2Entity.entity, (World) world);
						entityToSpawn.func_70012_b(x, y, z, 0.0F, 0.0F);
						entityToSpawn.func_181013_g(0.0F);
						entityToSpawn.func_70034_d(0.0F);
						if (entityToSpawn instanceof MobEntity)
							((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED,
									(ILivingEntityData) null, (CompoundNBT) null);
						world.func_217376_c(entityToSpawn);
					}
				}
				{
					boolean _tf = false;
					// Spell 5 converts items: it needs 5000 magic, and the caster must stand in a
					// CandleCircleWhiteBlock at the floored coordinates of their position.
					if (((text.equals("Phasmatos Ferrum In Aurum Dia Amon Mutare") || text.equals("phasmatos ferrum in aurum dia amon mutare"))
							&& (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic >= 5000)) {
						_tf = (world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == CandleCircleWhiteBlock.block;
					}
					if (_tf) {
						// The main hand must hold one specific item, and the off hand an item in
						// the forge:blood tag.
						if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == Items.field_151042_j) {
							if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("forge:blood")).func_230235_a_(
									(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b())) {
								// The conversion runs only when the owner string in the off-hand
								// stack's NBT equals the caster's own display name.
								if (entity.func_145748_c_().getString().equals(((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb()
										: ItemStack.field_190927_a).func_196082_o().func_74779_i("owner")))) {
									{
										double _setval = (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic
												- 5000;
										entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											((TvlModVariables.PlayerVariables) capability).magic = _setval;
											((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
										});
									}
									{
										// Besides the 5000 magic, the spell lowers maxmagic by 50
										// on each use.
										double _setval = (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).maxmagic
												- 50;
										entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											((TvlModVariables.PlayerVariables) capability).maxmagic = _setval;
											((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
										});
									}
									if (entity instanceof PlayerEntity) {
										// The stack is captured before removal, and the predicate
										// compares by item only, so one unit of that item may be
										// taken from any inventory slot, not just the off hand.
										ItemStack _stktoremove = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
										((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
												((PlayerEntity) entity).field_71069_bz.func_234641_j_());
									}
									if (entity instanceof PlayerEntity) {
										// Removes one unit of the main-hand item type, matched the
										// same way, then gives one unit of a different item;
										// giveItemToPlayer drops the stack at the player if the
										// inventory has no room.
										ItemStack _stktoremove = new ItemStack(Items.field_151042_j);
										((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
												((PlayerEntity) entity).field_71069_bz.func_234641_j_());
									}
									if (entity instanceof PlayerEntity) {
										ItemStack _setstack = new ItemStack(Items.field_151045_i);
										_setstack.func_190920_e((int) (1));
										ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
									}
								}
								{
									// This warning step runs whenever the blood item is in the off
									// hand, even when the owner name does not match and no
									// conversion happened.
									List<Entity> _entfound = (List<Entity>) world
											.func_175647_a(Entity.class, new AxisAlignedBB((x - 5), (y - 5), (z - 5), (x + 5), (y + 5), (z + 5)), null).stream()
													.sorted(new Object() {
														Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
															return Comparator.comparing((Entity _entcnd) -> {
																return _entcnd.func_70092_e(_x, _y, _z);
															});
														}
													}.compareDistOf(x, y, z))
													.collect(Collectors.toList());
									// The entity list is sorted nearest first, so warnings go out
									// in order of distance from the caster's position.
									for (Entity entityiterator : _entfound) {
										// A nearby player other than the caster is warned when
										// exactly one of two things holds: the player has at least
										// 75000 magic, or the caster has the
										// HarvestWitchPotionEffect. For example, a player with
										// 80000 magic is warned about a caster without the effect,
										// but not about one with it.
										if (entityiterator != entity
												&& (((entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new TvlModVariables.PlayerVariables())).magic >= 75000)
														^ new Object() {
															// Scans the caster's active effects and returns true
															// on the first HarvestWitchPotionEffect; non-living
															// entities always give false.
															boolean check(Entity _entity) {
																if (_entity instanceof LivingEntity) {
																	Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
																	for (EffectInstance effect : effects) {
																		if (effect.func_188419_a() == HarvestWitchPotionEffect.potion)
																			return true;
																	}
																}
																return false;
															}
														}.check(entity))
												&& entityiterator instanceof PlayerEntity && !entityiterator.field_70170_p.func_201670_d()) {
											((PlayerEntity) entityiterator).func_146105_b(
													new StringTextComponent(entity.func_145748_c_().getString() + " Is Attempting To Practice Magic At " + entity.func_226277_ct_()
															+ "/" + entity.func_226278_cu_() + "/" + entity.func_226281_cx_()),
													true);
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
