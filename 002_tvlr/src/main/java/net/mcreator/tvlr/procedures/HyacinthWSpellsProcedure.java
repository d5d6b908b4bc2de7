/*
 * Turns chat messages into spells: each message a player sends on the server is checked against a
 * fixed set of incantation phrases, and a matching phrase changes that player's stored capability
 * values, inventory, potion effects or position. The chat listener packs the sender, its world,
 * its coordinates and the message into a dependency map and passes it to executeProcedure.
 * executeProcedure checks the shared gates once, then tests each phrase in turn. Every write to
 * the player variables goes through the capability and is synced straight after, and the
 * return-teleport spell sets a lock that a delayed tick listener clears 200 server ticks later.
 */
package net.mcreator.tvlr.procedures;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.mcreator.tvlr.block.SaltCircleBlock;
import net.mcreator.tvlr.entity.HyacinthsMagicEnhancedWolvesEntity;
import net.mcreator.tvlr.item.TomeOfHyacinthusItem;
import net.mcreator.tvlr.potion.AntiMagicPotionEffect;
import net.mcreator.tvlr.potion.EnchancedMagicPotionEffect;
import net.minecraft.block.BlockState;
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
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Has no instance state; chat events reach it only through the nested listener, and other code can
 * call executeProcedure directly with a map built the same way.
 */
