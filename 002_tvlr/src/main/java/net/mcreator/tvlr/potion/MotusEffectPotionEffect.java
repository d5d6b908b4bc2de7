/*
 * Registers the harmful motus_effect and, on each func_76394_a call, gives
 * MotusEffectOnEffectActiveTickProcedure the entity together with its world and coordinates. The
 * constructor registers an EffectRegisterHandler instance, whose handler adds a new EffectCustom
 * when Effect registration fires. Forge then injects that instance into potion.
 */
package net.mcreator.tvlr.potion;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.tvlr.TvlModElements;
import net.mcreator.tvlr.procedures.MotusEffectOnEffectActiveTickProcedure;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@TvlModElements.ModElement.Tag
public class MotusEffectPotionEffect extends TvlModElements.ModElement {
	/**
	 * Null until Forge injects the effect named motus_effect.
	 */
	@ObjectHolder("tvl:motus_effect")
	public static final Effect potion = null;

	public MotusEffectPotionEffect(TvlModElements instance) {
		super(instance, 1140);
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
			setRegistryName("motus_effect");
		}

		@Override
		public void func_76394_a(LivingEntity entity, int amplifier) {
			// World and position are read fresh from the entity on every call, so a moving entity
			// is reported where it is now.
			World world = entity.field_70170_p;
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			// The keys world, x, y, z and entity are what the procedure reads. The coordinates are
			// boxed as Double.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("world", world);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("entity", entity);
			MotusEffectOnEffectActiveTickProcedure.executeProcedure($_dependencies);
		}

		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			return true;
		}
	}
}
