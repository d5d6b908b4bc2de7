/*
 * Registers the harmful bleeding_effect and, from func_76394_a, hands
 * BleedingEffectOnEffectActiveTickProcedure both the entity and its world. The registration path
 * is the usual one: the constructor registers an EffectRegisterHandler instance, its handler
 * registers one EffectCustom per Effect registry event, and Forge injects the result into potion.
 */
package net.mcreator.tvlr.potion;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.tvlr.TvlModElements;
import net.mcreator.tvlr.procedures.BleedingEffectOnEffectActiveTickProcedure;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@TvlModElements.ModElement.Tag
public class BleedingEffectPotionEffect extends TvlModElements.ModElement {
	/**
	 * Null until injection; the tvl:bleeding_effect path has to match the name passed to
	 * setRegistryName.
	 */
	@ObjectHolder("tvl:bleeding_effect")
	public static final Effect potion = null;

	public BleedingEffectPotionEffect(TvlModElements instance) {
		super(instance, 1133);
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
			super(EffectType.HARMFUL, -6750208);
			setRegistryName("bleeding_effect");
		}

		@Override
		public void func_76394_a(LivingEntity entity, int amplifier) {
			// The world is read from the entity at call time, so the procedure always gets the
			// world the entity is in at that moment.
			World world = entity.field_70170_p;
			// Keys "world" and "entity" are the names the procedure looks values up by. Both are
			// put in on every call.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("world", world);
			$_dependencies.put("entity", entity);
			BleedingEffectOnEffectActiveTickProcedure.executeProcedure($_dependencies);
		}

		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			return true;
		}
	}
}
