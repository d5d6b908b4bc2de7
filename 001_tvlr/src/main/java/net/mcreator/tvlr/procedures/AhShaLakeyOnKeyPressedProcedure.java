/*
 * Handles the key press that casts Ah Sha La. It checks the caster's spellcaster and magiclock
 * flags, witch level and magic, then spends magic and fires an AhShaLaItem projectile along the
 * caster's look vector. Each refusal sends a status message instead of casting. Every check reads
 * the capability through orElse with a default PlayerVariables, while the magic deduction goes
 * through ifPresent.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.mcreator.tvlr.item.AhShaLaItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public class AhShaLakeyOnKeyPressedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, while a key mapped to null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure AhShaLakeyOnKeyPressed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A spellcaster whose magic is unlocked moves on to the level check, and a locked
		// spellcaster gets a message. A non-spellcaster gets no response at all.
		if ((entity
				.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TvlModVariables.PlayerVariables()).spellcaster)
				&& !(entity
						.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables()).magiclock)) {
			// Only the exact strings Mid Level and High Level pass, so any other witchlevel value,
			// including one in different case, gets Not Powerful Enough.
			if (((entity
					.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TvlModVariables.PlayerVariables()).witchlevel)
					.equals("Mid Level")
					|| (entity
							.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables()).witchlevel)
							.equals("High Level"))) {
				// The 55 threshold is above the 50 cost, so a cast always leaves at least 5 magic:
				// 55 becomes 5, while 54 is refused.
				if ((entity
						.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables()).magic) >= 55) {
					{
						double _setval = ((entity
								.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables()).magic)
								- 50);
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.magic = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					// Messages go only to players, and only when func_201670_d is false on the
					// entity's world.
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("Ah Sha La"), (true));
					{
						Entity _ent = (entity);
						World projectileLevel = _ent.field_70170_p;
						if (!projectileLevel.func_201670_d()) {
							// The helper builds the projectile with the caster as shooter and zero
							// damage and knockback, and passes true to func_174810_b.
							ProjectileEntity _entityToSpawn = new Object() {
								public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
									AbstractArrowEntity entityToSpawn = new AhShaLaItem.ArrowCustomEntity(AhShaLaItem.arrow, world);
									entityToSpawn.func_212361_a(shooter);
									entityToSpawn.func_70239_b(damage);
									entityToSpawn.func_70240_a(knockback);
									entityToSpawn.func_174810_b(true);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, 0, 0);
							// The projectile is placed at the caster's x and z, 0.1 below the
							// value from func_226280_cw_, and then aimed along the func_70040_Z
							// vector with 2.0F and 0.0F.
							_entityToSpawn.func_70107_b(_ent.func_226277_ct_(), (_ent.func_226280_cw_() - 0.1), _ent.func_226281_cx_());
							_entityToSpawn.func_70186_c(_ent.func_70040_Z().field_72450_a, _ent.func_70040_Z().field_72448_b,
									_ent.func_70040_Z().field_72449_c, 2.0F, 0.0F);
							// The spawn is gated by the same func_201670_d check as the messages,
							// while the magic deduction above runs without that check.
							projectileLevel.func_217376_c(_entityToSpawn);
						}
					}
				} else {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("Not Enough Magic"), (true));
				}
			} else {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Not Powerful Enough"), (true));
			}
		} else if ((entity
				.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TvlModVariables.PlayerVariables()).spellcaster)
				&& (entity
						.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables()).magiclock)) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You Cannot Access You Magic Right Now"), (true));
		}
	}
}
