/*
 * Registers only a projectile entity type named teleportation, with no item and no ObjectHolder
 * field. On the client the constructor attaches its renderer handler, and the entity reaches
 * clients through Forge's spawning packet. Unlike the other projectiles, it does not implement
 * IRendersAsItem and adds no hit behaviour.
 */
package net.mcreator.tvlr.item;


import net.mcreator.tvlr.TvlModElements;
import net.mcreator.tvlr.entity.renderer.TeleportationRenderer;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

@TvlModElements.ModElement.Tag
public class TeleportationItem extends TvlModElements.ModElement {
	/**
	 * Built at class load, so the same instance is queued in initElements and used by the packet
	 * constructor.
	 */
	public static final EntityType arrow = EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
			.setCustomClientFactory(ArrowCustomEntity::new).func_206830_a("teleportation").setRegistryName("teleportation");

	public TeleportationItem(TvlModElements instance) {
		super(instance, 1089);
		// On the client the renderer handler registers the renderer of the projectile with the models.
		DistExecutor.unsafeRunWhenOn(Dist.CLIENT,
				() -> () -> FMLJavaModLoadingContext.get().getModEventBus().register(new TeleportationRenderer.ModelRegisterHandler()));
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> arrow);
	}

	public static class ArrowCustomEntity extends AbstractArrowEntity {
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet is not read, and the client copy always takes the shared arrow type.
			super(arrow, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected ItemStack func_184550_j() {
			// Returns the shared ItemStack.field_190927_a constant instead of any item stack.
			return ItemStack.field_190927_a;
		}
	}
}
