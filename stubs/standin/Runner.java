// Stand-in for the game: plays the game's part. It loads the mod, starts a server world and reads
// one player action a line from standard input, printing what the game would show.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.kleiders.kleidersplayerrenderer.KleidersPlayerRenderer;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.PlayerRenderer;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.merchant.villager.VillagerProfession;
import net.minecraft.entity.merchant.villager.VillagerTrades;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.MerchantOffer;
import net.minecraft.loot.LootContext;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.EffectInstance;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Hand;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.VillagerTradingManager;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;
import org.lwjgl.glfw.GLFW;

/**
 * Plays the game's part from a text script: main starts a server through Host and feeds each line
 * of standard input to run, which takes the first word as a verb and acts as the current player.
 * It falls back to a slash command or chat. After every line, even a failed one, dead players are
 * respawned and the current player is looked up again by name, so later lines act on the live
 * entity.
 */
public class Runner {
	private final MinecraftServer server;
	private ServerPlayerEntity player;

	public Runner(MinecraftServer server) {
		this.server = server;
	}

	public static void main(String[] args) throws Exception {
		Runner runner = new Runner(Host.start());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;)
			runner.run(line.trim());
	}

	/** Runs one line as the current player. */
	public void run(String line) {
		if (line.isEmpty() || line.startsWith("#"))
			return;
		String[] w = line.split(" +");
		try {
			if (w[0].equals("join"))
				player = server.func_184103_al().join(w[1], server.func_241755_D_(), num(w, 2, 0), num(w, 3, 64), num(w, 4, 0));
			else if (w[0].equals("as"))
				player = named(w[1]);
			else if (player == null)
				say("join a player first: join NAME");
			else if (w[0].equals("tick"))
				for (int i = (int) num(w, 1, 1); i > 0; i--)
					server.tick();
			else if (w[0].equals("effect"))
				player.func_195064_c(new EffectInstance(registered(ForgeRegistries.POTIONS, w[1]), (int) num(w, 2, 30) * 20, (int) num(w, 3, 0)));
			else if (w[0].equals("setblock"))
				player.field_70170_p.func_175656_a(pos(w, 1), registered(ForgeRegistries.BLOCKS, w[4]).func_176223_P());
			else if (w[0].equals("block"))
				say(pos(w, 1) + ": " + player.field_70170_p.func_180495_p(pos(w, 1)));
			else if (w[0].equals("walk")) {
				BlockPos pos = pos(w, 1);
				player.func_70634_a(pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5);
				// The block's step-on handler runs just once, right after the teleport, whereas
				// the game calls it as an entity moves across the block.
				player.field_70170_p.func_180495_p(pos).func_177230_c().func_176199_a(player.field_70170_p, pos, player);
			} else if (w[0].equals("data"))
				say(data(w.length > 1 ? target(w[1]) : player));
			else if (w[0].equals("travel"))
				travel(new ResourceLocation(w[1]));
			else if (w[0].equals("trades"))
				say(trades(w[1]));
			else if (w[0].equals("spawn"))
				spawn(w[1], num(w, 2, player.func_226277_ct_()), num(w, 3, player.func_226278_cu_()), num(w, 4, player.func_226281_cx_()));
			else if (w[0].equals("interact"))
				target(w[1]).func_184230_a(player, Hand.MAIN_HAND);
			else if (w[0].equals("hit"))
				player.func_71059_n(target(w[1]));
			else if (w[0].equals("give"))
				player.func_184611_a(Hand.MAIN_HAND, new ItemStack(registered(ForgeRegistries.ITEMS, w[1]), (int) num(w, 2, 1)));
			else if (w[0].equals("use"))
				use();
			else if (w[0].equals("drop"))
				player.drop(false);
			else if (w[0].equals("name"))
				player.func_184614_ca().func_200302_a(new StringTextComponent(line.substring(5).trim()));
			else if (w[0].equals("break"))
				breakBlock(pos(w, 1));
			else if (w[0].equals("items"))
				show("items", items(Double.POSITIVE_INFINITY).stream().map(e -> e.func_92059_d() + String.format(" at %.2f %.2f %.2f", e.func_226277_ct_(), e.func_226278_cu_(), e.func_226281_cx_())).toList());
			else if (w[0].equals("pickup"))
				for (ItemEntity item : items(2)) {
					// Nearby items are taken at once here, ignoring each item's pickup delay,
					// whereas the game picks an item up only when its delay has run out and the
					// player touches it.
					item.func_70106_y();
					ItemHandlerHelper.giveItemToPlayer(player, item.func_92059_d());
				}
			else if (w[0].equals("particles")) {
				List<ServerWorld.Particles> particles = player.func_71121_q().particles;
				show("particles", particles.stream().map(Object::toString).toList());
				particles.clear();
			}
			else if (w[0].equals("sneak"))
				player.func_226284_e_(!(w.length > 1 && w[1].equals("off")));
			else if (w[0].equals("slot"))
				player.field_71071_by.field_70461_c = (int) num(w, 1, 1) - 1;
			else if (w[0].equals("swap")) {
				ItemStack offHand = player.func_184592_cb();
				player.func_184611_a(Hand.OFF_HAND, player.func_184614_ca());
				player.func_184611_a(Hand.MAIN_HAND, offHand);
			} else if (w[0].equals("key"))
				Minecraft.func_71410_x().act(() -> press(ClientRegistry.named(w[1])));
			else if (w[0].equals("screen") || w[0].equals("click") || w[0].equals("close"))
				screen(w[0], (int) num(w, 1, -1));
			else if (w[0].equals("hud")) {
				List<String> rows = new ArrayList<>(AbstractGui.draw(ms -> {
					for (RenderGameOverlayEvent.ElementType type : RenderGameOverlayEvent.ElementType.values())
						MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(ms, type));
				}));
				rows.addAll(Minecraft.func_71410_x().func_110434_K().swapped());
				show("hud", rows);
			}
			else if (w[0].equals("render"))
				render(w[1]);
			else if (w[0].equals("swing"))
				player.func_184609_a(Hand.MAIN_HAND);
			else if (line.startsWith("/"))
				server.func_195571_aL().func_197059_a(player.func_195051_bN(), line.substring(1));
			else
				chat(line);
		} catch (IllegalArgumentException e) {
			say("error: " + e.getMessage());
		} catch (RuntimeException e) {
			say("error: " + e);
			e.printStackTrace();
		}
		server.func_184103_al().respawnDead();
		player = player == null ? null : named(player.func_200200_C_().getString());
		if (player != null)
			Minecraft.select(player);
	}

	private void chat(String message) {
		ServerChatEvent event = new ServerChatEvent(player, message);
		if (!MinecraftForge.EVENT_BUS.post(event))
			server.func_184103_al().func_232641_a_(new StringTextComponent("<" + event.getUsername() + "> " + message), null, null);
	}

	/** As /execute in DIMENSION run tp @s ~ ~ ~ does. */
	private void travel(ResourceLocation dimension) {
		ServerWorld world = server.func_71218_a(RegistryKey.func_240903_a_(Registry.field_239699_ae_, dimension));
		if (world == null)
			throw new IllegalArgumentException("no dimension " + dimension);
		// Yaw and pitch are reset to 0 here, while the game's tp @s ~ ~ ~ keeps the player facing
		// the way it was.
		player.func_200619_a(world, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), 0, 0);
	}

	/** The trades of a villager profession (by level) or of the wandering trader, with their prices. */
	public static String trades(String profession) {
		Stream<String> lines;
		if (profession.equals("wandering"))
			lines = VillagerTradingManager.WANDERER_TRADES.stream().map(t -> "wandering trader: " + offer(t));
		else {
			VillagerProfession p = ForgeRegistries.PROFESSIONS.getValue(new ResourceLocation(profession));
			if (p == null)
				throw new IllegalArgumentException("no profession " + profession);
			lines = VillagerTradingManager.TRADES.get(p).int2ObjectEntrySet().stream()
					.flatMap(e -> e.getValue().stream().map(t -> profession + " level " + e.getIntKey() + ": " + offer(t)));
		}
		return lines.collect(Collectors.joining("\n"));
	}

	private static MerchantOffer offer(VillagerTrades.ITrade trade) {
		return trade.func_221182_a(null, new Random());

	}

	/** A key pressed and let go on the current client. */
	private static void press(KeyBinding key) {
		for (int action : new int[] { GLFW.GLFW_PRESS, GLFW.GLFW_RELEASE })
			MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(key.getKey().func_197937_c(), action));
	}

	/** Prints the current client's open screen, presses its button id, or closes it with the Escape key. */
	private static void screen(String verb, int id) {
		Minecraft client = Minecraft.func_71410_x();
		Screen screen = client.field_71462_r;
		if (screen == null)
			say("no screen is open");
		else if (verb.equals("screen"))
			show("screen " + screen.title().getString(), AbstractGui.draw(ms -> screen.func_230430_a_(ms, 0, 0, 0)));
		else if (verb.equals("close"))
			client.act(() -> screen.func_231046_a_(GLFW.GLFW_KEY_ESCAPE, 0, 0));
		else if (screen.button(id) == null)
			say("no button " + id);
		else
			client.act(() -> screen.button(id).func_230930_b_());
	}

	private static void show(String what, List<String> rows) {
		say(what + ":");
		rows.forEach(row -> say("  " + row));
	}

	private ServerPlayerEntity named(String name) {
		ServerPlayerEntity named = server.func_184103_al().func_152612_a(name);
		if (named == null)
			throw new IllegalArgumentException("no player " + name);
		return named;
	}

	private static <V extends ForgeRegistryEntry<V>> V registered(IForgeRegistry<V> registry, String name) {
		V value = registry.getValue(new ResourceLocation(name));
		if (value == null)
			throw new IllegalArgumentException("unknown " + name);
		return value;
	}

	private static BlockPos pos(String[] w, int i) {
		return new BlockPos(num(w, i, 0), num(w, i + 1, 0), num(w, i + 2, 0));

	}

	/** Right-clicks the held item; a use that takes time (eating, drinking) is held down while the ticks pass, until it finishes. */
	private void use() {
		player.func_184611_a(Hand.MAIN_HAND, player.func_184614_ca().func_77973_b().func_77659_a(player.field_70170_p, player, Hand.MAIN_HAND).func_188398_b());
		while (player.func_184587_cr())
			server.tick();
	}

	/** The player breaks the block: its drops fall there as items lying in the world, and the block becomes air. */
	private void breakBlock(BlockPos pos) {
		World world = player.field_70170_p;
		BlockState state = world.func_180495_p(pos);
		world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
		for (ItemStack drop : state.func_177230_c().func_220076_a(state, new LootContext.Builder()))
			world.func_217376_c(new ItemEntity(world, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, drop));
	}

	/** The items lying in the player's world within that distance of the player. */
	private List<ItemEntity> items(double distance) {
		return player.field_70170_p.entities().stream().filter(e -> e instanceof ItemEntity && e.func_70092_e(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_()) <= distance * distance).map(e -> (ItemEntity) e).toList();
	}

	/** Makes an entity, sets it up as spawned by a command and adds it to the player's world, as /summon does. */
	private void spawn(String name, double x, double y, double z) {
		Entity entity = registered(ForgeRegistries.ENTITIES, name).func_200721_a(player.field_70170_p);
		entity.func_70012_b(x, y, z, 0, 0);
		if (entity instanceof MobEntity mob)
			mob.func_213386_a(player.func_71121_q(), null, SpawnReason.COMMAND, null, null);
		player.field_70170_p.func_217376_c(entity);
		// The message names the registry name typed, whereas the game's /summon names the new
		// entity by its display name.
		player.func_146105_b(new StringTextComponent("Summoned new " + name), false);
	}

	/** A player by name, or by registry name the living entity of that kind spawned last in the player's world. */
	public LivingEntity target(String name) {
		return name.contains(":") ? last(name, LivingEntity.class) : named(name);
	}

	/** The entity of that registry name and class that came last into the player's world. */
	private <T extends Entity> T last(String name, Class<T> kind) {
		List<Entity> entities = player.field_70170_p.entities();
		for (int i = entities.size() - 1; i >= 0; i--)
			if (kind.isInstance(entities.get(i)) && name.equals(String.valueOf(entities.get(i).func_200600_R().getRegistryName())))
				return kind.cast(entities.get(i));
		throw new IllegalArgumentException("no entity " + name);
	}

	/**
	 * Draws a player (its client copy: the player renderer's Pre event, the plain player unless a handler hid it, the Post
	 * event) or an entity (by its registered renderer) on the current client, as the game does each frame; prints what was drawn.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private void render(String name) {
		List<String> drawn = KleidersPlayerRenderer.RENDERED;
		drawn.clear();
		if (!name.contains(":")) {
			ClientPlayerEntity copy = Minecraft.copyOf(named(name));
			PlayerRenderer renderer = new PlayerRenderer(new EntityRendererManager());
			if (!MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre<>(copy, renderer, 1, new MatrixStack(), null, 0)))
				drawn.add(renderer.drawn(copy));
			MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Post<>(copy, renderer, 1, new MatrixStack(), null, 0));
		} else {
			Entity entity = last(name, Entity.class);
			IRenderFactory factory = RenderingRegistry.factory(entity.func_200600_R());
			if (factory == null) {
				say("no renderer for " + name);
				return;
			}
			drawn.add(factory.createRenderFor(new EntityRendererManager()).drawn(entity));
		}
		show("render " + name, drawn);
	}

	private static double num(String[] w, int i, double otherwise) {
		return w.length > i ? Double.parseDouble(w[i]) : otherwise;
	}

	private static void say(String text) {
		Minecraft.out.println(text);
	}

	/** A player's or entity's state as the data verb prints it. */
	public static String data(LivingEntity e) {
		StringBuilder b = new StringBuilder(e.func_200200_C_().getString());
		b.append(String.format(": health %.1f/%.1f", e.func_110143_aJ(), e.func_110138_aP()));
		if (e instanceof ServerPlayerEntity p)
			b.append(", food ").append(p.func_71024_bL().func_75116_a());
		b.append(String.format(", pos %.2f %.2f %.2f, dimension %s", e.func_226277_ct_(), e.func_226278_cu_(), e.func_226281_cx_(),
				e.field_70170_p.func_234923_W_()));
		Vector3d motion = e.func_213322_ci();
		b.append(String.format(", motion %.2f %.2f %.2f", motion.field_72450_a, motion.field_72448_b, motion.field_72449_c));
		b.append("\n  effects: ").append(e.func_70651_bq().stream().map(Object::toString).collect(Collectors.joining(", ")));
		b.append("\n  held: ").append(e.func_184614_ca());
		if (e instanceof ServerPlayerEntity p)
			b.append("\n  inventory: ").append(p.field_71071_by.field_70462_a.stream().filter(s -> !s.func_190926_b()).map(Object::toString).collect(Collectors.joining(", ")));
		if (!e.func_184592_cb().func_190926_b())
			b.append("\n  off-hand: ").append(e.func_184592_cb());
		b.append("\n  attributes: ").append(e.func_233645_dx_());
		if (!e.getPersistentData().func_150296_c().isEmpty())
			b.append("\n  persistent data: ").append(e.getPersistentData());
		e.capabilities().forEach((key, cap) -> {
			if (cap instanceof ICapabilitySerializable<?> s && s.serializeNBT() instanceof CompoundNBT nbt)
				b.append("\n  ").append(key).append(": ").append(nbt);
		});
		return b.toString();
	}

}
