/*
 * Turns server chat messages into spells. The nested handler packs each chat line and its speaker
 * into a dependency map and passes it to executeProcedure. That method requires the speaker to be
 * a spellcaster with no magic lock, then compares the message with a fixed list of phrases. A
 * matching phrase whose cost the speaker's magic pool covers deducts that cost and syncs the
 * player variables. It then either acts on every non-immune entity in a cube around the speaker or
 * gives the speaker a timed effect. The player-variables capability is the shared state, holding
 * the pool, the caster flags and each target's immunity flag.
 */
package net.mcreator.tvlr.procedures;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.mcreator.tvlr.potion.BleedingEffectPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only static code; the chat handler nested at the bottom is the caller of executeProcedure.
 */
public class BasicSpellsProcedure {

	/**
	 * Reads the world, cast point, speaker and message from the map, then runs the spell blocks in
	 * a fixed order. Each phrase is distinct and matched with equals, so one message triggers at
	 * most one spell per call.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Every required key is checked the same way. A null value ends the call, but the warning
		// is logged only when the key is absent, so a key stored with a null value returns without
		// any log line.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TvlMod.LOGGER.warn("Failed to load dependency world for procedure BasicSpells!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TvlMod.LOGGER.warn("Failed to load dependency x for procedure BasicSpells!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TvlMod.LOGGER.warn("Failed to load dependency y for procedure BasicSpells!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TvlMod.LOGGER.warn("Failed to load dependency z for procedure BasicSpells!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure BasicSpells!");
			return;
		}
		
		if (dependencies.get("text") == null) {
			if (!dependencies.containsKey("text"))
				TvlMod.LOGGER.warn("Failed to load dependency text for procedure BasicSpells!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive boxed as Integer or Double; any other boxed type, such as Float,
		// fails the cast with ClassCastException. The chat handler stores doubles, so the Double
		// branch is the one taken from chat.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		String text = (String) dependencies.get("text");

		boolean found = false;
		// sx, sy and sz are shared by every target of the Motus loop and are overwritten for each
		// target before they are used.
		double sx = 0;
		double sy = 0;
		double sz = 0;
		{
			// Gate for the whole spell list: spellcaster must be true and magiclock false. When
			// the capability is missing, orElse supplies a fresh PlayerVariables, so the gate then
			// depends on that object's default fields.
			boolean _temp = false;
			if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).spellcaster == true) {
				if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magiclock == false)
					_temp = true;
			}
			if (_temp) {
				{
					boolean _temp2 = false;
					// Only the exact capitalised and all-lowercase forms match. Other casing or
					// extra spaces cast nothing and cost nothing, and the same holds for every
					// phrase below.
					if ((text.equals("Motus")|| text.equals("motus"))) {
						// The pool must reach the cost, so a caster holding exactly 100 may cast
						// and is left at 0. Below the cost the block does nothing at all.
						if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic >= 100) {
							_temp2 = true;
						}
						
					}
					if (_temp2) {
						{
							// The new pool is computed from the current value and written only if
							// the capability is present. syncPlayerVariables is then called with
							// the speaker, so the deduction happens before any target is touched.
							double _setval = (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).magic - 100;
							entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								((TvlModVariables.PlayerVariables) capability).magic = _setval;
								((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
						}
						{
							// The box is a cube of side 10 centred on the cast point: half-side 10
							// / 2d = 5, so x = 20 spans 15 to 25. The null filter keeps every
							// Entity, including the speaker. The list is ordered by func_70092_e
							// taken from the cast point.
							List<Entity> _entfound = world.func_175647_a(Entity.class, new AxisAlignedBB(x - (10 / 2d), y - (10 / 2d), z - (10 / 2d), x + (10 / 2d), y + (10 / 2d), z + (10 / 2d)), null)
							.stream().sorted(new Object() {
								// The anonymous object only builds a Comparator keyed on
								// func_70092_e of one fixed point. Every area spell below repeats
								// this pattern.
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
								}
							}.compareDistOf(x, y, z)).collect(Collectors.toList());
							for (Entity entityiterator : _entfound) {
								// The speaker is removed by identity, so a caster never hits
								// themselves with their own area spell.
								if (!(entityiterator == entity)) {
									// Targets with immunetomagic set are skipped. Targets lacking
									// the capability are judged by a fresh default
									// PlayerVariables.
									if (!((entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).immunetomagic == true)) {
										// motion components are block coordinates of ray traces from the target's eyes, taken relative to the target's position
										sx = entityiterator.field_70170_p
										.func_217299_a(new RayTraceContext(entityiterator.func_174824_e(1F),
												entityiterator.func_174824_e(1F).func_72441_c(entityiterator.func_70676_i(1F).field_72450_a * 0,
														entityiterator.func_70676_i(1F).field_72448_b * 0, entityiterator.func_70676_i(1F).field_72449_c * 0),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entityiterator))
										.func_216350_a().func_177958_n() - entityiterator.func_226277_ct_();
										// The second trace runs 1.5 times the func_70676_i vector
										// forward from the eyes, and only the hit block's Y, minus
										// the target's Y, is kept. A target standing at y 64.0
										// with eyes at 65.62, looking level with nothing hit, gets
										// block y 65 and so sy = 1.0. The first trace, scaled by
										// 0, starts and ends at the eyes; a target at x 10.3 with
										// its eyes in block 10 gets sx = 10 − 10.3 = −0.3.
										sy = entityiterator.field_70170_p
										.func_217299_a(new RayTraceContext(entityiterator.func_174824_e(1F),
												entityiterator.func_174824_e(1F).func_72441_c(entityiterator.func_70676_i(1F).field_72450_a * 1.5,
														entityiterator.func_70676_i(1F).field_72448_b * 1.5, entityiterator.func_70676_i(1F).field_72449_c * 1.5),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entityiterator))
										.func_216350_a().func_177956_o() - entityiterator.func_226278_cu_();
										// The third trace is scaled by −8, so it runs backwards
										// from the eyes. Only the Z of the resulting block, minus
										// the target's Z, is kept.
										sz = entityiterator.field_70170_p
										.func_217299_a(new RayTraceContext(entityiterator.func_174824_e(1F),
												entityiterator.func_174824_e(1F).func_72441_c(entityiterator.func_70676_i(1F).field_72450_a * -8,
														entityiterator.func_70676_i(1F).field_72448_b * -8, entityiterator.func_70676_i(1F).field_72449_c * -8),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entityiterator))
										.func_216350_a().func_177952_p() - entityiterator.func_226281_cx_();
										// The three differences, each taken from a separate trace,
										// are passed to func_213293_j as one vector for this
										// target.
										entityiterator.func_213293_j(sx, sy, sz);
									}
								}
							}
						}
					}
				}
				{
					boolean _temp2 = false;
					// Costs 200 from the pool.
					if ((text.equals("Phasmatos Ossox")|| text.equals("phasmatos ossox"))) {
						if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic >= 200) {
							_temp2 = true;
						}
					}
					if (_temp2) {
						{
							// The deduction comes before the target loop, so the damage further
							// down scales with what is left after paying.
							double _setval = (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).magic - 200;
							entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								((TvlModVariables.PlayerVariables) capability).magic = _setval;
								((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
						}
						{
							// A cube of side 5, half-side 2.5, around the cast point, smaller than
							// the Motus box.
							List<Entity> _entfound = world.func_175647_a(Entity.class, new AxisAlignedBB(x - (5 / 2d), y - (5 / 2d), z - (5 / 2d), x + (5 / 2d), y + (5 / 2d), z + (5 / 2d)), null)
							.stream().sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
								}
							}.compareDistOf(x, y, z)).collect(Collectors.toList());
							for (Entity entityiterator : _entfound) {
								if (!(entityiterator == entity)) {
									if (!((entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).immunetomagic == true)) {
										// The sound is looked up by resource location and played
										// at the cast point once per affected target, so three
										// targets play it three times. Which call plays it depends
										// on the world being a World and on func_201670_d.
										if (world instanceof World && !world.func_201670_d()) {
											((World) world).func_184133_a(null, new BlockPos(x, y, z),
													(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tvl:neckbreaking")), SoundCategory.PLAYERS, (float) 1,
													(float) 1);
										} else {
											((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tvl:neckbreaking")),
													SoundCategory.PLAYERS, (float) 1, (float) 1, false);
										}
										// Damage is the remaining magic × 0.005. A caster at 600
										// pays 200 and then deals 400 × 0.005 = 2.0 to each
										// target. Every target reads the same value because the
										// pool does not change inside the loop.
										entityiterator.func_70097_a(DamageSource.field_76376_m,
												(float) ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic * 0.005));
										// Non-living entities take the damage but get no effect.
										// The effect lasts 120 ticks at amplifier 4, with the
										// ambient and particle flags both false.
										if (entityiterator instanceof LivingEntity)
											((LivingEntity) entityiterator).func_195064_c(new EffectInstance(Effects.field_76421_d, 120, 4, false, false));
									}
								}
							}
						}
					}
				}
				{
					boolean _temp2 = false;
					if ((text.equals("Phasmatos Vis Interitus")|| text.equals("phasmatos vis interitus"))) {
						// The costliest spell in the list: the caster needs at least 1000 and pays
						// all 1000.
						if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic >= 1000) {
							_temp2 = true;
						}
						
					}
					if (_temp2) {
						{
							double _setval = (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).magic - 1000;
							entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								((TvlModVariables.PlayerVariables) capability).magic = _setval;
								((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
						}
						{
							// A cube of side 6, half-side 3, around the cast point. Each remaining
							// area spell uses the same box.
							List<Entity> _entfound = world.func_175647_a(Entity.class, new AxisAlignedBB(x - (6 / 2d), y - (6 / 2d), z - (6 / 2d), x + (6 / 2d), y + (6 / 2d), z + (6 / 2d)), null)
							.stream().sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
								}
							}.compareDistOf(x, y, z)).collect(Collectors.toList());
							for (Entity entityiterator : _entfound) {
								if (!(entityiterator == entity)) {
									if (!((entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).immunetomagic == true)) {
										// Two separate effects, each for 120 ticks at amplifier 2,
										// and only on living targets. No damage is dealt.
										if (entityiterator instanceof LivingEntity)
											((LivingEntity) entityiterator).func_195064_c(new EffectInstance(Effects.field_76436_u, 120, 2, false, false));
										if (entityiterator instanceof LivingEntity)
											((LivingEntity) entityiterator).func_195064_c(new EffectInstance(Effects.field_82731_v, 120, 2, false, false));
									}
								}
							}
						}
					}
				}
				{
					boolean _temp2 = false;
					if ((text.equals("Phasmatos Incendia")|| text.equals("phasmatos incendia"))) {
						// Costs 100, the same as Motus.
						if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic >= 100) {
							_temp2 = true;
						}
					}
					if (_temp2) {
						{
							double _setval = (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).magic - 100;
							entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								((TvlModVariables.PlayerVariables) capability).magic = _setval;
								((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
						}
						{
							List<Entity> _entfound = world.func_175647_a(Entity.class, new AxisAlignedBB(x - (6 / 2d), y - (6 / 2d), z - (6 / 2d), x + (6 / 2d), y + (6 / 2d), z + (6 / 2d)), null)
							.stream().sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
								}
							}.compareDistOf(x, y, z)).collect(Collectors.toList());
							for (Entity entityiterator : _entfound) {
								if (!(entityiterator == entity)) {
									if (!((entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).immunetomagic == true)) {
										// Each eligible target is passed 15 through func_70015_d.
										// This spell applies no damage and no effect.
										entityiterator.func_70015_d((int) 15);
									}
								}
							}
						}
					}
				}
				{
					boolean _temp2 = false;
					if ((text.equals("Asinta Mulaf Hinto")|| text.equals("asinta mulaf hinto"))) {
						// Costs 500.
						if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic >= 500) {
							_temp2 = true;
						}
					}
					if (_temp2) {
						{
							double _setval = (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).magic - 500;
							entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								((TvlModVariables.PlayerVariables) capability).magic = _setval;
								((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
						}
						{
							List<Entity> _entfound = world.func_175647_a(Entity.class, new AxisAlignedBB(x - (6 / 2d), y - (6 / 2d), z - (6 / 2d), x + (6 / 2d), y + (6 / 2d), z + (6 / 2d)), null)
							.stream().sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
								}
							}.compareDistOf(x, y, z)).collect(Collectors.toList());
							for (Entity entityiterator : _entfound) {
								if (!(entityiterator == entity)) {
									if (!((entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).immunetomagic == true)) {
										// Three effects are applied, then damage of 0.009 × the
										// remaining magic. A caster at 1500 keeps 1000 after
										// paying and deals 9.0 to each target. Non-living targets
										// still take the damage.
										if (entityiterator instanceof LivingEntity)
											((LivingEntity) entityiterator).func_195064_c(new EffectInstance(Effects.field_76431_k, 120, 4, false, false));
										if (entityiterator instanceof LivingEntity)
											((LivingEntity) entityiterator).func_195064_c(new EffectInstance(Effects.field_76437_t, 120, 1, false, false));
										if (entityiterator instanceof LivingEntity)
											((LivingEntity) entityiterator).func_195064_c(new EffectInstance(Effects.field_76421_d, 120, 1, false, false));
										entityiterator.func_70097_a(DamageSource.field_76376_m,
												(float) ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic * 0.009));
									}
								}
							}
						}
					}
				}
				{
					boolean _temp2 = false;
					if ((text.equals("Garuna Ca Urtzea")|| text.equals("garuna ca urtzea"))) {
						// Costs 350.
						if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic >= 350) {
							_temp2 = true;
						}
						
					}
					if (_temp2) {
						{
							double _setval = (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).magic - 350;
							entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								((TvlModVariables.PlayerVariables) capability).magic = _setval;
								((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
						}
						{
							List<Entity> _entfound = world.func_175647_a(Entity.class, new AxisAlignedBB(x - (6 / 2d), y - (6 / 2d), z - (6 / 2d), x + (6 / 2d), y + (6 / 2d), z + (6 / 2d)), null)
							.stream().sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
								}
							}.compareDistOf(x, y, z)).collect(Collectors.toList());
							for (Entity entityiterator : _entfound) {
								if (!(entityiterator == entity)) {
									if (!((entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).immunetomagic == true)) {
										// Applies the mod's own BleedingEffectPotionEffect.potion
										// rather than a vanilla effect, then deals damage of
										// remaining magic × 0.009, as the spell above does.
										if (entityiterator instanceof LivingEntity)
											((LivingEntity) entityiterator).func_195064_c(new EffectInstance(BleedingEffectPotionEffect.potion, 120, 1, false, false));
										entityiterator.func_70097_a(DamageSource.field_76376_m,
												(float) ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic * 0.009));
									}
								}
							}
						}
					}
				}
				{
					boolean _temp2 = false;
					if ((text.equals("Spiritus Subsisto Meretrix")|| text.equals("spiritus subsisto meretrix"))) {
						// Costs 750.
						if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic >= 750) {
							_temp2 = true;
						}
						
					}
					if (_temp2) {
						{
							double _setval = (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).magic - 750;
							entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								((TvlModVariables.PlayerVariables) capability).magic = _setval;
								((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
						}
						{
							List<Entity> _entfound = world.func_175647_a(Entity.class, new AxisAlignedBB(x - (6 / 2d), y - (6 / 2d), z - (6 / 2d), x + (6 / 2d), y + (6 / 2d), z + (6 / 2d)), null)
							.stream().sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
								}
							}.compareDistOf(x, y, z)).collect(Collectors.toList());
							for (Entity entityiterator : _entfound) {
								if (!(entityiterator == entity)) {
									if (!((entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).immunetomagic == true)) {
										// Amplifier 255 is the largest used in this file; the
										// effect lasts 120 ticks and is the only thing this spell
										// does.
										if (entityiterator instanceof LivingEntity)
											((LivingEntity) entityiterator).func_195064_c(new EffectInstance(Effects.field_76421_d, 120, 255, false, false));
									}
								}
							}
						}
					}
				}
				{
					boolean _temp2 = false;
					if ((text.equals("Velox Vo Sanitatem")|| text.equals("velox vo sanitatem"))) {
						// From here on the spells need no area search: each acts only on the
						// speaker, for 500 ticks at amplifier 1.
						if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic >= 250) {
							_temp2 = true;
						}
							
					}
					if (_temp2) {
						{
							double _setval = (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).magic - 250;
							entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								((TvlModVariables.PlayerVariables) capability).magic = _setval;
								((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
						}
						// When reached from chat the speaker is a ServerPlayerEntity, so this
						// check passes.
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, 500, 1, false, false));
					}
				}
				{
					boolean _temp2 = false;
					// Costs 250, the same as the two self spells that follow it.
					if ((text.equals("Watqu En Mijn Longen")|| text.equals("watqu en mijn longen"))) {
						if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic >= 250) {
							_temp2 = true;
						}
						
					}
					if (_temp2) {
						{
							double _setval = (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).magic - 250;
							entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								((TvlModVariables.PlayerVariables) capability).magic = _setval;
								((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
						}
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76427_o, 500, 1, false, false));
					}
				}
				{
					boolean _temp2 = false;
					// Costs 150, the cheapest of the self spells.
					if ((text.equals("Laisse Mou Leviter")|| text.equals("laisse mou leviter"))) {
						if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic >= 150) {
							_temp2 = true;
						}
						
					}
					if (_temp2) {
						{
							double _setval = (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).magic - 150;
							entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								((TvlModVariables.PlayerVariables) capability).magic = _setval;
								((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
						}
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76430_j, 500, 1, false, false));
					}
				}
				{
					boolean _temp2 = false;
					// Costs 250.
					if ((text.equals("Jambes Plus Rapides")|| text.equals("jambes plus rapides"))) {
						if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic >= 250) {
							_temp2 = true;
						}
						
					}
					if (_temp2) {
						{
							double _setval = (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).magic - 250;
							entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								((TvlModVariables.PlayerVariables) capability).magic = _setval;
								((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
						}
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 500, 1, false, false));
					}
				}
				{
					boolean _temp2 = false;
					// Costs 250. This is the last phrase checked, so a message matching nothing
					// ends here with no change to the pool.
					if ((text.equals("Snagu Za Mene")|| text.equals("snagu za mene"))) {
						if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic >= 250) {
							_temp2 = true;
						}
						
					}
					if (_temp2) {
						{
							double _setval = (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).magic - 250;
							entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								((TvlModVariables.PlayerVariables) capability).magic = _setval;
								((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
						}
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, 500, 1, false, false));
					}
				}
			}
		}
	}

	/**
	 * The annotation registers the static handler below on the Forge event bus. The class is
	 * private and is reached only through that registration.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		/**
		 * Runs for every chat message on the server, spell or not. All filtering by caster flags,
		 * phrase and cost happens inside executeProcedure.
		 */
		@SubscribeEvent
		public static void onChat(ServerChatEvent event) {
			// The speaker is both the cast point's source and the entity whose pool is charged.
			ServerPlayerEntity entity = event.getPlayer();
			// The position is read once as doubles, so the cast point is where the player stood
			// when the message arrived.
			double i = entity.func_226277_ct_();
			double j = entity.func_226278_cu_();
			double k = entity.func_226281_cx_();
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", i);
			dependencies.put("y", j);
			dependencies.put("z", k);
			// The same field that the Motus traces read for each target; stored under "world" for
			// the area searches and sounds.
			dependencies.put("world", entity.field_70170_p);
			dependencies.put("entity", entity);
			// The message is passed unchanged, so phrase matching sees exactly what the player
			// typed.
			dependencies.put("text", event.getMessage());
			dependencies.put("event", event);
			// A direct call made within the chat event, so any spell takes effect before the
			// handler returns.
			BasicSpellsProcedure.executeProcedure(dependencies);
		}
	}
}
