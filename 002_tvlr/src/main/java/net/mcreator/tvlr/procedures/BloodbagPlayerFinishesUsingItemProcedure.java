/*
 * Handles a player finishing use of a blood bag, with flags in the item stack's tag choosing what
 * happens. A vampireblood stack used at vampirelevel 0 turns on vinsystem, applies a timed effect,
 * sends a chat line and copies the stack's sireline into tempsire. A doppelgangerblood stack
 * clears decaying and passes the decaying potion to func_195063_d. Every capability write is
 * followed by syncPlayerVariables on the same entity.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.mcreator.tvlr.potion.DecayingPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.text.StringTextComponent;

public class BloodbagPlayerFinishesUsingItemProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but holds null returns silently; only an absent key logs a
		// warning. Both entity and itemstack must be non-null before anything runs.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure BloodbagPlayerFinishesUsingItem!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				TvlMod.LOGGER.warn("Failed to load dependency itemstack for procedure BloodbagPlayerFinishesUsingItem!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Without the player-variables capability this read falls back to a fresh PlayerVariables,
		// while the writes below, made inside ifPresent, do nothing.
		if (itemstack.func_196082_o().func_74767_n("vampireblood") && (((TvlModVariables.PlayerVariables) entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TvlModVariables.PlayerVariables())).vampirelevel == 0)) {
			{
				boolean _setval = (boolean) true;
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.vinsystem = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Duration 400 ticks at amplifier 1, which is level two of the effect.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, (int) 400, (int) 1));
			{
				boolean _setval = (boolean) true;
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.vinsystem = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You Feel Energized"), (false));
			{
				boolean _setval = (boolean) true;
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.vinsystem = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Reads the sireline string from the same stack tag, stores it as tempsire and
				// syncs it.
				String _setval = (String) itemstack.func_196082_o().func_74779_i("sireline");
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.tempsire = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Checked separately from the vampireblood branch, so a stack carrying both flags runs
		// both.
		if (itemstack.func_196082_o().func_74767_n("doppelgangerblood")) {
			{
				boolean _setval = (boolean) false;
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.decaying = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d(DecayingPotionEffect.potion);
		}
		// Runs for every used stack whatever its tag: a player that is neither immortal nor in
		// transition gets the effect in Effects.field_76431_k for 120 ticks at amplifier 1.
		if (!(((TvlModVariables.PlayerVariables) entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).immortal)
				&& !(((TvlModVariables.PlayerVariables) entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).transition)) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76431_k, (int) 120, (int) 1));
		}
	}
}
