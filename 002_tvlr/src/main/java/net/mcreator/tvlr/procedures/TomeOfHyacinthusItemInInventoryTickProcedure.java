/*
 * On each inventory tick of the tome, an entity whose func_145748_c_ text is exactly ExamplePlayer
 * gains 10 magic up to a cap of maxmagic plus 250000 and receives two effects; any other entity is
 * left unchanged.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

public class TomeOfHyacinthusItemInInventoryTickProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure TomeOfHyacinthusItemInInventoryTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The comparison is case-sensitive, so any other text skips both the magic gain and the
		// effects.
		if (entity.func_145748_c_().getString().equals("ExamplePlayer")) {
			// The cap is checked before adding, so magic at maxmagic plus 249995 still gains 10
			// and ends 5 above the limit.
			if (!((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic >= (entity
					.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).maxmagic + 250000)) {
				{
					final double _setval = (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic + 10;
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((TvlModVariables.PlayerVariables) capability).magic = _setval;
						((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
			}
			// Both effects use a 60-tick duration, amplifier 0 and both flags false; reapplying
			// them each tick keeps them from lapsing while the tome stays in the inventory.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76426_n, 60, 0, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76439_r, 60, 0, (false), (false)));
		}
	}
}
