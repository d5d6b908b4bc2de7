/*
 * Casts the spell named Ventus for the entity from the "entity" dependency. The caster must be a
 * spellcaster with magiclock false, a witchlevel of "Mid Level" or "High Level", and at least 200
 * magic. It then pays 150 magic and fires a VentusItem arrow entity along its func_70040_Z vector.
 * Each failed gate sends its own chat message to players, except that non-spellcasters get none.
 * All state comes from the player-variables capability, fetched again at each read with a new
 * PlayerVariables as fallback.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.mcreator.tvlr.item.VentusItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public class VentuskeyOnKeyPressedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure VentuskeyOnKeyPressed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TvlModVariables.PlayerVariables())).spellcaster && !(entity
						.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).magiclock) {
			// The witchlevel text must match one of these two strings exactly; any other value
			// gets the "Not Powerful Enough" message.
			if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TvlModVariables.PlayerVariables())).witchlevel.equals("Mid Level")
					|| (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).witchlevel.equals("High Level")) {
				// The threshold is above the cost, so a successful cast leaves at least 50 magic;
				// for example, 200 drops to 50 and 320 drops to 170.
				if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).magic >= 200) {
					double _setval = (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).magic - 150;
					// Without the capability, nothing is deducted, while the spawn below does not
					// depend on the capability.
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.magic = _setval;
								capability.syncPlayerVariables(entity);
							});
					{
						Entity _shootFrom = entity;
						World projectileLevel = _shootFrom.field_70170_p;
						// When the world's func_201670_d check is true, no projectile is spawned,
						// even though the magic cost above has already been paid.
						if (!projectileLevel.func_201670_d()) {
							ProjectileEntity _entityToSpawn = new Object() {
								// The helper passes shooter, damage and knockback into the arrow's
								// func_212361_a, func_70239_b and func_70240_a calls; the call
								// site gives 0 for both numbers.
								public ProjectileEntity getArrow(World level, Entity shooter, float damage,
										int knockback) {
									AbstractArrowEntity entityToSpawn = new VentusItem.ArrowCustomEntity(
											(VentusItem.arrow), level);
									entityToSpawn.func_212361_a(shooter);
									entityToSpawn.func_70239_b(damage);
									entityToSpawn.func_70240_a(knockback);
									entityToSpawn.func_174810_b(true);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, (float) 0, (int) 0);
							// The start height is 0.1 below the shooter's func_226280_cw_ value;
							// the x and z come from func_226277_ct_ and func_226281_cx_.
							_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(),
									_shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
							_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a,
									_shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c,
									(float) 2, (float) 0);
							projectileLevel.func_217376_c(_entityToSpawn);
						}
					}
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("Ventus"), (true));
				} else {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("Not Enough Magic"), (true));
				}
			} else {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Not Powerful Enough"), (true));
			}
		} else {
			// A spellcaster with magiclock set lands here and gets a message, while a
			// non-spellcaster reaches this branch and gets nothing.
			if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TvlModVariables.PlayerVariables())).spellcaster && (entity
							.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).magiclock) {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("You Cannot Access You Magic Right Now"), (true));
			}
		}
	}
}
