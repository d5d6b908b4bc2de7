/*
 * Pairs a single-stack ventus item with an arrow-style projectile of the same name, and on the
 * client registers the projectile's renderer handler. The shared static entity type is queued by
 * initElements and reused by the client factory. A hit on a player forwards world, the
 * projectile's own coordinates, target and shooter to VentusProjectileHitsPlayerProcedure after
 * the base hit logic.
 */
package net.mcreator.tvlr.item;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.tvlr.TvlModElements;
import net.mcreator.tvlr.entity.renderer.VentusRenderer;
import net.mcreator.tvlr.itemgroup.TVLItemGroup;
import net.mcreator.tvlr.procedures.VentusProjectileHitsPlayerProcedure;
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
public class VentusItem extends TvlModElements.ModElement {
	@ObjectHolder("tvl:ventus")
	public static final Item block = null;
	/**
	 * Created at class load, so one instance serves both registration and the packet constructor.
	 */
	public static final EntityType arrow = EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
			.setCustomClientFactory(ArrowCustomEntity::new).func_206830_a("ventus").setRegistryName("ventus");

	public VentusItem(TvlModElements instance) {
		super(instance, 1093);
		// On the client the renderer handler registers the renderer of the projectile with the models.
		DistExecutor.unsafeRunWhenOn(Dist.CLIENT,
				() -> () -> FMLJavaModLoadingContext.get().getModEventBus().register(new VentusRenderer.ModelRegisterHandler()));
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
		// Queues the static type itself, so every call of this supplier returns the same object.
		elements.entities.add(() -> arrow);
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(TVLItemGroup.tab).func_200917_a(1));
			setRegistryName("ventus");
		}
	}

	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Packet contents are ignored, and the shared arrow type is always used.
			super(arrow, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet makes clients build this entity through the custom client
			// factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected ItemStack func_184550_j() {
			// Returns the shared ItemStack.field_190927_a constant, unlike Silencio, which returns
			// its own item here.
			return ItemStack.field_190927_a;
		}

		@Override
		public ItemStack func_184543_l() {
			// A fresh one-item stack from the injected block field on every call.
			return new ItemStack(VentusItem.block, 1);
		}

		/** A player the projectile hits runs VentusProjectileHitsPlayer, with its shooter as the source. */
		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// The base handling above already ran for any living target, and only the procedure is
			// kept for players.
			if (!(entity instanceof PlayerEntity))
				return;
			Entity sourceentity = this.func_234616_v_();
			// These are the projectile's coordinates at the moment of the hit, not the player's,
			// and they go into the map as boxed Double values.
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			World world = this.field_70170_p;
			// Collecting with put accepts a null sourceentity, which Collectors.toMap would reject
			// with an exception.
			VentusProjectileHitsPlayerProcedure.executeProcedure(Stream
					.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x), new AbstractMap.SimpleEntry<>("y", y),
							new AbstractMap.SimpleEntry<>("z", z), new AbstractMap.SimpleEntry<>("entity", entity),
							new AbstractMap.SimpleEntry<>("sourceentity", sourceentity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
	}
}
