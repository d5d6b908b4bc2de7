/*
 * Resolves what happens when entity is hit from sourceentity. Using both sides' player capability
 * values, it knocks the target out, calls func_70606_j(0) on it, or leaves it alone. Every branch
 * that acts also does three things at the target's position: it drops a plain HeartItem stack,
 * shows 75 particles and plays the tvl:chestrippingopen sound. Player targets go through magic
 * immunity, family and vampirelevel/immortal checks. Non-player targets skip all of these.
 * Capability reads fall back to a fresh PlayerVariables when the capability is absent, while
 * writes are then skipped.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.mcreator.tvlr.item.HeartItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

public class HeartRipProjectileHitsPlayerProcedure {

	/**
	 * Reads world, entity (the one hit) and sourceentity from the map, and casts them unchecked to
	 * IWorld and Entity.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, while a key that is present but null returns silently.
		// Either way the procedure ends, so nothing below runs without all three values.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TvlMod.LOGGER.warn("Failed to load dependency world for procedure HeartRipProjectileHitsPlayer!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure HeartRipProjectileHitsPlayer!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				TvlMod.LOGGER.warn("Failed to load dependency sourceentity for procedure HeartRipProjectileHitsPlayer!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		ItemStack heart = ItemStack.field_190927_a;
		heart = new ItemStack(HeartItem.block);
		heart.func_200302_a(new StringTextComponent(entity.func_145748_c_().getString() + "\'s Heart"));
		heart.func_196082_o().func_74778_a("owner", (entity.func_145748_c_().getString()));
		// Reference comparison, so a source hitting itself has no effect at all.
		if (sourceentity != entity) {
			// Only player targets reach the capability checks; every other target goes to the last
			// branch of this method.
			if ((entity instanceof PlayerEntity || entity instanceof ServerPlayerEntity)) {
				// A target with immunetomagic set is left untouched in both family branches below.
				if (!(entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).immunetomagic) {
					// First branch: the source has familypvp off and its family string differs
					// from the target's. With familypvp off and equal families, neither this
					// branch nor the familypvp branch matches, and nothing happens. The source's
					// family must be non-null for equals.
					if (!(sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).familypvp && !((sourceentity
									.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TvlModVariables.PlayerVariables())).family.equals(((entity
											.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new TvlModVariables.PlayerVariables())).family)))) {
						// Knockout case: vampirelevel 3 or more, or immortal with vampirelevel
						// exactly 0. For example, vampirelevel 2 and not immortal falls to the
						// else-if, and so does immortal with vampirelevel 1.
						if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables())).vampirelevel >= 3
								|| ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).immortal
										&& (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TvlModVariables.PlayerVariables())).vampirelevel == 0)) {
							{
								boolean _setval = (boolean) true;
								// ifPresent skips both the write and the sync when the target
								// lacks the capability; when it is present, syncPlayerVariables
								// runs right after the change.
								entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> {
											capability.knockedout = _setval;
											capability.syncPlayerVariables(entity);
										});
							}
							// The drop happens only when world is a World and func_201670_d() is
							// false. The new stack gets func_174867_a(10) before it is passed to
							// func_217376_c.
							if (world instanceof World && !world.func_201670_d()) {
								ItemEntity entityToSpawn = new ItemEntity((World) world, entity.func_226277_ct_(),
										entity.func_226278_cu_(), entity.func_226281_cx_(),
										(new ItemStack(HeartItem.block)));
								entityToSpawn.func_174867_a(10);
								world.func_217376_c(entityToSpawn);
							}
							// 75 particles of ParticleTypes.field_218423_k, centred 1.45 above the
							// target's func_226278_cu_ value, with spread -0.15, 0.15, 0.15 and
							// speed 0; emitted only on a ServerWorld.
							if (world instanceof ServerWorld)
								((ServerWorld) world).func_195598_a(ParticleTypes.field_218423_k, entity.func_226277_ct_(),
										entity.func_226278_cu_() + 1.45, entity.func_226281_cx_(), 75, -0.15, 0.15, 0.15, 0);
							// Under the same condition as the drop, func_184133_a is called with a
							// null player at the target's BlockPos. Otherwise func_184134_a is
							// called at the exact coordinates with false as its last argument.
							// Both calls use SoundCategory.PLAYERS and arguments 1, 1.
							if (world instanceof World && !world.func_201670_d()) {
								((World) world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(),
										entity.func_226281_cx_()), (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("tvl:chestrippingopen")),
										SoundCategory.PLAYERS, 1, 1);
							} else {
								((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
										(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("tvl:chestrippingopen")),
										SoundCategory.PLAYERS, 1, 1, false);
							}
						} else if (entity instanceof PlayerEntity || entity instanceof ServerPlayerEntity
								|| (EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("forge:hasaheart"))
										.func_230235_a_(entity.func_200600_R()))) {
							// In this branch func_70606_j(0) runs before the drop, particles and
							// sound; the familypvp branch calls it after them.
							if (entity instanceof LivingEntity)
								((LivingEntity) entity).func_70606_j((float) 0);
							if (world instanceof World && !world.func_201670_d()) {
								ItemEntity entityToSpawn = new ItemEntity((World) world, entity.func_226277_ct_(),
										entity.func_226278_cu_(), entity.func_226281_cx_(),
										(new ItemStack(HeartItem.block)));
								entityToSpawn.func_174867_a(10);
								world.func_217376_c(entityToSpawn);
							}
							if (world instanceof ServerWorld)
								((ServerWorld) world).func_195598_a(ParticleTypes.field_218423_k, entity.func_226277_ct_(),
										entity.func_226278_cu_() + 1.45, entity.func_226281_cx_(), 75, -0.15, 0.15, 0.15, 0);
							if (world instanceof World && !world.func_201670_d()) {
								((World) world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(),
										entity.func_226281_cx_()), (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("tvl:chestrippingopen")),
										SoundCategory.PLAYERS, 1, 1);
							} else {
								((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
										(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("tvl:chestrippingopen")),
										SoundCategory.PLAYERS, 1, 1, false);
							}
						}
					} else if ((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).familypvp) {
						// Reached when the source has familypvp on, whatever the two families are.
						// The split between knockout and func_70606_j(0) is the same as in the
						// first branch.
						if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables())).vampirelevel >= 3
								|| ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).immortal
										&& (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TvlModVariables.PlayerVariables())).vampirelevel == 0)) {
							{
								// Same knockout write as in the first branch: skipped without the
								// capability, synced right after when present.
								boolean _setval = (boolean) true;
								entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> {
											capability.knockedout = _setval;
											capability.syncPlayerVariables(entity);
										});
							}
							if (world instanceof World && !world.func_201670_d()) {
								ItemEntity entityToSpawn = new ItemEntity((World) world, entity.func_226277_ct_(),
										entity.func_226278_cu_(), entity.func_226281_cx_(),
										(new ItemStack(HeartItem.block)));
								entityToSpawn.func_174867_a(10);
								world.func_217376_c(entityToSpawn);
							}
							if (world instanceof ServerWorld)
								((ServerWorld) world).func_195598_a(ParticleTypes.field_218423_k, entity.func_226277_ct_(),
										entity.func_226278_cu_() + 1.45, entity.func_226281_cx_(), 75, -0.15, 0.15, 0.15, 0);
							if (world instanceof World && !world.func_201670_d()) {
								((World) world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(),
										entity.func_226281_cx_()), (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("tvl:chestrippingopen")),
										SoundCategory.PLAYERS, 1, 1);
							} else {
								((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
										(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("tvl:chestrippingopen")),
										SoundCategory.PLAYERS, 1, 1, false);
							}
						} else if (entity instanceof PlayerEntity || entity instanceof ServerPlayerEntity
								|| (EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("forge:hasaheart"))
										.func_230235_a_(entity.func_200600_R()))) {
							// Drop, particles and sound match the first branch exactly.
							if (world instanceof World && !world.func_201670_d()) {
								ItemEntity entityToSpawn = new ItemEntity((World) world, entity.func_226277_ct_(),
										entity.func_226278_cu_(), entity.func_226281_cx_(),
										(new ItemStack(HeartItem.block)));
								entityToSpawn.func_174867_a(10);
								world.func_217376_c(entityToSpawn);
							}
							if (world instanceof ServerWorld)
								((ServerWorld) world).func_195598_a(ParticleTypes.field_218423_k, entity.func_226277_ct_(),
										entity.func_226278_cu_() + 1.45, entity.func_226281_cx_(), 75, -0.15, 0.15, 0.15, 0);
							if (world instanceof World && !world.func_201670_d()) {
								((World) world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(),
										entity.func_226281_cx_()), (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("tvl:chestrippingopen")),
										SoundCategory.PLAYERS, 1, 1);
							} else {
								((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
										(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("tvl:chestrippingopen")),
										SoundCategory.PLAYERS, 1, 1, false);
							}
							// Called after the sound here, the reverse of the order in the first
							// branch.
							if (entity instanceof LivingEntity)
								((LivingEntity) entity).func_70606_j((float) 0);
						}
					}
				}
			} else if (!(entity instanceof PlayerEntity ^ entity instanceof ServerPlayerEntity)) {
				// Non-players land here: both instanceof tests are false, false ^ false is false,
				// and the negation makes the test true. So every non-player is handled without any
				// capability, family or forge:hasaheart check.
				if (world instanceof World && !world.func_201670_d()) {
					ItemEntity entityToSpawn = new ItemEntity((World) world, entity.func_226277_ct_(), entity.func_226278_cu_(),
							entity.func_226281_cx_(), (new ItemStack(HeartItem.block)));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_218423_k, entity.func_226277_ct_(),
							entity.func_226278_cu_() + 1.45, entity.func_226281_cx_(), 75, -0.15, 0.15, 0.15, 0);
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null,
							new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
							(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("tvl:chestrippingopen")),
							SoundCategory.PLAYERS, 1, 1);
				} else {
					((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
							(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("tvl:chestrippingopen")),
							SoundCategory.PLAYERS, 1, 1, false);
				}
				// func_70606_j(0) applies only to LivingEntity targets; other entity types still
				// get the drop, particles and sound.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_70606_j((float) 0);
			}
		}
	}
}
