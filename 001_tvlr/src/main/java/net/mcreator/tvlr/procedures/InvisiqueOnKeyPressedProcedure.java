/*
 * Toggles invisibility for a spellcaster on a key press: with magic unlocked and at least 100
 * magic, an active invisibility effect is removed, otherwise an effectively permanent one is
 * added. The magic value is only a threshold here and is not reduced. Action-bar messages name the
 * outcome, report missing magic, or refuse a locked caster.
 */
package net.mcreator.tvlr.procedures;

import java.util.Collection;
import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.text.StringTextComponent;

public class InvisiqueOnKeyPressedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure InvisiqueOnKeyPressed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).spellcaster == true)
				&& ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magiclock == false)) {
			if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic >= 100) {
				// The anonymous check scans the entity's active effects and returns true on the
				// first whose type is the invisibility effect; a non-living entity yields false.
				if (new Object() {
					boolean check(Entity _ent) {
						if (_ent instanceof LivingEntity) {
							Collection<EffectInstance> _effects = ((LivingEntity) _ent).func_70651_bq();
							for (EffectInstance effect : _effects) {
								if (effect.func_188419_a() == Effects.field_76441_p) {
									return true;
								}
							}
						}
						return false;
					}
				}.check(entity)) {
					// Already invisible: report "Invisiorix" and strip the effect, so a second
					// press undoes the first.
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
						((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Invisiorix")), (true));
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195063_d(Effects.field_76441_p);
				} else {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
						((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Invisique")), (true));
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76441_p, (int) (2147483647), (int) 1, (false), (false)));
				}
			} else {
				// Below 100 magic only the message is sent and no effect changes.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Not Enough Magic")), (true));
			}
		} else if (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).spellcaster == true)
				&& ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magiclock == true)) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(("You Cannot Access You Magic Right Now")), (true));
		}
	}
}
