// Stand-in for the game: an entity kind, which makes entities of its kind.
package net.minecraft.entity;

import java.util.function.BiFunction;

import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
	public static final EntityType<net.minecraft.entity.player.PlayerEntity> field_200729_aH = vanilla("player", null);
	public static final EntityType<net.minecraft.entity.item.ItemEntity> field_200765_E = vanilla("item", net.minecraft.entity.item.ItemEntity::new);
	public static final EntityType<net.minecraft.entity.effect.LightningBoltEntity> field_200728_aG = vanilla("lightning_bolt",
			net.minecraft.entity.effect.LightningBoltEntity::new);

	private static <T extends Entity> EntityType<T> vanilla(String name, IFactory<T> factory) {
		EntityType<T> type = new EntityType<>(factory);
		type.setRegistryName("minecraft", name);
		return type;
	}

	private final IFactory<T> factory;

	private EntityType(IFactory<T> factory) {
		this.factory = factory;
	}

	/** A new entity of this kind in the world, not yet added to it. */
	public T func_200721_a(World world) {
		return factory.create(this, world);
	}

	public interface IFactory<T extends Entity> {
		T create(EntityType<T> type, World world);
	}

	public static class Builder<T extends Entity> {
		private final IFactory<T> factory;

		private Builder(IFactory<T> factory) {
			this.factory = factory;
		}

		public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) {
			return new Builder<>(factory);
		}

		/** How a client makes the entity from its spawn message; the stand-in's clients share the server's entities. */
		public Builder<T> setCustomClientFactory(BiFunction<FMLPlayMessages.SpawnEntity, World, T> factory) {
			return this;
		}

		/**
		 * The type keeps only the factory, unlike the game's, which also keeps the classification,
		 * size and tracking settings.
		 */
		public EntityType<T> func_206830_a(String id) {
			return new EntityType<>(factory);
		}
	}
}
