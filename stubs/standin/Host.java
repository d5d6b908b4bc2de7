// Stand-in for the game and its mod loader: loads the mod as Forge does (scan, @Mod class,
// @Mod.EventBusSubscriber classes, registry events with @ObjectHolder fields, setup events, then
// biome loading and trade events) once per process, then starts servers (a world for each
// dimension of the data; server start and command registration events).
package standin;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.merchant.villager.VillagerProfession;
import net.minecraft.item.Items;
import net.minecraft.potion.Effects;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.BiomeRegistry;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.VillagerTradingManager;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.server.ServerLifecycleHooks;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

public class Host {
	public static final String MODID = "tvl";
	private static boolean loaded;

	/** Loads the mod (once) and starts a new server with a fresh world. */
	public static synchronized MinecraftServer start() {
		if (!loaded) {
			load();
			loaded = true;
		}
		MinecraftServer server = new MinecraftServer();
		addDimensions(server);
		ServerLifecycleHooks.setServer(server);
		Minecraft.disconnectAll();
		MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent());
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.func_195571_aL().func_197054_a()));
		return server;
	}

	private static void load() {
		try {
			ModFileScanData scan = ModFileScanData.scan(root());
			ModList.get().add(MODID, scan);
			// the game's own objects are registered before the mod's
			List.of(Blocks.field_150350_a, Items.field_190931_a, Effects.field_76428_l, BiomeRegistry.BIOMES, VillagerProfession.field_221153_c,
					net.minecraft.particles.ParticleTypes.field_197613_f);
			IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
			for (ModFileScanData.AnnotationData a : scan.getAnnotations())
				if (is(a, Mod.class) && MODID.equals(a.getAnnotationData().get("value")))
					Class.forName(a.getClassType().getClassName()).getConstructor().newInstance();
			// Every subscriber is registered whatever its dist and modid, whereas Forge skips
			// those not meant for the current dist.
			for (ModFileScanData.AnnotationData a : scan.getAnnotations())
				if (is(a, Mod.EventBusSubscriber.class))
					("MOD".equals(a.getAnnotationData().get("bus")) ? modBus : MinecraftForge.EVENT_BUS).register(Class.forName(a.getClassType().getClassName()));
			// PROFESSIONS gets no registry event here, whereas Forge fires one for every registry.
			for (IForgeRegistry<?> registry : registries()) {
				modBus.post(new RegistryEvent.Register<>(registry));
				fillObjectHolders(scan, registry);
			}
			modBus.post(new FMLCommonSetupEvent());
			DeferredWorkQueue.runTasks();
			modBus.post(new ParticleFactoryRegisterEvent());
			// Client setup always fires here, whereas Forge fires it only on a physical client.
			modBus.post(new FMLClientSetupEvent());
			DeferredWorkQueue.runTasks();
			// what the game asks of the mods as its worlds load: the biomes' features, the villagers' trades
			ForgeRegistries.BIOMES.forEach(biome -> MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(biome)));
			VillagerTradingManager.loadTrades();
			modBus.post(new ModelRegistryEvent());
		} catch (Exception e) {
			throw new RuntimeException("The mod failed to load", e);
		}
	}

	/** The registries in the order the game fires their events: blocks before items, then the rest. */
	private static List<IForgeRegistry<?>> registries() {
		return List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.ENTITIES, ForgeRegistries.SOUND_EVENTS, ForgeRegistries.FLUIDS, ForgeRegistries.TILE_ENTITIES, ForgeRegistries.POTIONS, ForgeRegistries.CONTAINERS,
				ForgeRegistries.ENCHANTMENTS, ForgeRegistries.PARTICLE_TYPES, ForgeRegistries.BIOMES, ForgeRegistries.FEATURES);
	}

	/** The folder of the mod's classes and data. */
	private static Path root() {
		try {
			return Path.of(Host.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		} catch (java.net.URISyntaxException e) {
			throw new RuntimeException(e);
		}
	}

	/** A world for each dimension that the data names (data/NAMESPACE/dimension/NAME.json), as the game makes them. */
	private static void addDimensions(MinecraftServer server) {
		Path data = root().resolve("data");
		try (Stream<Path> files = Files.walk(data)) {
			for (Path f : files.map(data::relativize).filter(f -> f.getNameCount() == 3 && f.getName(1).toString().equals("dimension")).toList())
				server.addWorld(new ServerWorld(server, RegistryKey.func_240903_a_(Registry.field_239699_ae_,
						new ResourceLocation(f.getName(0).toString(), f.getName(2).toString().replaceFirst("\\.json$", "")))));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	private static boolean is(ModFileScanData.AnnotationData a, Class<?> annotation) {
		return a.getAnnotationType().getClassName().equals(annotation.getName());
	}

	private static <V extends ForgeRegistryEntry<V>> void fillObjectHolders(ModFileScanData scan, IForgeRegistry<V> registry) throws Exception {
		for (ModFileScanData.AnnotationData a : scan.getAnnotations()) {
			// A class-level ObjectHolder is skipped here; Forge also fills the public static final
			// fields of such a class, named from the class's namespace.
			if (!is(a, ObjectHolder.class) || a.getTargetType() != java.lang.annotation.ElementType.FIELD)
				continue;
			ResourceLocation name = new ResourceLocation((String) a.getAnnotationData().get("value"));
			Field field = Class.forName(a.getClassType().getClassName()).getDeclaredField(a.getMemberName());
			if (registry.containsKey(name) && field.getType().isInstance(registry.getValue(name)))
				setStaticFinal(field, registry.getValue(name));
		}
	}

	@SuppressWarnings("removal")
	private static void setStaticFinal(Field field, Object value) throws Exception {
		Field theUnsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		sun.misc.Unsafe unsafe = (sun.misc.Unsafe) theUnsafe.get(null);
		unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
	}
}
