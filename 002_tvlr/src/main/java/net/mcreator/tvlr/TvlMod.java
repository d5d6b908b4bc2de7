/*
 * Boots the mod by building the shared element registry, hooking itself onto the mod event bus for
 * setup and registry events, and putting a separate listener on the Forge bus for server start.
 * Each lifecycle event is passed to every element in the registry's sorted order. The registry
 * events turn the collected suppliers into arrays and register each array in one call. All
 * networking in the mod goes through one static channel.
 */
package net.mcreator.tvlr;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("tvl")
public class TvlMod {
	public static final Logger LOGGER = LogManager.getLogger(TvlMod.class);
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both version predicates compare against the same string, so a client and server connect on
	 * this channel only when each reports exactly that version.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("tvl", "tvl"), () -> PROTOCOL_VERSION,
			PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	public TvlModElements elements;

	public TvlMod() {
		// Built before any bus registration, so the element scan and its lists are complete before
		// a registry event can reach the handlers below.
		elements = new TvlModElements();
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
		MinecraftForge.EVENT_BUS.register(new TvlModFMLBusEvents(this));
		new Deathprotectiontest();
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		// Elements receive setup in the sortid order fixed when TvlModElements was built.
		elements.getElements().forEach(element -> element.init(event));
	}

	@SubscribeEvent
	public void clientLoad(FMLClientSetupEvent event) {
		elements.getElements().forEach(element -> element.clientLoad(event));
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		// Each supplier is resolved only here, inside the registry event; an empty list registers
		// an empty array.
		event.getRegistry().registerAll(elements.getBlocks().stream().map(Supplier::get).toArray(Block[]::new));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		event.getRegistry().registerAll(elements.getItems().stream().map(Supplier::get).toArray(Item[]::new));
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		event.getRegistry().registerAll(elements.getEntities().stream().map(Supplier::get).toArray(EntityType[]::new));
	}

	@SubscribeEvent
	public void registerSounds(RegistryEvent.Register<net.minecraft.util.SoundEvent> event) {
		// Sound registration is delegated because sounds are kept in a map of ready objects, not
		// in a supplier list.
		elements.registerSounds(event);
	}

	/**
	 * Server start is delivered on the Forge bus rather than the mod bus, so this holder keeps a
	 * reference back to the mod to reach the same element list.
	 */
	private static class TvlModFMLBusEvents {
		private final TvlMod parent;

		TvlModFMLBusEvents(TvlMod parent) {
			this.parent = parent;
		}

		@SubscribeEvent
		public void serverLoad(FMLServerStartingEvent event) {
			this.parent.elements.getElements().forEach(element -> element.serverLoad(event));
		}
	}
}
