/*
 * Listens for server chat and treats two fixed phrases as incantations. When a spellcaster holding
 * the heart item speaks one on a powered salt pentagram at night, the code changes magic-related
 * player variables and calls down lightning and thunder. The nested subscriber packs the speaker's
 * position, world, entity and message into a string-keyed map and hands it to executeProcedure,
 * which unpacks and checks it before anything else runs. Player state lives in the mod's
 * player-variables capability, and each write goes through ifPresent followed by
 * syncPlayerVariables. The pentagram's on/off state is a boolean named powered in the tile
 * entity's custom data, read by a small anonymous helper and written directly.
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
import net.mcreator.tvlr.block.SaltPentagramBlock;
import net.mcreator.tvlr.item.HeartItem;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class ExpressionCleanseProcedure {
	/**
	 * Takes its inputs from the map filled by GlobalTrigger.onChat. The six keys world, x, y, z,
	 * entity and text must all be present and non-null, otherwise it returns with no effect.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns silently. Only a key missing entirely
		// is logged, so the warning separates a map without the key from one holding null.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TvlMod.LOGGER.warn("Failed to load dependency world for procedure ExpressionCleanse!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TvlMod.LOGGER.warn("Failed to load dependency x for procedure ExpressionCleanse!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TvlMod.LOGGER.warn("Failed to load dependency y for procedure ExpressionCleanse!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TvlMod.LOGGER.warn("Failed to load dependency z for procedure ExpressionCleanse!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure ExpressionCleanse!");
			return;
		}
		if (dependencies.get("text") == null) {
			if (!dependencies.containsKey("text"))
				TvlMod.LOGGER.warn("Failed to load dependency text for procedure ExpressionCleanse!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive boxed as Integer or Double and are widened to double. Any other
		// boxed type fails the cast with an exception.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		String text = (String) dependencies.get("text");
		BlockState air_block = Blocks.field_150350_a.func_176223_P();

		// Both incantations require spellcaster true and magiclock false. If the capability is
		// absent, orElse substitutes a fresh PlayerVariables, so the result then depends on that
		// class's default field values.
		if (((TvlModVariables.PlayerVariables) entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TvlModVariables.PlayerVariables())).spellcaster
				&& !((TvlModVariables.PlayerVariables) entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).magiclock) {
			// Only these two exact spellings match the whole message. Other capitalisation or
			// extra spaces fall through.
			if (text.equals("tolle tenebras ex me") || text.equals("Tolle Tenebras Ex Me")) {
				// The heart item must be in the main hand. It is removed before the ritual
				// conditions are tested, so a failed ritual still costs one heart.
				if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == HeartItem.block) {
					// Removes one item of the held stack's type, searched across the player's
					// inventory rather than taken from the hand slot in particular.
					if (entity instanceof PlayerEntity) {
						ItemStack _stktoremove = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a);
						((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1), ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					}
					// requires a powered salt pentagram under a new moon at night
					if (((TvlModVariables.PlayerVariables) entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).magic >= 120000
							&& world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == SaltPentagramBlock.block
							&& new Object() {
								// Reads a boolean tag from the block's tile-entity custom data.
								// With no tile entity at the position it answers false, so a plain
								// block never counts as powered.
								public boolean getValue(IWorld world, BlockPos pos, String tag) {
									TileEntity tileEntity = world.func_175625_s(pos);
									if (tileEntity != null) {
										return tileEntity.getTileData().func_74767_n(tag);
									}
									return false;
								}
							}.getValue(world, new BlockPos(x, y, z), "powered") && ((world.func_230315_m_().func_236035_c_(world.func_241851_ab())) == 0)
							&& (!(world instanceof World) || !((World) world).func_72935_r())) {
						{
							// Reached only when all of these hold: magic is at least 120000; the
							// block at the speaker's floored position is the salt pentagram with
							// powered set; the moon phase index is 0; and, for a World, it is not
							// daytime. A non-World IWorld skips the daytime test. Flooring means x
							// = 10.7 looks at block 10 and x = -0.3 at block -1.
							String _setval = ("Traditional");
							entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.affinity = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// Block data changes only on the logical server. The flag-3 notify
						// re-sends the unchanged block state so clients and neighbours pick up the
						// tile-entity change.
						if (!world.func_201670_d()) {
							BlockPos _bp = new BlockPos(x, y, z);
							TileEntity _tileEntity = world.func_175625_s(_bp);
							BlockState _bs = world.func_180495_p(_bp);
							if (_tileEntity != null) {
								// The condition above already required powered to be true, so this
								// write leaves the tag true.
								_tileEntity.getTileData().func_74757_a("powered", true);
							}
							if (world instanceof World) {
								((World) world).func_184138_a(_bp, _bs, _bs, 3);
							}
						}
						{
							// Magic is set to an absolute -100000, not reduced by a cost. A caster
							// with 150000 and one with 500000 both end at -100000.
							double _setval = -100000;
							entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.magic = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (world instanceof ServerWorld) {
							LightningBoltEntity _ent = (LightningBoltEntity) EntityType.field_200728_aG.func_200721_a((World) world);
							_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x, y, z)));
							// Passing true makes the bolt a visual effect only, so it neither sets
							// fires nor deals damage.
							_ent.func_233623_a_(true);
							((World) world).func_217376_c(_ent);
						}
						// Runs the weather command from the null command source with permission
						// level 4, placed at the pentagram. The world turns to thunder and the
						// command's output is discarded.
						if (world instanceof ServerWorld)
							((World) world).func_73046_m().func_195571_aL().func_197059_a(
									new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
											((World) world).func_73046_m(), null).func_197031_a(), ("weather thunder"));
						if (world instanceof ServerWorld) {
							LightningBoltEntity _ent = (LightningBoltEntity) EntityType.field_200728_aG.func_200721_a((World) world);
							_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x, y, z)));
							_ent.func_233623_a_(true);
							((World) world).func_217376_c(_ent);
						}
						// Collects entities meeting a cube reaching 5 blocks each way from the
						// speaker. They are ordered nearest first by squared distance.
						List<Entity> _entfound = world.func_175647_a(Entity.class, new AxisAlignedBB(x - (5), y - (5), z - (5), x + (5), y + (5), z + (5)), null).stream()
								.sorted(new Object() {
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
									}
								}.compareDistOf(x, y, z)).collect(Collectors.toList());
						// For each entity found, a player gets the phrase five times on the action
						// bar, and three more bolts strike regardless of the entity's type. The
						// bolts therefore scale with the crowd: two entities give 6 here plus the
						// 2 above, 8 in all.
						for (Entity entityiterator : _entfound) {
							// The prefix is the caster's display name in angle brackets, styled
							// like a chat line. The remote check keeps the message to the
							// server-side copy of the receiving player.
							if (entityiterator instanceof PlayerEntity && !entityiterator.field_70170_p.func_201670_d()) {
								((PlayerEntity) entityiterator)
										.func_146105_b(new StringTextComponent(("<" + entity.func_145748_c_().getString() + ">" + "Ego Do Tibi Sacra Mea Da Mihi Potestatem")), true);
							}
							if (entityiterator instanceof PlayerEntity && !entityiterator.field_70170_p.func_201670_d()) {
								((PlayerEntity) entityiterator)
										.func_146105_b(new StringTextComponent(("<" + entity.func_145748_c_().getString() + ">" + "Ego Do Tibi Sacra Mea Da Mihi Potestatem")), true);
							}
							if (entityiterator instanceof PlayerEntity && !entityiterator.field_70170_p.func_201670_d()) {
								((PlayerEntity) entityiterator)
										.func_146105_b(new StringTextComponent(("<" + entity.func_145748_c_().getString() + ">" + "Ego Do Tibi Sacra Mea Da Mihi Potestatem")), true);
							}
							if (entityiterator instanceof PlayerEntity && !entityiterator.field_70170_p.func_201670_d()) {
								((PlayerEntity) entityiterator)
										.func_146105_b(new StringTextComponent(("<" + entity.func_145748_c_().getString() + ">" + "Ego Do Tibi Sacra Mea Da Mihi Potestatem")), true);
							}
							if (entityiterator instanceof PlayerEntity && !entityiterator.field_70170_p.func_201670_d()) {
								((PlayerEntity) entityiterator)
										.func_146105_b(new StringTextComponent(("<" + entity.func_145748_c_().getString() + ">" + "Ego Do Tibi Sacra Mea Da Mihi Potestatem")), true);
							}
							if (world instanceof ServerWorld) {
								LightningBoltEntity _ent = (LightningBoltEntity) EntityType.field_200728_aG.func_200721_a((World) world);
								_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x, y, z)));
								_ent.func_233623_a_(true);
								((World) world).func_217376_c(_ent);
							}
							if (world instanceof ServerWorld) {
								LightningBoltEntity _ent = (LightningBoltEntity) EntityType.field_200728_aG.func_200721_a((World) world);
								_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x, y, z)));
								_ent.func_233623_a_(true);
								((World) world).func_217376_c(_ent);
							}
							if (world instanceof ServerWorld) {
								LightningBoltEntity _ent = (LightningBoltEntity) EntityType.field_200728_aG.func_200721_a((World) world);
								_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x, y, z)));
								_ent.func_233623_a_(true);
								((World) world).func_217376_c(_ent);
							}
						}
					}
				}
			}
			// The second incantation tests the same pentagram, moon and night conditions in a
			// different order, but needs 200000 magic. The heart is again consumed before those
			// tests.
			if (text.equals("dispelle hanc tenebras ex hoc regno") || text.equals("Dispelle Hanc Tenebras Ex Hoc Regno")) {
				if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == HeartItem.block) {
					if (entity instanceof PlayerEntity) {
						ItemStack _stktoremove = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a);
						((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1), ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					}
					if (((TvlModVariables.PlayerVariables) entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).magic >= 200000
							&& world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == SaltPentagramBlock.block && ((world.func_230315_m_().func_236035_c_(world.func_241851_ab())) == 0)
							&& (!(world instanceof World) || !((World) world).func_72935_r()) && new Object() {
								public boolean getValue(IWorld world, BlockPos pos, String tag) {
									TileEntity tileEntity = world.func_175625_s(pos);
									if (tileEntity != null) {
										return tileEntity.getTileData().func_74767_n(tag);
									}
									return false;
								}
							}.getValue(world, new BlockPos(x, y, z), "powered")) {
						// Copies the world's player list so the loop runs over a fixed snapshot.
						// Every player is visited, the speaker included, so the speaker's own
						// steps inside repeat once per player.
						List<? extends PlayerEntity> _players = new ArrayList<>(world.func_217369_A());
						for (Entity entityiterator : _players) {
							// Unpowers the pentagram on every pass. After the first pass the later
							// writes change nothing.
							if (!world.func_201670_d()) {
								BlockPos _bp = new BlockPos(x, y, z);
								TileEntity _tileEntity = world.func_175625_s(_bp);
								BlockState _bs = world.func_180495_p(_bp);
								if (_tileEntity != null) {
									_tileEntity.getTileData().func_74757_a("powered", false);
								}
								if (world instanceof World) {
									((World) world).func_184138_a(_bp, _bs, _bs, 3);
								}
							}
							// One bolt per pass, plus three more for each player other than the
							// speaker. Three players in the world give 3 + 2 × 3 = 9 bolts.
							if (world instanceof ServerWorld) {
								LightningBoltEntity _ent = (LightningBoltEntity) EntityType.field_200728_aG.func_200721_a((World) world);
								_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x, y, z)));
								_ent.func_233623_a_(true);
								((World) world).func_217376_c(_ent);
							}
							{
								// The caster loses 350000 on every pass, not once, because each
								// pass rereads the already reduced value. With three players and
								// 200000 magic the caster ends at 200000 - 3 × 350000 = -850000.
								double _setval = ((TvlModVariables.PlayerVariables) entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).magic - 350000;
								entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.magic = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// Each player other than the speaker is hit by thunder and has
							// affinity set to Traditional. They also lose 350000 of their own
							// magic and get the phrase four times on the action bar.
							if (entityiterator != entity) {
								// The weather command therefore runs once for every other player
								// in the world.
								if (world instanceof ServerWorld)
									((World) world).func_73046_m().func_195571_aL().func_197059_a(
											new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
													((World) world).func_73046_m(), null).func_197031_a(), ("weather thunder"));
								if (world instanceof ServerWorld) {
									LightningBoltEntity _ent = (LightningBoltEntity) EntityType.field_200728_aG.func_200721_a((World) world);
									_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x, y, z)));
									_ent.func_233623_a_(true);
									((World) world).func_217376_c(_ent);
								}
								{
									// The affinity and magic writes target the iterated player's
									// capability, not the caster's.
									String _setval = ("Traditional");
									entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.affinity = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
								{
									// With no capability on that player, the default value is
									// read, but ifPresent then writes nothing.
									double _setval = ((TvlModVariables.PlayerVariables) entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new TvlModVariables.PlayerVariables())).magic - 350000;
									entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.magic = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
								if (entityiterator instanceof PlayerEntity && !entityiterator.field_70170_p.func_201670_d()) {
									((PlayerEntity) entityiterator)
											.func_146105_b(new StringTextComponent(("<" + entity.func_145748_c_().getString() + ">" + "Tenebris Virtutis Extra Naturam Matris")), true);
								}
								// Two more bolts, at the top and bottom of the message burst. All
								// bolts in both incantations land on the pentagram block, not on
								// the affected players.
								if (world instanceof ServerWorld) {
									LightningBoltEntity _ent = (LightningBoltEntity) EntityType.field_200728_aG.func_200721_a((World) world);
									_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x, y, z)));
									_ent.func_233623_a_(true);
									((World) world).func_217376_c(_ent);
								}
								if (entityiterator instanceof PlayerEntity && !entityiterator.field_70170_p.func_201670_d()) {
									((PlayerEntity) entityiterator)
											.func_146105_b(new StringTextComponent(("<" + entity.func_145748_c_().getString() + ">" + "Tenebris Virtutis Extra Naturam Matris")), true);
								}
								if (entityiterator instanceof PlayerEntity && !entityiterator.field_70170_p.func_201670_d()) {
									((PlayerEntity) entityiterator)
											.func_146105_b(new StringTextComponent(("<" + entity.func_145748_c_().getString() + ">" + "Tenebris Virtutis Extra Naturam Matris")), true);
								}
								if (entityiterator instanceof PlayerEntity && !entityiterator.field_70170_p.func_201670_d()) {
									((PlayerEntity) entityiterator)
											.func_146105_b(new StringTextComponent(("<" + entity.func_145748_c_().getString() + ">" + "Tenebris Virtutis Extra Naturam Matris")), true);
								}
								if (world instanceof ServerWorld) {
									LightningBoltEntity _ent = (LightningBoltEntity) EntityType.field_200728_aG.func_200721_a((World) world);
									_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x, y, z)));
									_ent.func_233623_a_(true);
									((World) world).func_217376_c(_ent);
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Registered on the Forge event bus through the annotation, so onChat runs for every chat
	 * message a player sends on the server, whatever its content.
	 */
	@Mod.EventBusSubscriber private static class GlobalTrigger {
		@SubscribeEvent public static void onChat(ServerChatEvent event) {
			ServerPlayerEntity entity = event.getPlayer();
			// Uses the speaker's exact position. executeProcedure floors it to find the pentagram
			// block the player is standing in.
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", entity.field_70170_p);
			dependencies.put("entity", entity);
			// The raw message is passed unchanged, so an incantation matches only when it is the
			// entire message.
			dependencies.put("text", event.getMessage());
			dependencies.put("event", event);
			// The event is neither cancelled nor altered here, so the spoken phrase still goes out
			// as normal chat.
			executeProcedure(dependencies);
		}
	}
}
