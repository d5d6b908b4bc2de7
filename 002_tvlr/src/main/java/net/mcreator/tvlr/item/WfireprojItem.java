/*
 * Declares the wfireproj item together with an arrow-based projectile entity type, and registers
 * both through the element lists. Its renderer is hooked up on the client only. The static arrow
 * EntityType is shared: initElements hands it to the entity registry, and the packet constructor
 * reuses it when the client rebuilds a projectile. Spawning uses a Forge spawn packet so the
 * client side reaches that custom factory.
 */
package net.mcreator.tvlr.item;


import net.mcreator.tvlr.TvlModElements;
import net.mcreator.tvlr.entity.renderer.WfireprojRenderer;
import net.mcreator.tvlr.itemgroup.TVLItemGroup;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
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
public class WfireprojItem extends TvlModElements.ModElement {
	/**
	 * Filled by Forge with the registered tvl:wfireproj item once registration has run; it stays
	 * null before that.
	 */
	@ObjectHolder("tvl:wfireproj")
	public static final Item block = null;
	/**
	 * Built once when the class loads. The client factory points at the packet constructor, so
	 * instances on the client come from the spawn packet rather than the type-and-world
	 * constructor.
	 */
	public static final EntityType arrow = EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
			.setCustomClientFactory(ArrowCustomEntity::new).func_206830_a("wfireproj").setRegistryName("wfireproj");

	/**
	 * The doubled lambda given to DistExecutor delays touching WfireprojRenderer until the client
	 * branch runs, so a dedicated server never loads that class.
	 */
	public WfireprojItem(TvlModElements instance) {
		super(instance, 1096);
		// On the client the renderer handler registers the renderer of the projectile with the models.
		DistExecutor.unsafeRunWhenOn(Dist.CLIENT,
				() -> () -> FMLJavaModLoadingContext.get().getModEventBus().register(new WfireprojRenderer.ModelRegisterHandler()));
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
		// The supplier returns the same static arrow each time, which keeps the registered type
		// identical to the one the packet constructor uses.
		elements.entities.add(() -> arrow);
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(TVLItemGroup.tab).func_200917_a(1));
			setRegistryName("wfireproj");
		}
	}

	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet contents are not read; the entity is rebuilt from the shared arrow type
			// and the world alone.
			super(arrow, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet is returned instead of the vanilla one, which is what routes
			// client creation through the custom client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected ItemStack func_184550_j() {
			return ItemStack.field_190927_a;
		}

		@Override
		public ItemStack func_184543_l() {
			// Builds a new one-item stack on every call from the injected block field, so it
			// depends on registration having completed.
			return new ItemStack(WfireprojItem.block, 1);
		}
	}
}
