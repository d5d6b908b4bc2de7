/*
 * Handles the Ossox key press. A spellcaster who is not magic-locked, has a Mid Level or High
 * Level witch level and has at least 100 magic spends 50 magic and launches an OssoxItem arrow
 * along their facing. Most failed conditions send a short text message instead, but a
 * non-spellcaster gets no feedback. All flags and the magic pool come from the PLAYER_VARIABLES
 * capability, falling back to a new PlayerVariables when the entity has none.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.mcreator.tvlr.item.OssoxItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public class OssoxkeyOnKeyPressedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure OssoxkeyOnKeyPressed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The outer test sends non-spellcasters and locked casters here. The inner test then
		// messages only casters who are locked, so a non-spellcaster returns silently.
		if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables()))
				.spellcaster == false
				|| (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables()))
						.magiclock == true) {
			if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables()))
					.spellcaster == true
					&& (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables()))
							.magiclock == true) {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("You Cannot Access You Magic Right Now"), (true));
			}
		} else {
			// witchlevel must equal one of the two strings exactly. Any other value, including one
			// in different letter case, gets the Not Powerful Enough message.
			if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables()))
					.witchlevel.equals("Mid Level")
					|| (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables()))
							.witchlevel.equals("High Level")) {
				// The threshold is 100 but the cost is 50, so a caster with 100 magic is left with
				// 50 and cannot cast again until magic is back to 100.
				if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables()))
						.magic >= 100) {
					{
						// The new value goes into a local so the lambda below can capture it; for
						// example, magic 130 becomes 80. The deduction runs before the
						// func_201670_d check, so it happens even when no arrow is spawned.
						double _setval = (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables())).magic - 50;
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.magic = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					Entity source = entity;
					World projectileLevel = source.field_70170_p;
					if (!projectileLevel.func_201670_d()) {
						ProjectileEntity _entityToSpawn = new Object() {
							public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
								// The arrow gets the pressing entity as shooter, zero damage and
								// zero knockback before it is positioned.
								AbstractArrowEntity entityToSpawn = new OssoxItem.ArrowCustomEntity(OssoxItem.arrow, world);
								entityToSpawn.func_212361_a(shooter);
								entityToSpawn.func_70239_b(damage);
								entityToSpawn.func_70240_a(knockback);
								entityToSpawn.func_174810_b(true);
								return entityToSpawn;
							}
						}.getArrow(projectileLevel, entity, (float) 0, (int) 0);
						// The arrow starts at the shooter's coordinates with the func_226280_cw_
						// height lowered by 0.1. It is then sent along the func_70040_Z vector
						// with the float arguments 2 and 0.
						_entityToSpawn.func_70107_b(source.func_226277_ct_(), source.func_226280_cw_() - 0.1,
								source.func_226281_cx_());
						_entityToSpawn.func_70186_c(source.func_70040_Z().field_72450_a, source.func_70040_Z().field_72448_b,
								source.func_70040_Z().field_72449_c, (float) 2, (float) 0);
						projectileLevel.func_217376_c(_entityToSpawn);
					}
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("Ossox"), (true));
				} else {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("Not Enough Magic"), (true));
				}
			} else {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Not Powerful Enough"), (true));
			}
		}
	}
}
