/*
 * Listens to server chat and runs one of two rituals when a speaker whose spellcaster flag is set
 * and whose magiclock flag is clear says one of two Latin phrases while holding a heart item.
 * GlobalTrigger.onChat packs the player, their world, position and message into a dependency map
 * and passes it to executeProcedure, which checks the map and unpacks it. Both rites read and
 * write the speaker's PlayerVariables capability (magic, kill counters, affinity) and sync each
 * write back. Both need a SaltPentagramBlock at the speaker's block position, moon phase 0 and
 * night. On success they mark the pentagram tile's "powered" tag, strike visual lightning, set
 * thunder weather and show the phrase to players within five blocks.
 */
package net.mcreator.tvlr.procedures;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.mcreator.tvlr.block.SaltPentagramBlock;
import net.mcreator.tvlr.item.HeartItem;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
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
import net.minecraft.util.ResourceLocation;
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

/**
 * Holds no state; every call works only from the map it is given, so chat messages are handled
 * independently of one another.
 */
public class ExpressionCreationProcedure {
	/**
	 * Each required key is checked in turn. A key mapped to null ends the call silently, while a
	 * key missing entirely also logs a warning before returning. The two rites are tested one
	 * after the other rather than as alternatives.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TvlMod.LOGGER.warn("Failed to load dependency world for procedure ExpressionCreation!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TvlMod.LOGGER.warn("Failed to load dependency x for procedure ExpressionCreation!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TvlMod.LOGGER.warn("Failed to load dependency y for procedure ExpressionCreation!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TvlMod.LOGGER.warn("Failed to load dependency z for procedure ExpressionCreation!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure ExpressionCreation!");
			return;
		}
		if (dependencies.get("text") == null) {
			if (!dependencies.containsKey("text"))
				TvlMod.LOGGER.warn("Failed to load dependency text for procedure ExpressionCreation!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive boxed as Integer or Double; onChat supplies doubles, and any
		// other numeric type would fail the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		String text = (String) dependencies.get("text");
		Blocks.field_150350_a.func_176223_P();
		// Each capability read falls back to a fresh PlayerVariables when the entity has none, so
		// such an entity is judged by that object's default values.
		if (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).spellcaster)
				&& !((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magiclock)) {
			// Only these two exact spellings match: all lowercase, or each word capitalised. Any
			// other casing or extra whitespace fails. The main-hand item must be the heart;
			// entities that are not living are treated as holding the empty stack.
			if (((text.equals("ego do tibi sacra mea da mihi potestatem")) || text.equals("Ego Do Tibi Sacra Mea Da Mihi Potestatem"))
					&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == HeartItem.block) {
				// One matching item is cleared from the inventory before the magic and pentagram
				// checks below, so a failed attempt still uses up a heart.
				if (entity instanceof PlayerEntity) {
					ItemStack _stktoremove = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a);
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1), ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
				// The first rite needs at least 500000 magic and a SaltPentagramBlock at the
				// floored speaker position; standing at 10.7, 64.0, -3.2 checks block 10, 64, -3.
				// It also needs a "powered" tag that is already true, moon phase 0, and a world
				// that is not daytime; an IWorld that is not a World counts as night.
				if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic >= 500000
						&& ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == SaltPentagramBlock.block
								&& (new Object() {
									// Reads a boolean from the tile entity's extra data, returning
									// false when no tile entity exists at the position.
									public boolean getValue(IWorld world, BlockPos pos, String tag) {
										TileEntity tileEntity = world.func_175625_s(pos);
										if (tileEntity != null)
											return tileEntity.getTileData().func_74767_n(tag);
										return false;
									}
								}.getValue(world, new BlockPos(x, y, z), "powered") == true && world.func_230315_m_().func_236035_c_(world.func_241851_ab()) == (byte) 0
										&& (((world instanceof World) ? ((World) world).func_72935_r() : false) == false)))) {
					{
						// Affinity is set before the optional kill-count branch, so it holds
						// whether or not that branch runs.
						String _setval = "Expression";
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.affinity = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Tile data is written only on the server side; the block update with flags 3
					// sends the unchanged state out so clients and neighbours notice the change.
					if (!world.func_201670_d()) {
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74757_a("powered", (true));
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					{
						// Magic is overwritten with -10000 rather than reduced, so starting values
						// of 600000 and 500000 both end at -10000.
						double _setval = -10000;
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.magic = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// The lightning, weather, messages and advancement follow only when all three
					// kill counters reach 12. With 11 in any one, the rite stops after the
					// affinity and magic changes.
					if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).killswolf >= 12
							&& ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).killswitches >= 12
									&& (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).killsvampires >= 12)) {
						if (world instanceof ServerWorld) {
							// The bolt is spawned with the effect-only flag set, so it is a visual
							// strike at the ritual block.
							LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
							_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x, y, z)));
							_ent.func_233623_a_(true);
							((World) world).func_217376_c(_ent);
						}
						// Runs the weather command from a server command source with permission
						// level 4 at the ritual position, so it does not depend on the speaker's
						// own permissions.
						if (world instanceof ServerWorld)
							((World) world).func_73046_m().func_195571_aL().func_197059_a(
									new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
											((World) world).func_73046_m(), null).func_197031_a(),
									("weather thunder"));
						if (world instanceof ServerWorld) {
							LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
							_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x, y, z)));
							_ent.func_233623_a_(true);
							((World) world).func_217376_c(_ent);
						}
						// Collects every entity, the speaker included, inside a cube reaching five
						// blocks each way from the ritual position, ordered nearest first by
						// squared distance.
						List<Entity> _entfound = world
								.func_175647_a(Entity.class, new AxisAlignedBB(x - (5), y - (5), z - (5), x + (5), y + (5), z + (5)), null).stream()
								.sorted(new Object() {
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator.comparing((Entity _entcnd) -> {
											return _entcnd.func_70092_e(_x, _y, _z);
										});
									}
								}.compareDistOf(x, y, z)).collect(Collectors.toList());
						// For each entity found, each player among them receives the phrase five
						// times as a status message, and two more bolts strike the ritual block.
						// With three entities nearby that makes six bolts on top of the two above.
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof PlayerEntity && !entityiterator.field_70170_p.func_201670_d())
								((PlayerEntity) entityiterator).func_146105_b(new StringTextComponent(
										("<" + entity.func_145748_c_().getString() + ">Ego Do Tibi Sacra Mea Da Mihi Potestatem")), (true));
							if (entityiterator instanceof PlayerEntity && !entityiterator.field_70170_p.func_201670_d())
								((PlayerEntity) entityiterator).func_146105_b(new StringTextComponent(
										("<" + entity.func_145748_c_().getString() + ">Ego Do Tibi Sacra Mea Da Mihi Potestatem")), (true));
							if (entityiterator instanceof PlayerEntity && !entityiterator.field_70170_p.func_201670_d())
								((PlayerEntity) entityiterator).func_146105_b(new StringTextComponent(
										("<" + entity.func_145748_c_().getString() + ">Ego Do Tibi Sacra Mea Da Mihi Potestatem")), (true));
							if (entityiterator instanceof PlayerEntity && !entityiterator.field_70170_p.func_201670_d())
								((PlayerEntity) entityiterator).func_146105_b(new StringTextComponent(
										("<" + entity.func_145748_c_().getString() + ">Ego Do Tibi Sacra Mea Da Mihi Potestatem")), (true));
							if (entityiterator instanceof PlayerEntity && !entityiterator.field_70170_p.func_201670_d())
								((PlayerEntity) entityiterator).func_146105_b(new StringTextComponent(
										("<" + entity.func_145748_c_().getString() + ">Ego Do Tibi Sacra Mea Da Mihi Potestatem")), (true));
							if (world instanceof ServerWorld) {
								LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
								_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x, y, z)));
								_ent.func_233623_a_(true);
								((World) world).func_217376_c(_ent);
							}
							if (world instanceof ServerWorld) {
								LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
								_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x, y, z)));
								_ent.func_233623_a_(true);
								((World) world).func_217376_c(_ent);
							}
						}
						{
							// Affinity is written a second time here with the same value as the
							// earlier write.
							String _setval = "Expression";
							entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.affinity = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// For server players only, grants every remaining criterion of the
						// tvl:indominable_will advancement unless it is already done.
						if (entity instanceof ServerPlayerEntity) {
							Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("tvl:indominable_will"));
							AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
							if (!_ap.func_192105_a())
								for (String criteria : _ap.func_192107_d())
									((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
						}
					} else {
						// Reached when the heart was taken but the magic, pentagram, powered, moon
						// or night condition failed; only the speaker sees this message.
						if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
							((PlayerEntity) entity).func_146105_b(new StringTextComponent(("You haven't shown enough commitment")), (true));
					}
				}
			}
			// Checked even after the first rite has run, but the text can equal only one of the
			// two phrases.
			if (((text.equals("tenebris virtutis extra naturam matris")) || text.equals("Tenebris Virtutis Extra Naturam Matris"))
					&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == HeartItem.block) {
				if (entity instanceof PlayerEntity) {
					ItemStack _stktoremove = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a);
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1), ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
				// The second rite needs at least 100000 magic, the pentagram at the speaker's
				// block position, moon phase 0 and night; unlike the first rite it does not read
				// the "powered" tag.
				if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic >= 100000
						&& ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == SaltPentagramBlock.block
								&& (world.func_230315_m_().func_236035_c_(world.func_241851_ab()) == (byte) 0 && (((world instanceof World) ? ((World) world).func_72935_r() : false) == false)))) {
					if (!world.func_201670_d()) {
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74757_a("powered", (true));
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					// A bolt strikes before the magic cost is applied and before the weather
					// changes.
					if (world instanceof ServerWorld) {
						LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
						_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x, y, z)));
						_ent.func_233623_a_(true);
						((World) world).func_217376_c(_ent);
					}
					{
						// Subtracts 150000 from the current value, so a speaker who just meets the
						// 100000 threshold goes negative; 120000 becomes -30000.
						double _setval = (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic - 150000;
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.magic = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (world instanceof ServerWorld)
						((World) world).func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
										((World) world).func_73046_m(), null).func_197031_a(),
								("weather thunder"));
					if (world instanceof ServerWorld) {
						LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
						_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x, y, z)));
						_ent.func_233623_a_(true);
						((World) world).func_217376_c(_ent);
					}
					// Uses the same five-block cube search, nearest first, as the first rite.
					List<Entity> _entfound = world
							.func_175647_a(Entity.class, new AxisAlignedBB(x - (5), y - (5), z - (5), x + (5), y + (5), z + (5)), null).stream()
							.sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparing((Entity _entcnd) -> {
										return _entcnd.func_70092_e(_x, _y, _z);
									});
								}
							}.compareDistOf(x, y, z)).collect(Collectors.toList());
					// Each nearby player gets the phrase four times, and each entity found adds
					// two bolts: one after the first message and one after the last.
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof PlayerEntity && !entityiterator.field_70170_p.func_201670_d())
							((PlayerEntity) entityiterator).func_146105_b(
									new StringTextComponent(("<" + entity.func_145748_c_().getString() + ">Tenebris Virtutis Extra Naturam Matris")), (true));
						if (world instanceof ServerWorld) {
							LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
							_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x, y, z)));
							_ent.func_233623_a_(true);
							((World) world).func_217376_c(_ent);
						}
						if (entityiterator instanceof PlayerEntity && !entityiterator.field_70170_p.func_201670_d())
							((PlayerEntity) entityiterator).func_146105_b(
									new StringTextComponent(("<" + entity.func_145748_c_().getString() + ">Tenebris Virtutis Extra Naturam Matris")), (true));
						if (entityiterator instanceof PlayerEntity && !entityiterator.field_70170_p.func_201670_d())
							((PlayerEntity) entityiterator).func_146105_b(
									new StringTextComponent(("<" + entity.func_145748_c_().getString() + ">Tenebris Virtutis Extra Naturam Matris")), (true));
						if (entityiterator instanceof PlayerEntity && !entityiterator.field_70170_p.func_201670_d())
							((PlayerEntity) entityiterator).func_146105_b(
									new StringTextComponent(("<" + entity.func_145748_c_().getString() + ">Tenebris Virtutis Extra Naturam Matris")), (true));
						if (world instanceof ServerWorld) {
							LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
							_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x, y, z)));
							_ent.func_233623_a_(true);
							((World) world).func_217376_c(_ent);
						}
					}
				}
			}
		}
	}

	// Runs the procedure for every chat message sent on the server
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		/**
		 * Fires for every chat message; the position is the player's exact double coordinates,
		 * which executeProcedure floors into a block position.
		 */
		@SubscribeEvent
		public static void onChat(ServerChatEvent event) {
			ServerPlayerEntity entity = event.getPlayer();
			double i = entity.func_226277_ct_();
			double j = entity.func_226278_cu_();
			double k = entity.func_226281_cx_();
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", i);
			dependencies.put("y", j);
			dependencies.put("z", k);
			// The world comes from the speaker's own entity, so the rite acts in whichever
			// dimension the speaker is in.
			dependencies.put("world", entity.field_70170_p);
			dependencies.put("entity", entity);
			// The raw message is passed unchanged, and matching is exact, so leading or trailing
			// spaces stop either phrase from matching.
			dependencies.put("text", event.getMessage());
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}
}
