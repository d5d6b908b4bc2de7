/*
 * Registers a beneficial effect named transformed and hands the affected entity to
 * TransformedOnEffectActiveTickProcedure on every func_76394_a call. The constructor registers an
 * EffectRegisterHandler instance on the mod event bus, that handler registers one EffectCustom
 * during Effect registration, and Forge injects the result into potion.
 */
package net.mcreator.tvlr.potion;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.tvlr.TvlModElements;
import net.mcreator.tvlr.procedures.TransformedOnEffectActiveTickProcedure;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@TvlModElements.ModElement.Tag
public class TransformedPotionEffect extends TvlModElements.ModElement {
	/**
	 * Null before injection. The path must match setRegistryName("transformed").
	 */
	@ObjectHolder("tvl:transformed")
	public static final Effect potion = null;

	public TransformedPotionEffect(TvlModElements instance) {
		super(instance, 1146);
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
			setRegistryName("transformed");
		}

		@Override
		public void func_76394_a(LivingEntity entity, int amplifier) {
			// A new one-key map, "entity", on each call.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			TransformedOnEffectActiveTickProcedure.executeProcedure($_dependencies);
		}

		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			return true;
		}
	}
}
