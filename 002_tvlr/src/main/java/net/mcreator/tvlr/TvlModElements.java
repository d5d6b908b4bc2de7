/*
 * Collects the mod's content at construction time. It finds classes tagged with ModElement.Tag in
 * the mod's scan data, builds them, sorts them by sortid and calls initElements on each in that
 * order, then registers the player and world variable handling. The block, item and entity
 * supplier lists and the sound map are filled here and drained later by TvlMod's registry
 * handlers. addNetworkMessage hands out consecutive channel ids, and ModElement is the base for
 * every scanned element, with no-op lifecycle hooks.
 */
package net.mcreator.tvlr;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class TvlModElements {
	/**
	 * Filled and sorted once in the constructor and returned directly by getElements; the supplier
	 * lists are likewise handed out as the live lists, so callers can append to them.
	 */
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	/**
	 * Keyed by resource location, so putting a second sound under the same key replaces the first.
	 */
	public final Map<ResourceLocation, net.minecraft.util.SoundEvent> sounds = new HashMap<>();

	public TvlModElements() {
		// Each sound's key and its own location are the same, and registerSounds later stamps that
		// key onto the event as its registry name.
		sounds.put(new ResourceLocation("tvl", "bonecracking"), new net.minecraft.util.SoundEvent(new ResourceLocation("tvl", "bonecracking")));
		sounds.put(new ResourceLocation("tvl", "chestrippingopen"), new net.minecraft.util.SoundEvent(new ResourceLocation("tvl", "chestrippingopen")));
		sounds.put(new ResourceLocation("tvl", "neckbreaking"), new net.minecraft.util.SoundEvent(new ResourceLocation("tvl", "neckbreaking")));
		try {
			ModFileScanData modFileInfo = ModList.get().getModFileById("tvl").getFile().getScanResult();
			Set<ModFileScanData.AnnotationData> annotations = modFileInfo.getAnnotations();
			for (ModFileScanData.AnnotationData annotationData : annotations) {
				// Compared by class name because the scan data holds type descriptors, not loaded
				// classes; any other annotation is ignored.
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// Only direct subclasses of ModElement are built, so a class extending another
					// element is skipped; it also needs a public constructor taking a
					// TvlModElements, which receives this instance.
					if (clazz.getSuperclass() == TvlModElements.ModElement.class)
						elements.add((TvlModElements.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
				}
			}
		} catch (Exception e) {
			// Any failure is printed and ends the scan, so elements built before it stay in the
			// list and later ones are never created.
			e.printStackTrace();
		}
		// Sorts by sortid ascending, e.g. ids 5, 2, 9 give the order 2, 5, 9; Collections.sort is
		// stable, so equal ids keep their scan order.
		Collections.sort(elements);
		// Runs after sorting, so the initElements calls, and anything they append to the lists,
		// follow sortid order.
		elements.forEach(TvlModElements.ModElement::initElements);
		// Registered last, after every element has initialised; its constructor claims two message
		// ids through addNetworkMessage.
		MinecraftForge.EVENT_BUS.register(new TvlModVariables(this));
	}

	public void registerSounds(RegistryEvent.Register<net.minecraft.util.SoundEvent> event) {
		for (Map.Entry<ResourceLocation, net.minecraft.util.SoundEvent> sound : sounds.entrySet())
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
	}

	/**
	 * Next id to hand out; each registration takes the current value and then advances it, so ids
	 * follow call order and both sides must register the same messages in the same order.
	 */
	private int messageID = 0;

	public <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, PacketBuffer> encoder, Function<PacketBuffer, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		TvlMod.PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public List<Supplier<Block>> getBlocks() {
		return blocks;
	}

	public List<Supplier<Item>> getItems() {
		return items;
	}

	public List<Supplier<EntityType<?>>> getEntities() {
		return entities;
	}

	/**
	 * Ordering is by sortid alone, so two elements with the same id compare as equal.
	 */
	public static abstract class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final TvlModElements elements;
		protected final int sortid;

		public ModElement(TvlModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		/**
		 * All hooks are empty, so a subclass overrides only the ones it needs.
		 */
		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		public void serverLoad(FMLServerStartingEvent event) {
		}

		/**
		 * Marked client-only, so the method exists only in the client distribution; TvlMod calls
		 * it only from the client setup event.
		 */
		@OnlyIn(Dist.CLIENT)
		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Negative when this element's sortid is lower, e.g. 2 against 5 gives -3, so that
			// element sorts first.
			return this.sortid - other.sortid;
		}
	}
}
