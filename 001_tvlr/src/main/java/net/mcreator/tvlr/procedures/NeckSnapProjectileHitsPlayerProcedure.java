/*
 * Handles a projectile hit by reading the world, x, y, z, the hit entity and the source entity
 * from a dependency map, then choosing an outcome from both entities' PlayerVariables
 * capabilities. Player targets pass through the immunetomagic, family, immortal and magic-gap
 * checks in that order. Each check leads to one of three results: knocking the target out, calling
 * func_70606_j with 0, or sending the source a "too powerful" message. Non-player targets get the
 * tvl:neckbreaking sound followed by a func_70097_a damage call.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public class NeckSnapProjectileHitsPlayerProcedure {
	/**
	 * Each of the six keys must map to a non-null value before anything runs. A key that is
	 * missing logs a warning and returns, while a key present with a null value returns without
	 * logging.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TvlMod.LOGGER.warn("Failed to load dependency world for procedure NeckSnapProjectileHitsPlayer!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TvlMod.LOGGER.warn("Failed to load dependency x for procedure NeckSnapProjectileHitsPlayer!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TvlMod.LOGGER.warn("Failed to load dependency y for procedure NeckSnapProjectileHitsPlayer!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TvlMod.LOGGER.warn("Failed to load dependency z for procedure NeckSnapProjectileHitsPlayer!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure NeckSnapProjectileHitsPlayer!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				TvlMod.LOGGER.warn("Failed to load dependency sourceentity for procedure NeckSnapProjectileHitsPlayer!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive boxed as Integer or Double; an Integer is widened to double, and
		// any other boxed type makes the double cast throw.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// When the source and the hit entity are the same object, nothing happens, so a shooter is
		// never affected by its own projectile.
		if (sourceentity != entity) {
			// Players go through immunity and family checks; any other entity takes lethal magic damage
			if (entity instanceof PlayerEntity) {
				// Every capability read uses orElse with a new PlayerVariables, so a missing
				// capability is read from that fresh instance instead of failing.
				if (!(entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).immunetomagic) {
					// This branch needs the source's familypvp to be false and the two family
					// strings to differ. When familypvp is false and the families match, neither
					// this branch nor the familypvp branch below runs, so the hit does nothing.
					if (!(sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).familypvp
							&& !(sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).family
									.equals((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).family)) {
						// An immortal target is never passed to func_70606_j here; it is marked
						// knockedout and synced instead. Because this uses ifPresent, the flag is
						// written only when the capability really exists, even though the immortal
						// read above may have used the fallback.
						if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).immortal) {
							{
								boolean _setval = (boolean) (true);
								entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									((TvlModVariables.PlayerVariables) capability).knockedout = _setval;
									((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
								});
							}
							// The sound is played through one of two World calls, chosen by
							// func_201670_d on the world; both use the hit coordinates at volume 1
							// and pitch 1.
							if (world instanceof World && !world.func_201670_d())
								((World) world).func_184133_a(null, new BlockPos(x, y, z),
										(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tvl:bonecracking")), SoundCategory.PLAYERS, (float) 1, (float) 1);
							else
								((World) world).func_184134_a(x, y, z,
										(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tvl:bonecracking")), SoundCategory.PLAYERS, (float) 1, (float) 1, false);
						} else if ((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic > (entity
								.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic + 500) {
							// Reached only when the source's magic exceeds the target's magic plus
							// 500. For example, 900 against 350 passes because 900 > 850, but 850
							// against 350 does not.
							if (entity instanceof LivingEntity)
								((LivingEntity) entity).func_70606_j(0);
							if (world instanceof World && !world.func_201670_d())
								((World) world).func_184133_a(null, new BlockPos(x, y, z),
										(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tvl:bonecracking")), SoundCategory.PLAYERS, (float) 1, (float) 1);
							else
								((World) world).func_184134_a(x, y, z,
										(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tvl:bonecracking")), SoundCategory.PLAYERS, (float) 1, (float) 1, false);
						} else {
							// When the magic gap is too small, the target is left unchanged and
							// only a source that is a player gets the message.
							if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.func_201670_d())
								((PlayerEntity) sourceentity).func_146105_b(new StringTextComponent("This Person Is Too Powerful"), (true));
						}
					} else if ((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).familypvp) {
						// With familypvp set, family is not compared, so same-family targets are
						// reachable. The outcomes match the branch above, except that an immortal
						// target hears tvl:neckbreaking instead of tvl:bonecracking.
						if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).immortal) {
							{
								boolean _setval = (boolean) (true);
								entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									((TvlModVariables.PlayerVariables) capability).knockedout = _setval;
									((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
								});
							}
							if (world instanceof World && !world.func_201670_d())
								((World) world).func_184133_a(null, new BlockPos(x, y, z),
										(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tvl:neckbreaking")), SoundCategory.PLAYERS, (float) 1, (float) 1);
							else
								((World) world).func_184134_a(x, y, z,
										(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tvl:neckbreaking")), SoundCategory.PLAYERS, (float) 1, (float) 1, false);
						} else if ((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic > (entity
								.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic + 500) {
							if (entity instanceof LivingEntity)
								((LivingEntity) entity).func_70606_j(0);
							if (world instanceof World && !world.func_201670_d())
								((World) world).func_184133_a(null, new BlockPos(x, y, z),
										(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tvl:bonecracking")), SoundCategory.PLAYERS, (float) 1, (float) 1);
							else
								((World) world).func_184134_a(x, y, z,
										(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tvl:bonecracking")), SoundCategory.PLAYERS, (float) 1, (float) 1, false);
						} else {
							// As above, a failed magic-gap check only messages a player source.
							if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.func_201670_d())
								((PlayerEntity) sourceentity).func_146105_b(new StringTextComponent("This Person Is Too Powerful"), (true));
						}
					}
				}
			} else {
				// In this branch the entity is not a PlayerEntity, and ServerPlayerEntity extends
				// PlayerEntity, so both instanceof tests are false. Their XOR is therefore false
				// and this block runs for every non-player target.
				if (!((entity instanceof PlayerEntity) ^ (entity instanceof ServerPlayerEntity))) {
					if (world instanceof World && !world.func_201670_d())
						((World) world).func_184133_a(null, new BlockPos(x, y, z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tvl:neckbreaking")), SoundCategory.PLAYERS, (float) 1, (float) 1);
					else
						((World) world).func_184134_a(x, y, z,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tvl:neckbreaking")), SoundCategory.PLAYERS, (float) 1, (float) 1, false);
					// The amount is 50 more than the entity's func_110143_aJ value. For example,
					// 20 gives 70, and a non-LivingEntity uses -1, giving 49.
					entity.func_70097_a(DamageSource.field_76376_m, (float) ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) + 50));
				}
			}
		}
	}
}
