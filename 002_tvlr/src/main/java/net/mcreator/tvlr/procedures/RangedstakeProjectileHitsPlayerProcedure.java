/*
 * Handles a stake hit with no random roll, acting only when the hit entity is not the source. A
 * capability holder with vampirelevel 1 or 2 is damaged, then marked dead or passed to
 * CurePlayerFinishesUsingItemProcedure, depending on the world's otherside flag. A
 * VampireEntity.CustomEntity takes larger damage.
 */
package net.mcreator.tvlr.procedures;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.mcreator.tvlr.entity.VampireEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.DamageSource;
import net.minecraft.world.IWorld;

public class RangedstakeProjectileHitsPlayerProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Any missing one of the three dependencies stops the call, and the warning appears only
		// if the key itself is absent.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TvlMod.LOGGER
						.warn("Failed to load dependency world for procedure RangedstakeProjectileHitsPlayer!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER
						.warn("Failed to load dependency entity for procedure RangedstakeProjectileHitsPlayer!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				TvlMod.LOGGER
						.warn("Failed to load dependency sourceentity for procedure RangedstakeProjectileHitsPlayer!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		if (sourceentity != entity) {
			if (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TvlModVariables.PlayerVariables())).vampirelevel == 1)
					|| ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).vampirelevel == 2)) {
				if ((TvlModVariables.MapVariables.get(world).otherside) == true) {
					// The amount is the base value of attribute field_233818_a_ plus 120, so a
					// base of 20 gives 140. The dead flag is set after this damage call.
					entity.func_70097_a(DamageSource.field_76377_j,
							(float) (((LivingEntity) entity).func_110148_a(Attributes.field_233818_a_).func_111125_b()
									+ 120));
					{
						boolean _setval = (boolean) (true);
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.dead = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				} else if ((TvlModVariables.MapVariables.get(world).otherside) == false) {
					entity.func_70097_a(DamageSource.field_76377_j,
							(float) (((LivingEntity) entity).func_110148_a(Attributes.field_233818_a_).func_111125_b()
									+ 10));
					CurePlayerFinishesUsingItemProcedure
							.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
									.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				}
			}
			// This check is outside the vampirelevel test, so it applies to this entity type
			// whatever its capability holds. Base plus 1000 gives 1020 for a base of 20.
			if (entity instanceof VampireEntity.CustomEntity) {
				entity.func_70097_a(DamageSource.field_76377_j,
						(float) (((LivingEntity) entity).func_110148_a(Attributes.field_233818_a_).func_111125_b()
								+ 1000));
			}
		}
	}
}
