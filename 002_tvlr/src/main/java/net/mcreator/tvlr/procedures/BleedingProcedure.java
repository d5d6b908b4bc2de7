/*
 * Spawns blood particles on a living entity that is not undead and not an enderman. This happens
 * once its health is at or below 20% of its maximum, or while it carries the bleeding effect. A
 * Forge event subscriber runs the check on every living entity update and passes the entity
 * through a dependency map. The particles come from server-side /particle commands executed as the
 * entity.
 */
package net.mcreator.tvlr.procedures;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.potion.BleedingEffectPotionEffect;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.EndermanEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class BleedingProcedure {
	/**
	 * Registered on the Forge event bus, so onEntityTick runs for each living entity update on
	 * both logical sides. The command steps below act only on the server.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onEntityTick(LivingEvent.LivingUpdateEvent event) {
			Entity entity = event.getEntityLiving();
			World world = entity.field_70170_p;
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("event", event);
			BleedingProcedure.executeProcedure(dependencies);
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning; a null value returns quietly.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure Bleeding!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// undead and endermen never bleed; others bleed at low health or with the bleeding effect
		if ((!((entity instanceof LivingEntity) && ((LivingEntity) entity).func_70668_bt() == CreatureAttribute.field_223223_b_)) && !(entity instanceof EndermanEntity)
				&& ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) <= ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110138_aP() : -1) * 0.2d)
				|| (new Object() {
					// Scans active effects for the bleeding potion; a non-living entity, or one
					// without the effect, returns false. With a maximum health of 20, the health
					// test passes only at 4 or less, so this check is what makes a healthier
					// entity bleed.
					boolean check(Entity _ent) {
						if (_ent instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _ent).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == BleedingEffectPotionEffect.potion)
									return true;
							}
						}
						return false;
					}
				}.check(entity)))) {
			{
				Entity _ent = entity;
				// Commands run only on a non-client world with a live server. The command source
				// is the entity, with feedback off and permission level 4, so ~ coordinates
				// resolve to the entity's position.
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							_ent.func_195051_bN().func_197031_a().func_197033_a(4),
							("particle tvl:redblood ~ ~ ~ .35 .35 .35 0 15 force"));
				}
			}
			// Players get two extra bursts on top of the first: 10 tightly spread particles half a
			// block up, and 80 more over the wide .35 spread. A bleeding player therefore emits
			// 105 particles per call.
			if ((entity instanceof PlayerEntity)) {
				{
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
								_ent.func_195051_bN().func_197031_a().func_197033_a(4),
								("particle tvl:redblood ~ ~0.5 ~ .025 .025 .025 0 10 force"));
					}
				}
				{
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
								_ent.func_195051_bN().func_197031_a().func_197033_a(4),
								("particle tvl:redblood ~ ~ ~ .35 .35 .35 0 80 force"));
					}
				}
			}
		}
	}
}
