/*
 * Listens for server chat messages and casts spells when a player with the spellcaster flag, no
 * magic lock and the display name "SpellUser" types one of several fixed phrases. The chat handler
 * packs the sender's position, world, player and message into a dependency map and hands it to
 * executeProcedure, which checks the map and then compares the text against each phrase in turn.
 * Each spell needs enough magic in the player-variables capability, subtracts its cost and calls
 * syncPlayerVariables after each write. Spells either set the magicprotec flag on a player or
 * strike targets with lightning and potion effects, and the lightning spells skip any target whose
 * magicprotec is set.
 */
package net.mcreator.tvlr.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Holds no state; all work happens in static methods called once per chat message.
 */
public class Vo2eSpellsProcedure {
	// Runs the spell checks for every chat message sent on the server.
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		/**
		 * Picked up through the EventBusSubscriber annotation on the enclosing class, and the
		 * sender it reads is typed as a ServerPlayerEntity.
		 */
		@SubscribeEvent
		public static void onChat(ServerChatEvent event) {
			ServerPlayerEntity entity = event.getPlayer();
			// The sender's x, y and z become the centre of the area lightning spell further down.
			double i = entity.func_226277_ct_();
			double j = entity.func_226278_cu_();
			double k = entity.func_226281_cx_();
			IWorld world = entity.field_70170_p;
			// The message is later compared by exact equality, so extra spaces or any
			// capitalization other than the two listed per phrase stop a spell from matching.
			String chat = (event.getMessage());
			{
				// Keys must match the names executeProcedure looks up, or it returns without
				// casting.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", i);
				dependencies.put("y", j);
				dependencies.put("z", k);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("text", chat);
				dependencies.put("event", event);
				// Runs synchronously inside the chat handler, so all spell effects happen before
				// the handler returns.
				executeProcedure(dependencies);
			}
		}
	}

	/**
	 * Returns without effect unless every required key holds a non-null value.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null ends the procedure silently, while a missing
		// key also logs a warning; either way nothing is cast.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TvlMod.LOGGER.warn("Failed to load dependency world for procedure Vo2eSpells!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TvlMod.LOGGER.warn("Failed to load dependency x for procedure Vo2eSpells!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TvlMod.LOGGER.warn("Failed to load dependency y for procedure Vo2eSpells!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TvlMod.LOGGER.warn("Failed to load dependency z for procedure Vo2eSpells!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure Vo2eSpells!");
			return;
		}
		if (dependencies.get("text") == null) {
			if (!dependencies.containsKey("text"))
				TvlMod.LOGGER.warn("Failed to load dependency text for procedure Vo2eSpells!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive as Integer or Double; an Integer is unboxed and widened, for
		// example 12 becomes 12.0, while any other Number type would fail the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		String text = (String) dependencies.get("text");
		Blocks.field_150350_a.func_176223_P();
		double braveV1 = 0;
		double braveV2 = 0;
		double braveV3 = 0;
		// An entity without the capability falls back to a new PlayerVariables, so that class's
		// defaults decide whether such an entity may cast.
		if (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).spellcaster)
				&& (!(entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magiclock)) {
			// Any display name other than exactly "SpellUser" makes every phrase below do nothing.
			if (entity.func_145748_c_().getString().equals("SpellUser")) {
				// Self-protection spell: with at least 10000 magic the caster's own magicprotec
				// flag is set.
				if ((text.equals("Gi Meg Beskyttelse") || text.equals("gi meg beskyttelse"))) {
					if (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic) >= 10000) {
						{
							// Writes go through ifPresent, so an entity without the capability
							// keeps no change even if the cost check passed on default values.
							boolean _setval = true;
							entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								{
									TvlModVariables.PlayerVariables _vars = (TvlModVariables.PlayerVariables) capability;
									_vars.magicprotec = _setval;
									_vars.syncPlayerVariables(entity);
								}
							});
						}
						{
							// The new value is computed from a fresh read; for example 12500 magic
							// leaves 2500 after casting.
							double _setval = ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic) - 10000;
							entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								{
									TvlModVariables.PlayerVariables _vars = (TvlModVariables.PlayerVariables) capability;
									_vars.magic = _setval;
									_vars.syncPlayerVariables(entity);
								}
							});
						}
					}
				}
				if ((text.equals("jeg kaller p\u00e5 du lynet") || text.equals("Jeg Kaller P\u00e5 Du Lynet"))) {
					if (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic) >= 4000) {
						{
							// The cost is paid as soon as the magic check passes, before the held
							// item and target are checked, so a cast with the wrong item or no
							// matching player still spends 4000.
							double _setval = ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic) - 4000;
							entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								{
									TvlModVariables.PlayerVariables _vars = (TvlModVariables.PlayerVariables) capability;
									_vars.magic = _setval;
									_vars.syncPlayerVariables(entity);
								}
							});
						}
						// Proceeds only when the main-hand item is in the forge:blood item tag; a
						// non-living caster is treated as holding an empty stack.
						if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("forge:blood")).func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b())) {
							// Iterates a copy of the world's player list so changes to that list
							// during the loop do not affect iteration.
							for (Entity entityiterator : new ArrayList<Entity>(world.func_217369_A())) {
								// A player is targeted when it is not the caster and its display
								// name equals the "owner" string in the held item's NBT tag;
								// several players sharing that name would all be struck.
								if (((entityiterator != entity) && entityiterator.func_145748_c_().getString()
										.equals(((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_196082_o().func_74779_i("owner")))) {
									// Protected players are skipped entirely, taking neither
									// lightning nor effects.
									if (!(entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magicprotec) {
										// Six identical blocks each spawn one lightning bolt at
										// the target's block position, so a matching target
										// receives six strikes, and spawning happens only in a
										// ServerWorld.
										if (world instanceof ServerWorld) {
											LightningBoltEntity _ent = (LightningBoltEntity) EntityType.field_200728_aG.func_200721_a((World) world);
											_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((entityiterator.func_226277_ct_()), (entityiterator.func_226278_cu_()), (entityiterator.func_226281_cx_()))));
											_ent.func_233623_a_(false);
											((World) world).func_217376_c(_ent);
										}
										if (world instanceof ServerWorld) {
											LightningBoltEntity _ent = (LightningBoltEntity) EntityType.field_200728_aG.func_200721_a((World) world);
											_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((entityiterator.func_226277_ct_()), (entityiterator.func_226278_cu_()), (entityiterator.func_226281_cx_()))));
											_ent.func_233623_a_(false);
											((World) world).func_217376_c(_ent);
										}
										if (world instanceof ServerWorld) {
											LightningBoltEntity _ent = (LightningBoltEntity) EntityType.field_200728_aG.func_200721_a((World) world);
											_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((entityiterator.func_226277_ct_()), (entityiterator.func_226278_cu_()), (entityiterator.func_226281_cx_()))));
											_ent.func_233623_a_(false);
											((World) world).func_217376_c(_ent);
										}
										if (world instanceof ServerWorld) {
											LightningBoltEntity _ent = (LightningBoltEntity) EntityType.field_200728_aG.func_200721_a((World) world);
											_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((entityiterator.func_226277_ct_()), (entityiterator.func_226278_cu_()), (entityiterator.func_226281_cx_()))));
											_ent.func_233623_a_(false);
											((World) world).func_217376_c(_ent);
										}
										if (world instanceof ServerWorld) {
											LightningBoltEntity _ent = (LightningBoltEntity) EntityType.field_200728_aG.func_200721_a((World) world);
											_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((entityiterator.func_226277_ct_()), (entityiterator.func_226278_cu_()), (entityiterator.func_226281_cx_()))));
											_ent.func_233623_a_(false);
											((World) world).func_217376_c(_ent);
										}
										if (world instanceof ServerWorld) {
											LightningBoltEntity _ent = (LightningBoltEntity) EntityType.field_200728_aG.func_200721_a((World) world);
											_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((entityiterator.func_226277_ct_()), (entityiterator.func_226278_cu_()), (entityiterator.func_226281_cx_()))));
											_ent.func_233623_a_(false);
											((World) world).func_217376_c(_ent);
										}
										// Two potion effects follow, each for 200 ticks (10
										// seconds at 20 ticks per second) at amplifier 1, that is
										// level II, with the ambient and particle flags off;
										// non-living targets get none.
										if (entityiterator instanceof LivingEntity)
											((LivingEntity) entityiterator).func_195064_c(new EffectInstance(Effects.field_76440_q, (int) 200, (int) 1, (false), (false)));
										if (entityiterator instanceof LivingEntity)
											((LivingEntity) entityiterator).func_195064_c(new EffectInstance(Effects.field_76437_t, (int) 200, (int) 1, (false), (false)));
									}
								}
							}
						}
					}
				}
				// Area lightning spell costing 2000; unlike the 4000 spell it needs no held item
				// and hits entities near the caster rather than a named player.
				if ((text.equals("jeg kaller p\u00e5 lynet") || text.equals("Jeg Kaller P\u00e5 Lynet"))) {
					if (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic) >= 2000) {
						{
							double _setval = ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic) - 2000;
							entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								{
									TvlModVariables.PlayerVariables _vars = (TvlModVariables.PlayerVariables) capability;
									_vars.magic = _setval;
									_vars.syncPlayerVariables(entity);
								}
							});
						}
						{
							// Collects all entities in an axis-aligned box reaching 5 blocks each
							// way from the sender's recorded coordinates on every axis, a 10-block
							// cube, with no extra filter.
							List<Entity> _entfound = (List<Entity>) world
									.func_175647_a(Entity.class,
											new AxisAlignedBB((x - 5), (y - 5), (z - 5), (x + 5), (y + 5), (z + 5)), null)
									.stream()
									.sorted(new Object() {
										// Sorting by squared distance only sets the order of
										// strikes: an entity 2 blocks away (squared 4) is handled
										// before one 4 blocks away (squared 16).
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											return Comparator.comparing((Entity _entcnd) -> {
												return _entcnd.func_70092_e(_x, _y, _z);
											});
										}
									}.compareDistOf(x, y, z)).collect(Collectors.toList());
							for (Entity entityiterator : _entfound) {
								// The caster is excluded by reference, but other players, mobs and
								// non-living entities in the box are all candidates.
								if ((!(entityiterator == entity))) {
									// Entities without the capability read the default
									// magicprotec, so whether they are spared depends on that
									// default.
									if (!(entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magicprotec) {
										// Three bolts per target here, half the count of the
										// targeted spell.
										if (world instanceof ServerWorld) {
											LightningBoltEntity _ent = (LightningBoltEntity) EntityType.field_200728_aG.func_200721_a((World) world);
											_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((entityiterator.func_226277_ct_()), (entityiterator.func_226278_cu_()), (entityiterator.func_226281_cx_()))));
											_ent.func_233623_a_(false);
											((World) world).func_217376_c(_ent);
										}
										if (world instanceof ServerWorld) {
											LightningBoltEntity _ent = (LightningBoltEntity) EntityType.field_200728_aG.func_200721_a((World) world);
											_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((entityiterator.func_226277_ct_()), (entityiterator.func_226278_cu_()), (entityiterator.func_226281_cx_()))));
											_ent.func_233623_a_(false);
											((World) world).func_217376_c(_ent);
										}
										if (world instanceof ServerWorld) {
											LightningBoltEntity _ent = (LightningBoltEntity) EntityType.field_200728_aG.func_200721_a((World) world);
											_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((entityiterator.func_226277_ct_()), (entityiterator.func_226278_cu_()), (entityiterator.func_226281_cx_()))));
											_ent.func_233623_a_(false);
											((World) world).func_217376_c(_ent);
										}
										if (entityiterator instanceof LivingEntity)
											((LivingEntity) entityiterator).func_195064_c(new EffectInstance(Effects.field_76440_q, (int) 200, (int) 1, (false), (false)));
										if (entityiterator instanceof LivingEntity)
											((LivingEntity) entityiterator).func_195064_c(new EffectInstance(Effects.field_76437_t, (int) 200, (int) 1, (false), (false)));
									}
								}
							}
						}
					}
				}
				// Protection spell for another player: needs 10000 magic and a forge:blood item in
				// the main hand, and grants magicprotec to each player in the caster's world whose
				// display name equals the item's "owner" value, the caster included if the name
				// matches.
				if ((text.equals("gi deg beskyttelse") || text.equals("Gi Deg Beskyttelse"))) {
					if (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic) >= 10000) {
						if ((ItemTags.func_199903_a().func_241834_b(new ResourceLocation("forge:blood"))
								.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b()))) {
							for (Entity entityiterator : new ArrayList<Entity>(world.func_217369_A())) {
								if (entityiterator.func_145748_c_().getString().equals(((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a))
										.func_196082_o().func_74779_i("owner"))) {
									{
										boolean _setval = true;
										// The flag and its sync apply to the matched player, not
										// the caster.
										entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											{
												TvlModVariables.PlayerVariables _vars = (TvlModVariables.PlayerVariables) capability;
												_vars.magicprotec = _setval;
												_vars.syncPlayerVariables(entityiterator);
											}
										});
									}
									{
										// The cost is taken inside the loop, once per matching
										// player, and recomputed from the current value each time,
										// so two matches starting from 25000 magic leave 5000; if
										// none match, nothing is spent.
										double _setval = ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic) - 10000;
										entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											{
												TvlModVariables.PlayerVariables _vars = (TvlModVariables.PlayerVariables) capability;
												_vars.magic = _setval;
												_vars.syncPlayerVariables(entity);
											}
										});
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
