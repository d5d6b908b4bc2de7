/*
 * Registers a beneficial effect, protection_barrier. EffectCustom overrides only the constructor,
 * so it inherits every other behaviour from Effect. The registered instance is available through
 * potion once the registry event has run.
 */
package net.mcreator.tvlr.potion;

import net.mcreator.tvlr.TvlModElements;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@TvlModElements.ModElement.Tag
public class ProtectionBarrierPotionEffect extends TvlModElements.ModElement {
	/**
	 * Null until Forge injects the effect named protection_barrier.
	 */
	@ObjectHolder("tvl:protection_barrier")
	public static final Effect potion = null;

	public ProtectionBarrierPotionEffect(TvlModElements instance) {
		super(instance, 1143);
		FMLJavaModLoadingContext.get().getModEventBus().register(new EffectRegisterHandler());
	}

	private static class EffectRegisterHandler {
		@SubscribeEvent
		public void registerEffect(RegistryEvent.Register<Effect> event) {
			event.getRegistry().register(new EffectCustom());
		}
	}

	public static class EffectCustom extends Effect {
		public EffectCustom() {
			// The same type and colour value as the other beneficial effects in this package.
			super(EffectType.BENEFICIAL, -10027009);
			setRegistryName("protection_barrier");
		}
	}
}
