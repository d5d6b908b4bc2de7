/*
 * Registers a single-stack item and its projectile; a right-click fires the projectile on the
 * server. On the client, the constructor adds the renderer handler to the mod event bus, and
 * initElements queues the item and the entity type. The item spawns the projectile, aims it and
 * adds it to the world. The projectile keeps the vanilla arrow's hit handling, reaches clients
 * through Forge's spawn packet and gives no item when picked up.
 */
package net.mcreator.tvlr.item;


import net.mcreator.tvlr.TvlModElements;
import net.mcreator.tvlr.entity.renderer.HellfireRenderer;
import net.mcreator.tvlr.itemgroup.TVLItemGroup;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ObjectHolder;

@TvlModElements.ModElement.Tag
public class HellfireItem extends TvlModElements.ModElement {
	@ObjectHolder("tvl:hellfire")
	public static final Item block = null;
	/**
	 * One type is shared by both constructors, and its client factory rebuilds the entity from
	 * Forge's spawn message on the client.
	 */
	public static final EntityType arrow = EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
			.setCustomClientFactory(ArrowCustomEntity::new).func_206830_a("hellfire").setRegistryName("hellfire");

	public HellfireItem(TvlModElements instance) {
		super(instance, 1061);
		// On the client the renderer handler registers the renderer of the projectile with the models.
		DistExecutor.unsafeRunWhenOn(Dist.CLIENT,
				() -> () -> FMLJavaModLoadingContext.get().getModEventBus().register(new HellfireRenderer.ModelRegisterHandler()));
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
		elements.entities.add(() -> arrow);
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(TVLItemGroup.tab).func_200917_a(1));
			setRegistryName("hellfire");
		}

		/**
		 * Right-clicking shoots the projectile from just below the player's eyes, the way the player
		 * looks.
		 */
		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
			// Only the server spawns the projectile; one made on the client would be a local copy
			// that the server never tracks.
			if (!world.func_201670_d()) {
				ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, world);
				entityarrow.func_212361_a(entity);
				// With feet at y 64 and an eye height of 1.62, the spawn height is 64 + 1.62 - 0.1
				// = 65.52.
				entityarrow.func_70107_b(entity.func_226277_ct_(), entity.func_226280_cw_() - 0.1, entity.func_226281_cx_());
				entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, 2, 0);
				world.func_217376_c(entityarrow);
			}
			return ar;
		}
	}

	public static class ArrowCustomEntity extends AbstractArrowEntity {
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's packet carries the data a client needs to call the packet constructor above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected ItemStack func_184550_j() {
			// An empty stack, so a picked-up projectile yields no item.
			return ItemStack.field_190927_a;
		}
	}
}
