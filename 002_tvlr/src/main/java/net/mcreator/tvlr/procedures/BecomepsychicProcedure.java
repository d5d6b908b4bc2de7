/*
 * Makes an entity a psychic. It stores a random energymax, runs the tvl:psychicadv advancement
 * criteria through a server player's progress, sets the psychic and supernatural flags, and passes
 * two texts to func_146105_b. An entity whose func_145748_c_ string equals SamplePlayer then gets
 * a second random amount added to energymax. Each write uses its own ifPresent and sync, so
 * without the capability no variables change.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;
import java.util.Random;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.StringTextComponent;

public class BecomepsychicProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure Becomepsychic!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A new Random is made on each call. The value comes from MathHelper.func_76136_a with
		// bounds 100 and 600 and replaces any earlier energymax.
		double _setval = MathHelper.func_76136_a(new Random(), 100, 600);
		entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.energymax = _setval;
			capability.syncPlayerVariables(entity);
		});
		if (entity instanceof ServerPlayerEntity) {
			Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("tvl:psychicadv"));
			AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
			// Criteria are passed to func_192750_a only when func_192105_a on the progress returns
			// false.
			if (!_ap.func_192105_a()) {
				for (String criteria : _ap.func_192107_d())
					((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
			}
		}
		boolean _setval1 = true;
		entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.psychic = _setval1;
			capability.syncPlayerVariables(entity);
		});
		boolean _setval2 = true;
		entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.supernatural = _setval2;
			capability.syncPlayerVariables(entity);
		});
		if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
			((PlayerEntity) entity).func_146105_b(new StringTextComponent(("You Possess The Psychic Trait")), (false));
		}
		if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
			((PlayerEntity) entity).func_146105_b(
					new StringTextComponent(("Psychics were a subset of humans, though classified as a supernatural species, that exhibited the ability to read, manipulate and/or control the minds of others.")),
					(false));
		}
		// The comparison uses String.equals, so it is exact and case-sensitive.
		if ((entity.func_145748_c_().getString()).equals(("SamplePlayer"))) {
			// This read must come after the earlier write so that it sees the new energymax. For
			// example, 300 from the first call plus 1700 from this one stores 2000.
			double _setval3 = (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).energymax
					+ MathHelper.func_76136_a(new Random(), 1500, 2000);
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.energymax = _setval3;
				capability.syncPlayerVariables(entity);
			});
		}
	}

}
