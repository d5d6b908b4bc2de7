/*
 * Handles a key press that lets a psychic entity spend 50 energy to fire a teleportation
 * projectile. The entity comes from the dependencies map, and its PlayerVariables capability is
 * read afresh for each check. Three gates run in order: the psychic flag, then energymax of at
 * least 1000, then energy of at least 50. The first gate that fails picks the message shown, and
 * only passing all three deducts energy and spawns the projectile.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.mcreator.tvlr.item.TeleportationItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public class TeleportationkeyOnKeyPressedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value and an absent key both stop the procedure, but the warning is logged only
		// when the key is absent, so an explicit null entry returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure TeleportationkeyOnKeyPressed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).psychic) {
			if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).energymax >= 1000) {
				if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).energy >= 50) {
					{
						// The new value is computed from the current reading before the write, so
						// energy 120 becomes 70; if the capability is absent, ifPresent skips the
						// write and sync.
						final double _setval = (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).energy - 50;
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((TvlModVariables.PlayerVariables) capability).energy = _setval;
							((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
					}
					{
						Entity _shootFrom = entity;
						World projectileLevel = _shootFrom.field_70170_p;
						// The projectile is spawned only when func_201670_d is false for the
						// entity's world, while the energy deduction above runs either way.
						if (!projectileLevel.func_201670_d()) {
							// An anonymous object builds the projectile with zero damage, zero
							// knockback and the key-pressing entity as shooter.
							ProjectileEntity _entityToSpawn = new Object() {
								public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
									AbstractArrowEntity entityToSpawn = new TeleportationItem.ArrowCustomEntity(TeleportationItem.arrow, world);
									entityToSpawn.func_212361_a(shooter);
									entityToSpawn.func_70239_b(damage);
									entityToSpawn.func_70240_a(knockback);
									entityToSpawn.func_174810_b(true);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, (float) 0, 0);
							// The projectile starts at the entity's coordinates with the second
							// one lowered by 0.1, and is then given the entity's func_70040_Z
							// vector components with the values 2 and 0.
							_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
							_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c, (float) 2, (float) 0);
							projectileLevel.func_217376_c(_entityToSpawn);
						}
					}
				} else {
					// Each failure message goes only to players and only when func_201670_d is
					// false, so other entities fail without feedback.
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("Not Enough Energy"), (true));
				}
			} else {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Not Powerful Enough"), (true));
			}
		} else {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You Lack This Talent"), (true));
		}
	}
}
