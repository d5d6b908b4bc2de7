/*
 * Handles a Lecutio projectile hitting an entity other than its shooter: unless the target is
 * immune to magic, it applies slowness and weakness, deals magic damage scaled by the shooter's
 * magic, and reports "Lecutio" in chat to each side that is a player. The family rule decides
 * whether a hit counts, and any entity type reaches it, not only players.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.StringTextComponent;

public class LecutioProjectileHitsPlayerProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure LecutioProjectileHitsPlayer!");
			return;
		}
		// Both dependencies must be non-null; a null value under a present key returns without
		// logging.
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				TvlMod.LOGGER.warn("Failed to load dependency sourceentity for procedure LecutioProjectileHitsPlayer!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		if (sourceentity != entity) {
			if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).immunetomagic == false) {
				// The hit lands if the shooter has familypvp on, or if the two families differ; a
				// same-family hit with familypvp off does nothing. A non-player shooter reads the
				// default PlayerVariables.
				if ((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).familypvp == true
						|| ((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).family
								.equals((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).family))) {
					if ((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).familypvp == true) {
						// Slowness, then weakness, each for 60 ticks (3 seconds) at amplifier 1
						// with no particles; only living targets receive them.
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, (int) 60, (int) 1, (false), (false)));
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76437_t, (int) 60, (int) 1, (false), (false)));
						// Damage is shooter magic times 0.005, e.g. 400 magic gives 2.0 magic
						// damage; at 0 magic it deals none.
						entity.func_70097_a(DamageSource.field_76376_m,
								(float) ((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic * 0.005));
						// The false flag sends the message to chat instead of the action bar.
						if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
							((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Lecutio")), (false));
						if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.func_201670_d())
							((PlayerEntity) sourceentity).func_146105_b(new StringTextComponent(("Lecutio")), (false));
					}
				} else {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, (int) 60, (int) 1, (false), (false)));
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76437_t, (int) 60, (int) 1, (false), (false)));
					entity.func_70097_a(DamageSource.field_76376_m,
							(float) ((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic * 0.005));
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
						((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Lecutio")), (false));
					if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.func_201670_d())
						((PlayerEntity) sourceentity).func_146105_b(new StringTextComponent(("Lecutio")), (false));
				}
			}
		}
	}
}
