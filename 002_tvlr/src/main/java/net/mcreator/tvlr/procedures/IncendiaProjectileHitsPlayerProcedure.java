/*
 * Applies func_70015_d with 15 to the entity under the "entity" key unless the "sourceentity" is
 * that same entity or an exemption holds. Non-player targets are always affected. A player target
 * is spared when its immunetomagic flag is set. It is also spared when the source's display name
 * matches one of the target's sibling names while the source's familypvp is false, or one of the
 * target's coven names while the source's covenpvp is false.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;

public class IncendiaProjectileHitsPlayerProcedure {
	/**
	 * The caller must supply both keys, and the same missing-versus-null logging rule applies to
	 * each.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure IncendiaProjectileHitsPlayer!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				TvlMod.LOGGER.warn("Failed to load dependency sourceentity for procedure IncendiaProjectileHitsPlayer!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// This is a reference comparison, so a source hitting itself has no effect.
		if (sourceentity != entity) {
			// ServerPlayerEntity extends PlayerEntity, so the second instanceof never changes the
			// outcome.
			if ((entity instanceof PlayerEntity) || (entity instanceof ServerPlayerEntity)) {
				if (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).immunetomagic == false)) {
					// With familypvp false, the sibling names decide first. A sibling match blocks
					// the effect even when covenpvp is true.
					if (((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).familypvp == false)) {
						// The source's display-name string is compared with sibling1 through
						// sibling5 from the target's capability. For example, a source named
						// "Alex" and a target whose sibling2 is "Alex" give no effect.
						if (!(((sourceentity.func_145748_c_().getString()).equals(
								(entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).sibling1)
								|| (sourceentity.func_145748_c_().getString())
										.equals((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).sibling2)
								|| (sourceentity.func_145748_c_().getString())
										.equals((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).sibling4)
								|| (sourceentity.func_145748_c_().getString())
										.equals((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).sibling5)
								|| (sourceentity.func_145748_c_().getString())
										.equals((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).sibling3)))) {
							// Only once no sibling matched does the coven check run, and it
							// applies only while covenpvp is false.
							if (((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).covenpvp == false)) {
								// The coven list checked is member1 to member4 plus leader, all
								// read from the target.
								if (!(((sourceentity.func_145748_c_().getString()).equals(
										(entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).member1)
										|| (sourceentity.func_145748_c_().getString())
												.equals((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).member3)
										|| (sourceentity.func_145748_c_().getString())
												.equals((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).member2)
										|| (sourceentity.func_145748_c_().getString())
												.equals((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).member4)
										|| (sourceentity.func_145748_c_().getString())
												.equals((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).leader)))) {
									entity.func_70015_d((int) 15);
								}
							} else if (((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).covenpvp == true)) {
								// With covenpvp true, coven names are ignored.
								entity.func_70015_d((int) 15);
							}
						}
					} else if (((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).familypvp == true)) {
						// With familypvp true, the sibling list is skipped entirely and only the
						// coven rule can still spare the target.
						if (((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).covenpvp == false)) {
							if (!(((sourceentity.func_145748_c_().getString()).equals(
									(entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).member1)
									|| (sourceentity.func_145748_c_().getString())
											.equals((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).member3)
									|| (sourceentity.func_145748_c_().getString())
											.equals((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).member2)
									|| (sourceentity.func_145748_c_().getString())
											.equals((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).member4)
									|| (sourceentity.func_145748_c_().getString())
											.equals((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).leader)))) {
								entity.func_70015_d((int) 15);
							}
						} else if (((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).covenpvp == true)) {
							// Both flags are true, so a non-immune player target is always
							// affected.
							entity.func_70015_d((int) 15);
						}
					}
				}
			} else if (!((entity instanceof PlayerEntity) || (entity instanceof ServerPlayerEntity))) {
				entity.func_70015_d((int) 15);
			}
		}
	}
}
