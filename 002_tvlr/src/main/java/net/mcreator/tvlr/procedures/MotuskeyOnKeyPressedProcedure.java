/*
 * Handles a spell key press: if the entity is an unlocked spellcaster with enough magic, it fires
 * a projectile whose type depends on which stake item it is holding, charges magic and saves it
 * through the player capability. It then scans entities near the given coordinates and may send
 * them a message naming the caster's position. All state lives in the TvlModVariables player
 * capability. That capability is read afresh for each check and written back only through
 * ifPresent with syncPlayerVariables.
 */
package net.mcreator.tvlr.procedures;

import java.util.Collection;
import java.util.Comparator;
import java.util.Map;
import java.util.stream.Collectors;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.mcreator.tvlr.item.MotusItem;
import net.mcreator.tvlr.item.OakStakeItem;
import net.mcreator.tvlr.item.RangedrstakeItem;
import net.mcreator.tvlr.item.RangedstakeItem;
import net.mcreator.tvlr.item.RangedwstakeItem;
import net.mcreator.tvlr.item.RedOakStakeItem;
import net.mcreator.tvlr.item.WhiteOakStakeItem;
import net.mcreator.tvlr.potion.HarvestWitchPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class MotuskeyOnKeyPressedProcedure {

	/**
	 * Reads world, x, y, z and entity from the map filled by the key handler. The branches are
	 * tried in a fixed order: stakes first, then the default Motus shot, then the nearby-entity
	 * scan. A locked spellcaster only gets a message.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key is logged as a warning, but a key that is present with a null value
		// returns silently; either way nothing further runs.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TvlMod.LOGGER.warn("Failed to load dependency world for procedure MotuskeyOnKeyPressed!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TvlMod.LOGGER.warn("Failed to load dependency x for procedure MotuskeyOnKeyPressed!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TvlMod.LOGGER.warn("Failed to load dependency y for procedure MotuskeyOnKeyPressed!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TvlMod.LOGGER.warn("Failed to load dependency z for procedure MotuskeyOnKeyPressed!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure MotuskeyOnKeyPressed!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive boxed as Integer or Double, so both are unboxed to double; any
		// other boxed type would throw ClassCastException here.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// Each capability read falls back to a fresh PlayerVariables when the entity has none, so
		// such an entity is judged by the default field values.
		if (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TvlModVariables.PlayerVariables())).spellcaster == true)
				&& ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).magiclock == false)) {
			// The gate is 50 even though the stake branches charge only 25, so a caster with 40
			// magic can fire nothing and gets the Not Enough Magic message.
			if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TvlModVariables.PlayerVariables())).magic >= 50) {
				// The item of the stack from func_184614_ca picks the branch, checked in the order
				// oak, white oak, red oak; any other item, including ItemStack.field_190927_a for
				// non-living entities, falls through to the default Motus shot.
				if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == OakStakeItem.block) {
					// One matching stake is taken from the inventory only for players; other
					// living entities still fire the projectile and pay magic without losing an
					// item.
					if (entity instanceof PlayerEntity) {
						ItemStack _stktoremove = new ItemStack(OakStakeItem.block);
						((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					}
					{
						Entity _shootFrom = entity;
						World projectileLevel = _shootFrom.field_70170_p;
						// The projectile is built and added only when func_201670_d() is false on
						// the shooter's world; the magic deduction below runs either way.
						if (!projectileLevel.func_201670_d()) {
							// The anonymous object only bundles construction: a RangedstakeItem
							// arrow owned by the shooter, damage 0 and knockback 5, the only
							// branch here with non-zero knockback.
							ProjectileEntity _entityToSpawn = new Object() {
								public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
									AbstractArrowEntity entityToSpawn = new RangedstakeItem.ArrowCustomEntity(RangedstakeItem.arrow, world);
									entityToSpawn.func_212361_a(shooter);
									entityToSpawn.func_70239_b(damage);
									entityToSpawn.func_70240_a(knockback);
									entityToSpawn.func_174810_b(true);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, (float) 0, 5);
							// The spawn point is the shooter's func_226277_ct_, func_226280_cw_
							// lowered by 0.1, and func_226281_cx_.
							_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
							// The aim comes from the three components of the shooter's
							// func_70040_Z vector; the stake branches pass 4 and 0 as the last two
							// arguments.
							_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b,
									_shootFrom.func_70040_Z().field_72449_c, 4, 0);
							projectileLevel.func_217376_c(_entityToSpawn);
						}
					}
					{
						// The new value is computed before the write, e.g. magic 60 becomes 35;
						// without the capability, ifPresent skips the write and nothing changes.
						double _setval = ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables())).magic - 25);
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.magic = _setval;
									// The sync call follows each write so the new magic value is
									// sent out along with the stored change.
									capability.syncPlayerVariables(entity);
								});
					}
				} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == WhiteOakStakeItem.block) {
					// Same removal, spawn and 25-point charge as the oak branch, but with a
					// RangedwstakeItem projectile and knockback 0.
					if (entity instanceof PlayerEntity) {
						ItemStack _stktoremove = new ItemStack(WhiteOakStakeItem.block);
						((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					}
					{
						Entity _shootFrom = entity;
						World projectileLevel = _shootFrom.field_70170_p;
						if (!projectileLevel.func_201670_d()) {
							ProjectileEntity _entityToSpawn = new Object() {
								public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
									AbstractArrowEntity entityToSpawn = new RangedwstakeItem.ArrowCustomEntity(RangedwstakeItem.arrow, world);
									entityToSpawn.func_212361_a(shooter);
									entityToSpawn.func_70239_b(damage);
									entityToSpawn.func_70240_a(knockback);
									entityToSpawn.func_174810_b(true);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, (float) 0, 0);
							_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
							_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b,
									_shootFrom.func_70040_Z().field_72449_c, 4, 0);
							projectileLevel.func_217376_c(_entityToSpawn);
						}
					}
					{
						double _setval = ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables())).magic - 25);
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.magic = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == RedOakStakeItem.block) {
					// Same steps again with a RedOakStakeItem removal and a RangedrstakeItem
					// projectile, knockback 0, still costing 25.
					if (entity instanceof PlayerEntity) {
						ItemStack _stktoremove = new ItemStack(RedOakStakeItem.block);
						((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					}
					{
						Entity _shootFrom = entity;
						World projectileLevel = _shootFrom.field_70170_p;
						if (!projectileLevel.func_201670_d()) {
							ProjectileEntity _entityToSpawn = new Object() {
								public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
									AbstractArrowEntity entityToSpawn = new RangedrstakeItem.ArrowCustomEntity(RangedrstakeItem.arrow, world);
									entityToSpawn.func_212361_a(shooter);
									entityToSpawn.func_70239_b(damage);
									entityToSpawn.func_70240_a(knockback);
									entityToSpawn.func_174810_b(true);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, (float) 0, 0);
							_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
							_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b,
									_shootFrom.func_70040_Z().field_72449_c, 4, 0);
							projectileLevel.func_217376_c(_entityToSpawn);
						}
					}
					{
						double _setval = ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables())).magic - 25);
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.magic = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				} else {
					{
						// Default Motus shot: no item is consumed, the fourth aim argument is 2
						// instead of 4, and the charge is 50.
						Entity _shootFrom = entity;
						World projectileLevel = _shootFrom.field_70170_p;
						if (!projectileLevel.func_201670_d()) {
							ProjectileEntity _entityToSpawn = new Object() {
								public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
									AbstractArrowEntity entityToSpawn = new MotusItem.ArrowCustomEntity(MotusItem.arrow, world);
									entityToSpawn.func_212361_a(shooter);
									entityToSpawn.func_70239_b(damage);
									entityToSpawn.func_70240_a(knockback);
									entityToSpawn.func_174810_b(true);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, (float) 0, 0);
							_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
							_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b,
									_shootFrom.func_70040_Z().field_72449_c, 2, 0);
							projectileLevel.func_217376_c(_entityToSpawn);
						}
					}
					{
						// With exactly 50 magic, which just passes the gate, this leaves 0.
						double _setval = ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables())).magic - 50);
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.magic = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					// The confirmation goes only to players, and only when func_201670_d() is
					// false on their world.
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("Motus"), (true));
					}
				}
			} else {
				// Too little magic means no projectile and no charge, yet the nearby scan below
				// still runs, because it sits outside this if/else.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Not Enough Magic"), (true));
				}
			}
			// Scans a 10-block cube centred on x, y, z, sorted by ascending func_70092_e from that
			// point. Since == binds tighter than &&, each entity other than the caster is chosen
			// when (its magic >= 75000) equals the negation of the caster's HarvestWitch check. A
			// caster without the effect alerts entities with at least 75000 magic; one with it
			// alerts those below 75000.
			for (Entity entityiterator : (world.func_175647_a(Entity.class,
					new AxisAlignedBB(x - (5), y - (5), z - (5), x + (5), y + (5), z + (5)), null)).stream()
							.sorted(new Object() {
								// The comparator compares the doubles from func_70092_e, so the
								// sort order follows that value and not the straight distance.
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
								}
							}.compareDistOf(x, y, z))
							.collect(Collectors.toList())) {
				// Warn nearby players unless their magic level matches the caster's harvest witch status
				if ((entityiterator != entity) && (entityiterator
						.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).magic >= 75000 == (!new Object() {
							// Walks the caster's active effect instances and returns true on the
							// first whose func_188419_a() is HarvestWitchPotionEffect.potion;
							// non-living entities always yield false.
							public boolean check(Entity _entity) {
								if (_entity instanceof LivingEntity) {
									Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
									for (EffectInstance effect : effects) {
										if (effect.func_188419_a() == HarvestWitchPotionEffect.potion)
											return true;
									}
								}
								return false;
							}
						}.check(entity))) {
					// Selected entities get the caster's display name and raw double coordinates
					// only if they are players, and only when func_201670_d() is false on their
					// world.
					if (entityiterator instanceof PlayerEntity && !entityiterator.field_70170_p.func_201670_d()) {
						((PlayerEntity) entityiterator).func_146105_b(
								new StringTextComponent(entity.func_145748_c_().getString()
										+ " Is Attempting To Practice Magic At " + entity.func_226277_ct_() + "/" + entity.func_226278_cu_() + "/"
										+ entity.func_226281_cx_()),
								(true));
					}
				}
			}
		} else {
			// Reached when the entity is not a spellcaster or is locked; only a locked spellcaster
			// gets a message, and a non-spellcaster gets no feedback at all.
			if (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TvlModVariables.PlayerVariables())).spellcaster == true)
					&& ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).magiclock == true)) {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("You Cannot Access You Magic Right Now"), (true));
				}
			}
		}
	}
}