public class HyacinthWSpellsProcedure {
	/**
	 * Registered on the Forge event bus by annotation, so onChat runs for every chat message the
	 * server receives.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onChat(ServerChatEvent event) {
			// The sender is always a server player here, so the entity later passed to
			// executeProcedure is both a LivingEntity and a PlayerEntity on this path.
			ServerPlayerEntity entity = event.getPlayer();
			double i = entity.func_226277_ct_();
			double j = entity.func_226278_cu_();
			double k = entity.func_226281_cx_();
			// Keys must match the names executeProcedure reads; x, y and z are stored but that
			// method never reads them back and takes positions from the entity itself.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", i);
			dependencies.put("y", j);
			dependencies.put("z", k);
			dependencies.put("world", entity.field_70170_p);
			dependencies.put("entity", entity);
			dependencies.put("text", event.getMessage());
			dependencies.put("event", event);
			// Runs on the server thread inside the chat event, so each spell takes effect before
			// the message is handled further.
			executeProcedure(dependencies);
		}
	}

	/**
	 * Needs world, entity and text in the map; the Entity must be able to hold the
	 * player-variables capability for any spell to do something. A missing key logs a warning and
	 * returns, while a key that is present with a null value returns without a log.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TvlMod.LOGGER.warn("Failed to load dependency world for procedure HyacinthWSpells!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure HyacinthWSpells!");
			return;
		}
		if (dependencies.get("text") == null) {
			if (!dependencies.containsKey("text"))
				TvlMod.LOGGER.warn("Failed to load dependency text for procedure HyacinthWSpells!");
			return;
		}
		// The casts assume the map holds an IWorld, an Entity and a String; any other types throw
		// ClassCastException here.
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		String text = (String) dependencies.get("text");
		// Starting value only: every branch that compares against circle first sets it to the salt
		// circle block's default state.
		BlockState circle = Blocks.field_150350_a.func_176223_P();
		// Gate shared by all spells: the spellcaster flag must be set, magiclock must be clear and
		// the display name must equal the fixed string exactly. When the capability is missing,
		// orElse supplies a fresh PlayerVariables, so the check depends on that class's default
		// field values. Because the return spell sets magiclock, no spell can be cast until its
		// timer clears the lock.
		if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TvlModVariables.PlayerVariables())).spellcaster
				&& !((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).magiclock)
				&& entity.func_145748_c_().getString().equals("ExamplePlayer")) {
			// Each phrase accepts only two spellings, such as "Chthon" or "chthon"; "CHTHON" or a
			// trailing space matches none. The branches are separate ifs, but the phrases all
			// differ, so one message fires at most one spell.
			if ((text.equals("Chthon") || text.equals("chthon"))
					&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77973_b() == Items.field_151122_aG) {
				// The predicate compares item types only, so one item of the held type is removed
				// from the inventory, which may not be the exact stack in hand.
				if (entity instanceof PlayerEntity) {
					ItemStack _stktoremove = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a);
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
				// Costs no magic; the held item is swapped for one tome. The Forge helper drops
				// the tome at the player if the inventory cannot take it.
				if (entity instanceof PlayerEntity) {
					ItemStack _setstack = new ItemStack(TomeOfHyacinthusItem.block);
					_setstack.func_190920_e((int) 1);
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
				}
			}
			// Needs at least 5000 magic and a particular block item in the main hand, but charges
			// 5100; for example 6000 magic leaves 900.
			if ((text.equals("Duro Pelu Emi") || text.equals("duro pelu emi"))
					&& ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).magic >= 5000)
					&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == Blocks.field_196703_eM
							.func_199767_j()) {
				{
					// The flag is set before magic is charged; both writes are skipped when the
					// capability is absent, because ifPresent does nothing then.
					final boolean _setval = true;
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.DeathProtection = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Reads the current value and subtracts, so the charge is relative to whatever
					// magic the player holds at this moment.
					final double _setval = (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).magic - 5100;
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.magic = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Removes one item matching the held block item's type, the spell's component.
				if (entity instanceof PlayerEntity) {
					ItemStack _stktoremove = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a);
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
			}
			// Requires 1000 magic but deducts none; the effect is applied only while the caster
			// stands in a salt circle.
			if ((text.equals("Mo Lero Imole Osupa") || text.equals("mo lero imole osupa"))
					&& ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).magic >= 1000)) {
				// The comparison below is by block type, so any state of the salt circle block
				// counts.
				circle = SaltCircleBlock.block.func_176223_P();
				// The BlockPos is built from the caster's exact coordinates, so the block tested
				// is the one occupying the caster's feet position, not the one below.
				if (((world.func_180495_p(new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()))).func_177230_c()) == circle.func_177230_c()) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(EnchancedMagicPotionEffect.potion, 1000, (int) 1, false, false));
				}
			}
			// The held item must be in the forge:blood item tag; its "owner" NBT string selects
			// the target player by display name.
			if ((text.equals("O O Ni Le Soro") || text.equals("o o ni le soro"))
					&& ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).magic >= 1000)
					&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation("forge:blood"))
							.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b())) {
				{
					// The world's player list is copied so the loop is not affected if the list
					// changes while spells act.
					List<? extends PlayerEntity> _players = new ArrayList(world.func_217369_A());
					for (Entity entityiterator : _players) {
						// The target must not be immune to magic, and the caster's magic must be
						// greater than both the target's maxmagic and the target's current magic.
						// Equal values fail.
						if (((entityiterator.func_145748_c_().getString())
								.equals((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o()
										.func_74779_i("owner")))
								&& !((entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).immunetomagic)
								&& ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).magic > (entityiterator
												.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TvlModVariables.PlayerVariables())).maxmagic)
								&& ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).magic > (entityiterator
												.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TvlModVariables.PlayerVariables())).magic)) {
							// The anti-magic effect lasts 40 ticks at amplifier 1 and hides its
							// particles.
							if (entityiterator instanceof LivingEntity)
								((LivingEntity) entityiterator)
										.func_195064_c(new EffectInstance(AntiMagicPotionEffect.potion, 40, (int) 1, false, false));
							{
								// Drains a tenth of the target's maxmagic from its current magic;
								// for example maxmagic 2000 and magic 1500 leaves 1300. The caster
								// pays nothing for this spell.
								final double _setval = (entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).magic
										- (entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TvlModVariables.PlayerVariables())).maxmagic * 0.1;
								entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.magic = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
						}
					}
				}
			}
			// Requires 1000 magic, a blood-tagged item naming an owner, and a target that is
			// neither immune nor cloaked in either way.
			if ((text.equals("mo ri") || text.equals("Mo Ri"))
					&& ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).magic >= 1000)
					&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation("forge:blood"))
							.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b())) {
				{
					// Every online player whose display name equals the owner string is handled,
					// so with several matches the spell runs for each in turn.
					List<? extends PlayerEntity> _players = new ArrayList(world.func_217369_A());
					for (Entity entityiterator : _players) {
						// The cloak checks sit on the target's variables, so the caster's own
						// cloak state plays no part.
						if (((entityiterator.func_145748_c_().getString())
								.equals((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o()
										.func_74779_i("owner")))
								&& !((entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).immunetomagic)
								&& !((entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).cloaked)
								&& !((entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).advancedcloaking)) {
							// The salt circle is checked only after a target is found, so without
							// a target nothing is charged even inside a circle.
							circle = SaltCircleBlock.block.func_176223_P();
							// Nothing happens outside a circle, not even the magic charge.
							if (((world.func_180495_p(new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()))).func_177230_c()) == circle
									.func_177230_c()) {
								{
									// Charges 1500 although the gate asks for only 1000; for
									// example 1200 magic leaves -300.
									final double _setval = (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new TvlModVariables.PlayerVariables())).magic - 1500;
									entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.magic = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									// The caster's coordinates must be stored in apx, apy and apz
									// before moving; the timer later sends the caster back to
									// exactly these values.
									final double _setval = entity.func_226277_ct_();
									entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.apx = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									final double _setval = entity.func_226278_cu_();
									entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.apy = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									final double _setval = entity.func_226281_cx_();
									entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.apz = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									// Places the caster at the target's coordinates, keeping the
									// caster's own yaw and pitch. The server player's connection
									// is also given the new location.
									Entity _ent = entity;
									_ent.func_70634_a(entityiterator.func_226277_ct_(), entityiterator.func_226278_cu_(), entityiterator.func_226281_cx_());
									if (_ent instanceof ServerPlayerEntity) {
										((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(entityiterator.func_226277_ct_(), entityiterator.func_226278_cu_(),
												entityiterator.func_226281_cx_(), _ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
									}
								}
								{
									// The lock blocks every spell at the shared gate until the
									// timer below clears it.
									final boolean _setval = true;
									entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.magiclock = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								// One-shot server-tick timer: start registers it on the event bus,
								// and run undoes the move and unregisters it.
								new Object() {
									// Counts only END-phase server ticks, so the wait is tied to
									// server ticks, not real time.
									private int ticks = 0;
									private float waitTicks;
									private IWorld world;

									// The world argument is stored but never read by tick or run.
									public void start(IWorld world, int waitTicks) {
										this.waitTicks = waitTicks;
										// Registration happens before the world is stored; nothing
										// reads that field, so the order does not matter.
										MinecraftForge.EVENT_BUS.register(this);
										this.world = world;
									}

									@SubscribeEvent
									public void tick(TickEvent.ServerTickEvent event) {
										// Each server tick posts both a start and an end phase,
										// and counting only END makes one increment per tick.
										if (event.phase == TickEvent.Phase.END) {
											this.ticks += 1;
											// With waitTicks 200, run fires on the 200th END tick;
											// it unregisters itself, so it runs only once.
											if (this.ticks >= this.waitTicks)
												run();
										}
									}

									// Reads apx, apy and apz at run time; anything that changes
									// those variables during the wait changes where the caster
									// returns.
									private void run() {
										{
											// Sends the caster back to the saved point, keeping
											// the current rotation, whether or not the player has
											// moved in the meantime.
											Entity _ent = entity;
											_ent.func_70634_a(
													(entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new TvlModVariables.PlayerVariables())).apx,
													(entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new TvlModVariables.PlayerVariables())).apy,
													(entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new TvlModVariables.PlayerVariables())).apz);
											if (_ent instanceof ServerPlayerEntity) {
												((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(
														(entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new TvlModVariables.PlayerVariables())).apx,
														(entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new TvlModVariables.PlayerVariables())).apy,
														(entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new TvlModVariables.PlayerVariables())).apz,
														_ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
											}
										}
										{
											// Clearing the lock after the return lets the caster
											// cast again.
											final boolean _setval = false;
											entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.magiclock = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
										// Without unregistering, the listener would run on every
										// later tick and keep teleporting the caster.
										MinecraftForge.EVENT_BUS.unregister(this);
									}
								}.start(world, 200);
							}
						}
					}
				}
			}
			// Needs 1500 magic, 200 energy and a blood-tagged held item naming the target. The
			// same immunity and cloak rules as the return spell apply.
			if ((text.equals("Egun Aja") || text.equals("egun aja"))
					&& ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).magic >= 1500)
					&& ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).energy >= 200)
					&& ItemTags.func_199903_a().func_241834_b(new ResourceLocation("forge:blood"))
							.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b())) {
				{
					// Costs and effects apply per matching target, so two online players with the
					// owner's name charge the caster twice.
					List<? extends PlayerEntity> _players = new ArrayList(world.func_217369_A());
					for (Entity entityiterator : _players) {
						if (((entityiterator.func_145748_c_().getString())
								.equals((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o()
										.func_74779_i("owner")))
								&& !((entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).immunetomagic)
								&& !((entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).cloaked)
								&& !((entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).advancedcloaking)) {
							// The held blood item is used up, one item of its type per target.
							if (entity instanceof PlayerEntity) {
								ItemStack _stktoremove = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a);
								((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
										((PlayerEntity) entity).field_71069_bz.func_234641_j_());
							}
							{
								// Magic and energy are charged only here, after a target is found,
								// so a miss costs nothing.
								final double _setval = (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).magic - 1500;
								entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.magic = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								// Energy is reduced by exactly 200; for example 350 energy leaves
								// 150.
								final double _setval = (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).energy - 200;
								entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.energy = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// Both effects on the target last 200 ticks at amplifier 1 with
							// particles hidden.
							if (entityiterator instanceof LivingEntity)
								((LivingEntity) entityiterator).func_195064_c(new EffectInstance(Effects.field_76431_k, 200, (int) 1, false, false));
							if (entityiterator instanceof LivingEntity)
								((LivingEntity) entityiterator).func_195064_c(new EffectInstance(Effects.field_76440_q, 200, (int) 1, false, false));
							// Mobs are spawned only on a server world; the wolves are summoned at
							// the target's position, not the caster's.
							if (world instanceof ServerWorld) {
								Entity entityToSpawn = new HyacinthsMagicEnhancedWolvesEntity.CustomEntity(HyacinthsMagicEnhancedWolvesEntity.entity,
										((World) world));
								entityToSpawn.func_70012_b(entityiterator.func_226277_ct_(), entityiterator.func_226278_cu_(), entityiterator.func_226281_cx_(),
										world.func_201674_k().nextFloat() * 360F, 0);
								// Runs the mob's spawn initialization with reason MOB_SUMMONED and
								// no extra data or NBT, before the entity is added to the world.
								if (entityToSpawn instanceof MobEntity)
									((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
											SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
								// Adds the wolf to the world; each of the five blocks builds a
								// fresh entity with its own random yaw from the world's random
								// source.
								world.func_217376_c(entityToSpawn);
							}
							// The next four blocks repeat the same spawn, for five wolves per
							// target in all.
							if (world instanceof ServerWorld) {
								Entity entityToSpawn = new HyacinthsMagicEnhancedWolvesEntity.CustomEntity(HyacinthsMagicEnhancedWolvesEntity.entity,
										((World) world));
								entityToSpawn.func_70012_b(entityiterator.func_226277_ct_(), entityiterator.func_226278_cu_(), entityiterator.func_226281_cx_(),
										world.func_201674_k().nextFloat() * 360F, 0);
								if (entityToSpawn instanceof MobEntity)
									((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
											SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
								world.func_217376_c(entityToSpawn);
							}
							if (world instanceof ServerWorld) {
								Entity entityToSpawn = new HyacinthsMagicEnhancedWolvesEntity.CustomEntity(HyacinthsMagicEnhancedWolvesEntity.entity,
										((World) world));
								entityToSpawn.func_70012_b(entityiterator.func_226277_ct_(), entityiterator.func_226278_cu_(), entityiterator.func_226281_cx_(),
										world.func_201674_k().nextFloat() * 360F, 0);
								if (entityToSpawn instanceof MobEntity)
									((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
											SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
								world.func_217376_c(entityToSpawn);
							}
							if (world instanceof ServerWorld) {
								Entity entityToSpawn = new HyacinthsMagicEnhancedWolvesEntity.CustomEntity(HyacinthsMagicEnhancedWolvesEntity.entity,
										((World) world));
								entityToSpawn.func_70012_b(entityiterator.func_226277_ct_(), entityiterator.func_226278_cu_(), entityiterator.func_226281_cx_(),
										world.func_201674_k().nextFloat() * 360F, 0);
								if (entityToSpawn instanceof MobEntity)
									((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
											SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
								world.func_217376_c(entityToSpawn);
							}
							if (world instanceof ServerWorld) {
								Entity entityToSpawn = new HyacinthsMagicEnhancedWolvesEntity.CustomEntity(HyacinthsMagicEnhancedWolvesEntity.entity,
										((World) world));
								entityToSpawn.func_70012_b(entityiterator.func_226277_ct_(), entityiterator.func_226278_cu_(), entityiterator.func_226281_cx_(),
										world.func_201674_k().nextFloat() * 360F, 0);
								if (entityToSpawn instanceof MobEntity)
									((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
											SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
								world.func_217376_c(entityToSpawn);
							}
						}
					}
				}
			}
		}
	}
}
