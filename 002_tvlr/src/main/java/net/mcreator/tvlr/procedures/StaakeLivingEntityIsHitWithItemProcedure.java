/*
 * Applies a hit from this item to the struck entity. Entities whose vampire level is exactly 1 or
 * 2 take overwhelming generic damage, are flagged as not cured and wear the item down. In
 * addition, the world's "otherside" flag decides whether they are marked dead or sent to the cure
 * procedure. The four custom entity types each take the same damage and item wear on their own.
 * These checks are independent, so a single hit can pass more than one of them.
 */
package net.mcreator.tvlr.procedures;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.stream.Stream;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.mcreator.tvlr.entity.DamonSalvatoreEntity;
import net.mcreator.tvlr.entity.KathrinePetrovaEntity;
import net.mcreator.tvlr.entity.StefanSalvatoreEntity;
import net.mcreator.tvlr.entity.VampireEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.IWorld;

public class StaakeLivingEntityIsHitWithItemProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key logs a warning, and a key present with a null value returns silently;
		// either way nothing is damaged.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TvlMod.LOGGER.warn("Failed to load dependency world for procedure StaakeLivingEntityIsHitWithItem!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure StaakeLivingEntityIsHitWithItem!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				TvlMod.LOGGER.warn("Failed to load dependency sourceentity for procedure StaakeLivingEntityIsHitWithItem!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				TvlMod.LOGGER.warn("Failed to load dependency itemstack for procedure StaakeLivingEntityIsHitWithItem!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Only exact values 1.0 or 2.0 enter this block; for example, 3.0 skips it, though the
		// entity-type checks below still run.
		if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).vampirelevel == 1.0
				|| (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).vampirelevel == 2.0) {
			// The world-wide map variable "otherside" decides which branch handles a vampire-level
			// entity.
			if (TvlModVariables.MapVariables.get(world).otherside) {
				// The damage is the entity's max-health base value plus 100000, so it far exceeds
				// what the entity can hold.
				entity.func_70097_a(DamageSource.field_76377_j,
						(float) (((LivingEntity) entity).func_110148_a(Attributes.field_233818_a_).func_111125_b() + 100000));
				{
					boolean _setval = true;
					// Only this branch marks the entity dead in its synced player variables.
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.dead = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Applies 20 durability damage with no player attached; if that breaks the stack,
				// it shrinks by one and its damage is reset to 0.
				if ((itemstack).func_96631_a(20, new Random(), null)) {
					(itemstack).func_190918_g(1);
					(itemstack).func_196085_b(0);
				}
				{
					boolean _setval = false;
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.cured = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (!TvlModVariables.MapVariables.get(world).otherside) {
				entity.func_70097_a(DamageSource.field_76377_j,
						(float) (((LivingEntity) entity).func_110148_a(Attributes.field_233818_a_).func_111125_b() + 100000));
				// Builds a new map with "entity", "sourceentity" and "itemstack"; "world" is not
				// passed on.
				CureLivingEntityIsHitWithItemProcedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("entity", entity), new AbstractMap.SimpleEntry<>("sourceentity", sourceentity),
								new AbstractMap.SimpleEntry<>("itemstack", itemstack))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				if ((itemstack).func_96631_a(20, new Random(), null)) {
					(itemstack).func_190918_g(1);
					(itemstack).func_196085_b(0);
				}
				{
					// Sets cured to false after the cure procedure has run, so that value is what
					// remains in the variables.
					boolean _setval = false;
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.cured = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// These type checks use plain ifs rather than else-if, so each one is tested on every hit.
		if (entity instanceof StefanSalvatoreEntity.CustomEntity) {
			entity.func_70097_a(DamageSource.field_76377_j,
					(float) (((LivingEntity) entity).func_110148_a(Attributes.field_233818_a_).func_111125_b() + 100000));
			if ((itemstack).func_96631_a(20, new Random(), null)) {
				(itemstack).func_190918_g(1);
				(itemstack).func_196085_b(0);
			}
		}
		if (entity instanceof KathrinePetrovaEntity.CustomEntity) {
			entity.func_70097_a(DamageSource.field_76377_j,
					(float) (((LivingEntity) entity).func_110148_a(Attributes.field_233818_a_).func_111125_b() + 100000));
			if ((itemstack).func_96631_a(20, new Random(), null)) {
				(itemstack).func_190918_g(1);
				(itemstack).func_196085_b(0);
			}
		}
		if (entity instanceof VampireEntity.CustomEntity) {
			entity.func_70097_a(DamageSource.field_76377_j,
					(float) (((LivingEntity) entity).func_110148_a(Attributes.field_233818_a_).func_111125_b() + 100000));
			if ((itemstack).func_96631_a(20, new Random(), null)) {
				(itemstack).func_190918_g(1);
				(itemstack).func_196085_b(0);
			}
		}
		if (entity instanceof DamonSalvatoreEntity.CustomEntity) {
			entity.func_70097_a(DamageSource.field_76377_j,
					(float) (((LivingEntity) entity).func_110148_a(Attributes.field_233818_a_).func_111125_b() + 100000));
			if ((itemstack).func_96631_a(20, new Random(), null)) {
				(itemstack).func_190918_g(1);
				(itemstack).func_196085_b(0);
			}
		}
	}
}
