/*
 * Gives an item whose right-click shoots an arrow-based projectile; when that projectile hits a
 * player, the player and the projectile's owner go to NervestunProjectileHitsPlayerProcedure. The
 * static arrow EntityType, made at class load, is what the use handler spawns, what initElements
 * queues beside the item supplier, and what the packet constructor reuses. The owner set on the
 * projectile at spawn is read back when it hits, so the shooting player becomes the sourceentity.
 * The constructor adds the client-only renderer handler.
 */
package net.mcreator.tvlr.item;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.tvlr.TvlModElements;
import net.mcreator.tvlr.entity.renderer.NervestunRenderer;
import net.mcreator.tvlr.itemgroup.TVLItemGroup;
import net.mcreator.tvlr.procedures.NervestunProjectileHitsPlayerProcedure;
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
public class NervestunItem extends TvlModElements.ModElement {
	/**
	 * Forge injects the item registered as tvl:nervestun into this null final field; func_184543_l
	 * reads it after registration.
	 */
	@ObjectHolder("tvl:nervestun")
	public static final Item block = null;
	/**
	 * Created once when the class loads, so the projectile spawned on use and the type registered
	 * by initElements are the same instance.
	 */
	public static final EntityType arrow = EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
			.setCustomClientFactory(ArrowCustomEntity::new).func_206830_a("nervestun").setRegistryName("nervestun");

	/**
	 * Passes 1075 to ModElement; the nested lambda given to DistExecutor keeps the renderer class
	 * unloaded unless the dist is the client.
	 */
	public NervestunItem(TvlModElements instance) {
		super(instance, 1075);
		// On the client the renderer handler registers the renderer of the projectile with the models.
		DistExecutor.unsafeRunWhenOn(Dist.CLIENT,
				() -> () -> FMLJavaModLoadingContext.get().getModEventBus().register(new NervestunRenderer.ModelRegisterHandler()));
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
		elements.entities.add(() -> arrow);
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(TVLItemGroup.tab).func_200917_a(1));
			setRegistryName("nervestun");
		}

		/**
		 * Right-clicking shoots the projectile from just below the player's eyes, the way the player
		 * looks.
		 */
		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// The base result is kept and returned unchanged, so the outcome of the click is
			// whatever the base Item returns, whether or not a projectile was spawned.
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
			// Spawning happens only where world.func_201670_d() is false; the other side receives
			// the entity through the spawn packet instead of making its own copy.
			if (!world.func_201670_d()) {
				ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, world);
				// The owner set here is what func_234616_v_ returns in the hit handler, which is
				// how the shooting player becomes sourceentity.
				entityarrow.func_212361_a(entity);
				// Only the height is offset: with func_226280_cw_() at 65.62 the projectile starts
				// at 65.52, while x and z match the player exactly.
				entityarrow.func_70107_b(entity.func_226277_ct_(), entity.func_226280_cw_() - 0.1, entity.func_226281_cx_());
				// The three components of func_70040_Z() are passed with the values 2 and 0.
				entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, 2, 0);
				world.func_217376_c(entityarrow);
			}
			return ar;
		}
	}

	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Ignores the packet and always uses the static arrow type.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected ItemStack func_184550_j() {
			return ItemStack.field_190927_a;
		}

		@Override
		public ItemStack func_184543_l() {
			return new ItemStack(NervestunItem.block, 1);
		}

		/** A player the projectile hits runs NervestunProjectileHitsPlayer, with its shooter as the source. */
		@Override
		protected void func_184548_a(LivingEntity entity) {
			// The base handler runs for every living target before the player check.
			super.func_184548_a(entity);
			if (!(entity instanceof PlayerEntity))
				return;
			// For a projectile spawned by the use handler this is the shooting player; a null
			// would still be stored, because the map is filled with HashMap::put.
			Entity sourceentity = this.func_234616_v_();
			NervestunProjectileHitsPlayerProcedure.executeProcedure(Stream
					.of(new AbstractMap.SimpleEntry<>("entity", entity), new AbstractMap.SimpleEntry<>("sourceentity", sourceentity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
	}
}
