/*
 * Applies the results of finishing a blood bag, driven by boolean flags and a string stored in the
 * stack's func_196082_o() tag. A "vampireblood" bag marks a non-vampire (vampirelevel 0) with
 * vinsystem, applies an effect and a message, and copies the tag's "sireline" into tempsire. A
 * "doppelgangerblood" bag clears decaying and removes DecayingPotionEffect. Any bag then adds
 * blood if it is below 500 and, unless the player is immortal or in transition, applies a closing
 * effect. Every change goes through the player-variables capability and is synced right after it
 * is written.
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
		// A missing key logs a warning, but a key that is present with a null value returns
		// silently; the same holds for "itemstack" below.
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
		// orElse supplies a fresh PlayerVariables when the capability is absent, so its defaults
		// are read; the ifPresent writes below are then skipped.
		if (itemstack.func_196082_o().func_74767_n("vampireblood") == true
				&& ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).vampirelevel == 0)) {
			{
				// vinsystem is written as true here and again after each of the next two steps,
				// and each write syncs.
				boolean _setval = (boolean) (true);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.vinsystem = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Applies the effect in field_76428_l for 400 ticks at amplifier 1.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, (int) 400, (int) 1));
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.vinsystem = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You Feel Energized"), (false));
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.vinsystem = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Copies the tag's "sireline" string into tempsire so the bag's sire carries over
				// to the drinker.
				String _setval = (String) (itemstack.func_196082_o().func_74779_i("sireline"));
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.tempsire = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Checked on its own, so one bag can carry both flags and apply both branches.
		if (itemstack.func_196082_o().func_74767_n("doppelgangerblood") == true) {
			{
				boolean _setval = (boolean) (false);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.decaying = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d(DecayingPotionEffect.potion);
		}
		// `>= 500 == false` means blood below 500. The cap is only checked before adding, so blood
		// can pass it: 490 + 50 gives 540.
		if (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TvlModVariables.PlayerVariables())).blood >= 500) == false) {
			// Vampire blood adds 35 and any other bag adds 50.
			if (itemstack.func_196082_o().func_74767_n("vampireblood") == true) {
				{
					double _setval = (double) ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).blood + 35);
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.blood = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				{
					double _setval = (double) ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).blood + 50);
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.blood = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// Both flags are read after the blood update, so only mortals not in transition get the
		// effect in field_76431_k for 120 ticks at amplifier 1.
		if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).immortal == false) {
			if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).transition == false) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76431_k, (int) 120, (int) 1));
			}
		}
	}
}
