/*
 * Registers a beneficial effect, harvest_witch. Instead of a per-call tick hook, it overrides
 * func_111185_a to send the entity to HarvestWitchEffectStartedappliedProcedure. As with the other
 * effects, the constructor registers an EffectRegisterHandler, which adds one EffectCustom during
 * Effect registration, and Forge injects it into potion.
 */
package net.mcreator.tvlr.potion;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.tvlr.TvlModElements;
import net.mcreator.tvlr.procedures.HarvestWitchEffectStartedappliedProcedure;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@TvlModElements.ModElement.Tag
public class HarvestWitchPotionEffect extends TvlModElements.ModElement {
	/**
	 * Reads null until Forge has injected the harvest_witch effect.
	 */
	@ObjectHolder("tvl:harvest_witch")
	public static final Effect potion = null;

	public HarvestWitchPotionEffect(TvlModElements instance) {
		super(instance, 1139);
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
			super(EffectType.BENEFICIAL, -10027009);
			setRegistryName("harvest_witch");
		}

		@Override
		public void func_111185_a(LivingEntity entity, AttributeModifierManager attributeMapIn, int amplifier) {
			// Only "entity" is supplied; attributeMapIn and amplifier are not passed on.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			HarvestWitchEffectStartedappliedProcedure.executeProcedure($_dependencies);
		}
	}
}
