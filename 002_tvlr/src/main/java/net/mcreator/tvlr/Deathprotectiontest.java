/*
 * Listens on the Forge event bus for living-entity deaths. For a player whose DeathProtection
 * capability flag is set, it cancels the death, calls func_70606_j with func_110138_aP(), and adds
 * a 100-tick effect at amplifier 2. It then clears the flag and syncs it, so the protection fires
 * once per setting.
 */
package net.mcreator.tvlr;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class Deathprotectiontest {

	/**
	 * Registering in the constructor means the handler fires only once an instance has been
	 * created.
	 */
	public Deathprotectiontest() {
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onPlayerDeath(LivingDeathEvent event) {
		Entity entity = event.getEntity();
		if (entity instanceof PlayerEntity) {
			PlayerEntity player = (PlayerEntity) entity;
			// When the capability is absent, orElse falls back to a new PlayerVariables and reads
			// that object's default DeathProtection.
			boolean hasAmulet = player.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TvlModVariables.PlayerVariables()).DeathProtection;
			if (hasAmulet) {
				event.setCanceled(true);
				player.func_70606_j(player.func_110138_aP());
				player.func_195064_c(new EffectInstance(Effects.field_76428_l, (int) 100, (int) 2, (false), (false)));

				// Set DeathProtection to false
				player.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DeathProtection = false;
					capability.syncPlayerVariables(player);
				});
			}
		}
	}

}
