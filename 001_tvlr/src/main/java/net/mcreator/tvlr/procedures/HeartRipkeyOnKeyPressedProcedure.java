/*
 * Handles the heart-rip key for the entity. A spellcaster passes if magic is not locked,
 * witchlevel is exactly "High Level" and magic is at least 850. Such a caster pays 850 magic and
 * fires a HeartRipItem.ArrowCustomEntity with zero damage and knockback, aimed with
 * func_70040_Z(). Each refusal sends the player a short text instead, and a non-spellcaster gets
 * no response at all.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.mcreator.tvlr.item.HeartRipItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public class HeartRipkeyOnKeyPressedProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure HeartRipkeyOnKeyPressed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Capability reads fall back to a fresh PlayerVariables when the entity has none, so the
		// outcome then depends on that class's defaults.
		if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).spellcaster
				&& !(entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).magiclock) {
			// Exact, case-sensitive match; any other witchlevel value gets "Not Powerful Enough".
			if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TvlModVariables.PlayerVariables())).witchlevel.equals("High Level")) {
				// Example: magic 1000 passes and leaves 150; magic 849 fails, and nothing is
				// spent.
				if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).magic >= 850) {
					{
						// Magic is deducted before the spawn block and whether or not the spawn
						// below happens. The deduction is skipped only when the capability is
						// absent.
						double _setval = (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables())).magic - 850;
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.magic = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						Entity _shootFrom = entity;
						World projectileLevel = _shootFrom.field_70170_p;
						if (!projectileLevel.func_201670_d()) {
							ProjectileEntity _entityToSpawn = new Object() {
								// The anonymous class only wraps construction: damage 0 and
								// knockback 0 are passed in, and func_174810_b(true) and
								// func_212361_a(shooter) are set before returning.
								public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
									AbstractArrowEntity entityToSpawn = new HeartRipItem.ArrowCustomEntity(HeartRipItem.arrow, world);
									entityToSpawn.func_174810_b(true);
									entityToSpawn.func_212361_a(shooter);
									entityToSpawn.func_70239_b(damage);
									entityToSpawn.func_70240_a(knockback);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, (float) 0, (int) 0);
							// Starts at the shooter's x and z, 0.1 below func_226280_cw_.
							// func_70186_c takes the three components of func_70040_Z(), with 2
							// and 0 as the last two arguments.
							_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), (_shootFrom.func_226280_cw_() - 0.1), _shootFrom.func_226281_cx_());
							_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b,
									_shootFrom.func_70040_Z().field_72449_c, (float) 2, (float) 0);
							projectileLevel.func_217376_c(_entityToSpawn);
						}
					}
					// Messages go only to PlayerEntity instances and only when func_201670_d() is
					// false, so a call where it is true spends magic without any text.
					if ((entity instanceof PlayerEntity) && !(entity.field_70170_p.func_201670_d())) {
						((PlayerEntity) entity)
								.func_146105_b(new StringTextComponent("You Are Attempting To Rip Out A Heart"), (true));
					}
				} else {
					if ((entity instanceof PlayerEntity) && !(entity.field_70170_p.func_201670_d())) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("Not Enough Magic"), (true));
					}
				}
			} else {
				if ((entity instanceof PlayerEntity) && !(entity.field_70170_p.func_201670_d())) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Not Powerful Enough"), (true));
				}
			}
		} else if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TvlModVariables.PlayerVariables())).spellcaster
				&& (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).magiclock) {
			// Reached only by a spellcaster with magiclock set; non-spellcasters fall through both
			// branches silently.
			if ((entity instanceof PlayerEntity) && !(entity.field_70170_p.func_201670_d())) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You Cannot Access You Magic Right Now"), (true));
			}
		}
	}
}
