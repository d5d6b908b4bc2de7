/*
 * Defines a tameable creature entity type whose per-update callback runs
 * AmoralphaHelperOnEntityTickUpdateProcedure with the entity itself. The type is supplied through
 * the shared element lists, and its attributes are stored during common setup keyed by the
 * injected type. The offspring call always returns null.
 */
package net.mcreator.tvlr.entity;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.tvlr.TvlModElements;
import net.mcreator.tvlr.entity.renderer.AmoralphaHelperRenderer;
import net.mcreator.tvlr.procedures.AmoralphaHelperOnEntityTickUpdateProcedure;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@TvlModElements.ModElement.Tag
public class AmoralphaHelperEntity extends TvlModElements.ModElement {
	/**
	 * Stays null until Forge injects the registered type.
	 */
	@ObjectHolder("tvl:amoralpha_helper")
	public static final EntityType<CustomEntity> entity = null;

	public AmoralphaHelperEntity(TvlModElements instance) {
		super(instance, 1012);
		// On the client the renderer handler registers the renderer of this entity with the models.
		DistExecutor.unsafeRunWhenOn(Dist.CLIENT,
				() -> () -> FMLJavaModLoadingContext.get().getModEventBus().register(new AmoralphaHelperRenderer.ModelRegisterHandler()));
	}

	@Override
	public void initElements() {
		// Built from CustomEntity::new as a CREATURE. The same string is passed to func_206830_a
		// and used as the registry name.
		elements.entities.add(() -> EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).func_206830_a("amoralpha_helper")
				.setRegistryName("amoralpha_helper"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The MobEntity base set receives four values; each call returns the builder, which is
		// reassigned in turn.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 10);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
		// The attributes are keyed by the injected field, so this must run after entity
		// registration.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends TameableEntity {
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}

		@Override
		public AgeableEntity func_241840_a(ServerWorld serverWorld, AgeableEntity ageable) {
			// Returns null whatever the partner is.
			return null;
		}

		@Override
		public void func_70030_z() {
			// Superclass processing happens first, so the procedure sees the entity's state after
			// the default update.
			super.func_70030_z();
			Entity entity = this;
			// A new single-entry map with key "entity" is built each call. The procedure receives
			// this instance, not the player or any other entity.
			AmoralphaHelperOnEntityTickUpdateProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
	}
}
