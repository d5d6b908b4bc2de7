/*
 * Defines a creature entity type, its attribute set and its right-click behaviour. The entity type
 * is contributed as a supplier to the shared element lists. Its attributes are stored globally
 * during common setup, keyed by the injected type, so registration must finish first. Each
 * right-click runs the superclass handling and then AmeiseRightClickedOnEntityProcedure with the
 * clicking player. The method returns a result chosen before either of those runs.
 */
package net.mcreator.tvlr.entity;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.tvlr.TvlModElements;
import net.mcreator.tvlr.entity.renderer.AmeiseRenderer;
import net.mcreator.tvlr.procedures.AmeiseRightClickedOnEntityProcedure;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@TvlModElements.ModElement.Tag
public class AmeiseEntity extends TvlModElements.ModElement {
	/**
	 * Injected by Forge with the registered type. init reads it, so common setup must come after
	 * registration.
	 */
	@ObjectHolder("tvl:ameise")
	public static final EntityType<CustomEntity> entity = null;

	public AmeiseEntity(TvlModElements instance) {
		super(instance, 1010);
		// On the client the renderer handler registers the renderer of this entity with the models.
		DistExecutor.unsafeRunWhenOn(Dist.CLIENT,
				() -> () -> FMLJavaModLoadingContext.get().getModEventBus().register(new AmeiseRenderer.ModelRegisterHandler()));
	}

	@Override
	public void initElements() {
		// Builds the type from CustomEntity::new with EntityClassification.CREATURE. The same
		// string is passed to func_206830_a and used as the registry name.
		elements.entities.add(() -> EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).func_206830_a("ameise")
				.setRegistryName("ameise"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Starts from the base attribute set of MobEntity and applies four values. Each call
		// returns the builder, so the reassignment keeps the chain.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 10);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
		// Keyed by the injected type field. If init ran before registration, the key would be
		// null.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}

		@Override
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			// Computed from the world before the superclass runs. This is the value returned
			// below.
			ActionResultType retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
			// The superclass result is discarded. The returned value always depends only on the
			// world check above.
			super.func_230254_b_(sourceentity, hand);
			// The player who right-clicks is the procedure's "entity".
			AmeiseRightClickedOnEntityProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", sourceentity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			// Returned even when the superclass would have produced another result.
			return retval;
		}
	}
}
