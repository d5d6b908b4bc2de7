/*
 * Handles a hit from the silencing projectile by toggling magiclock on the struck entity (the
 * "entity" key), based on the shooter (the "sourceentity" key). Both dependencies must be non-null
 * before any capability is read. The target must lack immunetomagic, be a witch and not be
 * immortal. If so, a locked target is unlocked and an unlocked one is locked, and each change is
 * synced and announced in chat. The shooter's familypvp flag and family string decide whether the
 * toggle runs at all.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

public class SilencioProjectileHitsPlayerProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// The keys are checked in order, so a missing entity stops the procedure before
		// sourceentity is looked at.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure SilencioProjectileHitsPlayer!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				TvlMod.LOGGER.warn("Failed to load dependency sourceentity for procedure SilencioProjectileHitsPlayer!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// Only a shot at another entity counts; an entity hitting itself changes nothing.
		if ((sourceentity != entity) && !(sourceentity == entity)) {
			if (!(entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).immunetomagic) {
				// Different family without family PvP: toggle the silence
				if (!(sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).familypvp
						&& !(sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).family.equals((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables())).family)) {
					if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).witch) {
						if (!(entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).immortal) {
							// The value of magiclock picks the direction: false becomes true with
							// "You Have Been Silenced", and true becomes false with "You Have Been
							// Un-Silenced". The else-if reads the flag again, so together the two
							// branches cover both values.
							if (!(entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magiclock) {
								{
									boolean _setval = true;
									entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.magiclock = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								// The message goes only to PlayerEntity targets whose world
								// returns false from func_201670_d; the flag change above does not
								// depend on this check.
								if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
									((PlayerEntity) entity).func_146105_b(new StringTextComponent("You Have Been Silenced"), (false));
							} else if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magiclock) {
								{
									boolean _setval = false;
									entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.magiclock = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
									((PlayerEntity) entity).func_146105_b(new StringTextComponent("You Have Been Un-Silenced"), (false));
							}
						}
					}
				} else if ((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).familypvp) {
					if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).witch) {
						if (!(entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).immortal) {
							if (!(entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magiclock) {
								{
									boolean _setval = true;
									entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.magiclock = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
									((PlayerEntity) entity).func_146105_b(new StringTextComponent("You Have Been Silenced"), (false));
							} else if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magiclock) {
								{
									boolean _setval = false;
									entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.magiclock = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
									((PlayerEntity) entity).func_146105_b(new StringTextComponent("You Have Been Un-Silenced"), (false));
							}
						}
					}
				}
			}
		}
	}
}
