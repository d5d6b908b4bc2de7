/*
 * Pairs a single-stack silencio item with an arrow-style projectile of the same name, and
 * registers the projectile's renderer handler on the client. Unlike the stake projectiles, both
 * stack overrides return a stack of the silencio item. A hit on a player passes only the target
 * and shooter, with no world, to SilencioProjectileHitsPlayerProcedure.
 */
package net.mcreator.tvlr.item;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.tvlr.TvlModElements;
import net.mcreator.tvlr.entity.renderer.SilencioRenderer;
import net.mcreator.tvlr.itemgroup.TVLItemGroup;
import net.mcreator.tvlr.procedures.SilencioProjectileHitsPlayerProcedure;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ObjectHolder;

@TvlModElements.ModElement.Tag
public class SilencioItem extends TvlModElements.ModElement {
	@ObjectHolder("tvl:silencio")
	public static final Item block = null;
	/**
	 * Built once at class load, so initElements queues this same instance and the packet
	 * constructor reuses it on the client.
	 */
	public static final EntityType arrow = EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
			.setCustomClientFactory(ArrowCustomEntity::new).func_206830_a("silencio").setRegistryName("silencio");

	public SilencioItem(TvlModElements instance) {
		super(instance, 1085);
		// On the client the renderer handler registers the renderer of the projectile with the models.
		DistExecutor.unsafeRunWhenOn(Dist.CLIENT,
				() -> () -> FMLJavaModLoadingContext.get().getModEventBus().register(new SilencioRenderer.ModelRegisterHandler()));
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
		elements.entities.add(() -> arrow);
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(TVLItemGroup.tab).func_200917_a(1));
			setRegistryName("silencio");
		}
	}

	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Ignores the packet's contents and always uses the shared arrow type.
			super(arrow, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet leads the client to the custom client factory, which is the
			// packet constructor above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		public ItemStack func_184543_l() {
			// Each call builds a fresh one-item stack from the injected block field.
			return new ItemStack(SilencioItem.block, 1);
		}

		@Override
		protected ItemStack func_184550_j() {
			// Returns a silencio stack here too, not the ItemStack.field_190927_a constant that
			// the stake and ventus projectiles return.
			return new ItemStack(SilencioItem.block, 1);
		}

		/** A player the projectile hits runs SilencioProjectileHitsPlayer, with its shooter as the source. */
		@Override
		protected void func_184548_a(LivingEntity entity) {
			// Runs for every living target before the player check, so non-player hits still get
			// the base behaviour.
			super.func_184548_a(entity);
			if (!(entity instanceof PlayerEntity))
				return;
			Entity sourceentity = this.func_234616_v_();
			// Only two entries go in, and collecting with put keeps a null sourceentity as a null
			// value where Collectors.toMap would throw.
			SilencioProjectileHitsPlayerProcedure.executeProcedure(Stream
					.of(new AbstractMap.SimpleEntry<>("entity", entity), new AbstractMap.SimpleEntry<>("sourceentity", sourceentity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
	}
}
