/*
 * Handles a key-press ability. An entity whose display name matches one of two fixed names, and
 * that has at least 500 energy, pays 500 energy and, on the server side, fires a silent projectile
 * along its look direction. Any other entity gets an action-bar message instead, stating either
 * the missing talent or the energy cost. Energy is read through the player-variables capability,
 * then written back and synced before the projectile is built.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.mcreator.tvlr.item.KnowledgesiphonprojItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public class MentalSiphoningOnKeyPressedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure MentalSiphoningOnKeyPressed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The display name must match exactly, so only these two strings pass; every other entity
		// reaches the final else branch.
		if (entity.func_145748_c_().getString().equals("ExamplePlayerOne") || entity.func_145748_c_().getString().equals("ExamplePlayerTwo")) {
			// A missing capability falls back to a fresh PlayerVariables object, so the check then
			// uses its default energy. The test is inclusive: exactly 500 passes and leaves 0.
			if (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).energy >= 500)) {
				{
					// Example: 750 energy becomes 250. The new value is computed outside the
					// lambda so it can be captured.
					double _setval = ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).energy
							- 500);
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.energy = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					Entity _shootFrom = entity;
					World projectileLevel = _shootFrom.field_70170_p;
					// Only the server spawns the projectile, while the energy deduction above runs
					// on either side.
					if (!projectileLevel.func_201670_d()) {
						// The anonymous builder sets the shooter, damage 2 and knockback 0, and
						// marks the projectile silent.
						ProjectileEntity _entityToSpawn = new Object() {
							public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
								AbstractArrowEntity entityToSpawn = new KnowledgesiphonprojItem.ArrowCustomEntity(KnowledgesiphonprojItem.arrow, world);
								entityToSpawn.func_212361_a(shooter);
								entityToSpawn.func_70239_b(damage);
								entityToSpawn.func_70240_a(knockback);
								entityToSpawn.func_174810_b(true);
								return entityToSpawn;
							}
						}.getArrow(projectileLevel, entity, (float) 2, (int) 0);
						// The projectile starts at the shooter's eye height minus 0.1, just below
						// the eyes.
						_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
						// It is launched along the shooter's look vector at speed 2 with zero
						// inaccuracy.
						_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c, (float) 2, 0);
						projectileLevel.func_217376_c(_entityToSpawn);
					}
				}
			} else {
				// Messages are sent only from the server, and true places them on the action bar
				// rather than in chat.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("500 Energy Needed"), (true));
			}
		} else {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You Lack This Talent"), (true));
		}
	}
}
