/*
 * Decides whether a knowledge stat moves from the target entity to the source entity, using the
 * shared player-variables capability on both. If the target's energy is at least the source's, the
 * target is only told that it resisted. Otherwise a chain of 20% rolls picks one of five stats:
 * Necromancy, Sacrificial, Kemiya, Dark or Representational. When the target's value of that stat
 * is strictly higher, the source's value is raised to it and synced. Any entity without the
 * capability is read through a fresh default PlayerVariables.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

public class KnowledgesiphontakeProcedure {
	/**
	 * Takes its inputs from the map under "entity" (the target) and "sourceentity". Both must be
	 * non-null before any capability is read.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is absent logs a warning. A key that is present but mapped to null returns
		// without logging.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure Knowledgesiphontake!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				TvlMod.LOGGER.warn("Failed to load dependency sourceentity for procedure Knowledgesiphontake!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// An entity acting on itself changes nothing.
		if (sourceentity != entity) {
			// Ties go to the target, so equal energy also counts as resisting. Missing
			// capabilities compare as the default PlayerVariables values.
			if (((entity
					.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TvlModVariables.PlayerVariables())).energy >= (sourceentity
							.getCapability(
									TvlModVariables.PLAYER_VARIABLES_CAPABILITY,
									null)
							.orElse(new TvlModVariables.PlayerVariables())).energy)) {
				// The resist message is sent only when the target is a PlayerEntity and
				// func_201670_d on its world is false.
				if (entity instanceof PlayerEntity) {
					if (!entity.field_70170_p.func_201670_d())
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("They Resisted It"), (false));
				}
			} else {
				// Each else-if rolls Math.random() again, so the chances chain. Necromancy gets
				// 0.2, Sacrificial 0.8*0.2=0.16, Kemiya 0.128 and Dark 0.1024. The final else,
				// Representational, takes the remaining 0.4096.
				if ((Math.random() < 0.2)) {
					// The strict > means the source is only ever raised, never lowered. For
					// example, target 5 and source 3 sets the source to 5, while 3 against 5, or 4
					// against 4, leaves it unchanged.
					if (((entity
							.getCapability(
									TvlModVariables.PLAYER_VARIABLES_CAPABILITY,
									null)
							.orElse(new TvlModVariables.PlayerVariables())).Necromancy > (sourceentity
									.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY,
											null)
									.orElse(new TvlModVariables.PlayerVariables()))
									.Necromancy)) {
						{
							double _setval = (entity
									.getCapability(
											TvlModVariables.PLAYER_VARIABLES_CAPABILITY,
											null)
									.orElse(new TvlModVariables.PlayerVariables())).Necromancy;
							// The write and the sync run only if the source really has the
							// capability. The message below is sent either way.
							sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.Necromancy = _setval;
										capability.syncPlayerVariables(sourceentity);
									});
						}
						if (entity instanceof PlayerEntity) {
							if (!entity.field_70170_p.func_201670_d())
								((PlayerEntity) entity).func_146105_b(
										new StringTextComponent("You Gained Necromantic Knowledge"), (false));
						}
					}
				} else if ((Math.random() < 0.2)) {
					if (((entity
							.getCapability(
									TvlModVariables.PLAYER_VARIABLES_CAPABILITY,
									null)
							.orElse(new TvlModVariables.PlayerVariables())).Sacrificial > (sourceentity
									.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY,
											null)
									.orElse(new TvlModVariables.PlayerVariables()))
									.Sacrificial)) {
						{
							double _setval = (entity
									.getCapability(
											TvlModVariables.PLAYER_VARIABLES_CAPABILITY,
											null)
									.orElse(new TvlModVariables.PlayerVariables())).Sacrificial;
							sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.Sacrificial = _setval;
										capability.syncPlayerVariables(sourceentity);
									});
						}
						if (entity instanceof PlayerEntity) {
							if (!entity.field_70170_p.func_201670_d())
								((PlayerEntity) entity).func_146105_b(
										new StringTextComponent("You Gained Sacrificial Knowledge"), (false));
						}
					}
				} else if ((Math.random() < 0.2)) {
					if (((entity
							.getCapability(
									TvlModVariables.PLAYER_VARIABLES_CAPABILITY,
									null)
							.orElse(new TvlModVariables.PlayerVariables())).Kemiya > (sourceentity
									.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY,
											null)
									.orElse(new TvlModVariables.PlayerVariables()))
									.Kemiya)) {
						{
							double _setval = (entity
									.getCapability(
											TvlModVariables.PLAYER_VARIABLES_CAPABILITY,
											null)
									.orElse(new TvlModVariables.PlayerVariables())).Kemiya;
							sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.Kemiya = _setval;
										capability.syncPlayerVariables(sourceentity);
									});
						}
						if (entity instanceof PlayerEntity) {
							if (!entity.field_70170_p.func_201670_d())
								((PlayerEntity) entity).func_146105_b(
										new StringTextComponent("You Gained Keminya Knowledge"), (false));
						}
					}
				} else if ((Math.random() < 0.2)) {
					if (((entity
							.getCapability(
									TvlModVariables.PLAYER_VARIABLES_CAPABILITY,
									null)
							.orElse(new TvlModVariables.PlayerVariables())).Dark > (sourceentity
									.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY,
											null)
									.orElse(new TvlModVariables.PlayerVariables()))
									.Dark)) {
						{
							double _setval = (entity
									.getCapability(
											TvlModVariables.PLAYER_VARIABLES_CAPABILITY,
											null)
									.orElse(new TvlModVariables.PlayerVariables())).Dark;
							sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.Dark = _setval;
										capability.syncPlayerVariables(sourceentity);
									});
						}
						if (entity instanceof PlayerEntity) {
							if (!entity.field_70170_p.func_201670_d())
								((PlayerEntity) entity).func_146105_b(
										new StringTextComponent("You Gained Dark Knowledge"), (false));
						}
					}
				} else {
					// Reached when all four rolls fail, so it is the most likely branch.
					if (((entity
							.getCapability(
									TvlModVariables.PLAYER_VARIABLES_CAPABILITY,
									null)
							.orElse(new TvlModVariables.PlayerVariables())).Representational > (sourceentity
									.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY,
											null)
									.orElse(new TvlModVariables.PlayerVariables()))
									.Representational)) {
						{
							double _setval = (entity
									.getCapability(
											TvlModVariables.PLAYER_VARIABLES_CAPABILITY,
											null)
									.orElse(new TvlModVariables.PlayerVariables())).Representational;
							sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.Representational = _setval;
										capability.syncPlayerVariables(sourceentity);
									});
						}
						if (entity instanceof PlayerEntity) {
							if (!entity.field_70170_p.func_201670_d())
								((PlayerEntity) entity).func_146105_b(
										new StringTextComponent("You Gained Dark Knowledge"), (false));
						}
					}
				}
			}
		}
	}
}
