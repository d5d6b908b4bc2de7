/*
 * Keeps the mod's shared state in two stores and mirrors both to clients. World-wide flags and
 * numbers live in MapVariables, a saved-data object looked up through the server and copied to a
 * single static client instance by WorldSavedDataSyncMessage. Per-player values live in a
 * PlayerVariables capability attached to each real player, converted to and from NBT by
 * PlayerVariablesStorage, which also serves as the wire format for PlayerVariablesSyncMessage.
 * Login, respawn and clone events push or copy the player data, and code that changes either store
 * must call its sync method for clients to see the change.
 */
package net.mcreator.tvlr;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class TvlModVariables {
	public TvlModVariables(TvlModElements elements) {
		// Registered in this order, so the world data message takes the lower channel id of the
		// two; the decoding constructors serve as the decoders.
		elements.addNetworkMessage(WorldSavedDataSyncMessage.class, WorldSavedDataSyncMessage::buffer, WorldSavedDataSyncMessage::new,
				WorldSavedDataSyncMessage::handler);
		elements.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new,
				PlayerVariablesSyncMessage::handler);
		// Called from TvlModElements' constructor during mod construction, so this listener is on
		// the mod bus before common setup fires.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModBusEvents());
	}

	/**
	 * Separate listener object because common setup arrives on the mod bus, not on the Forge bus
	 * where this class's own handlers are registered.
	 */
	private static class ModBusEvents {
		@SubscribeEvent
		public void init(FMLCommonSetupEvent event) {
			// PlayerVariables::new becomes the capability's default-instance factory, which the
			// providers below call; registration is also what fills PLAYER_VARIABLES_CAPABILITY.
			CapabilityManager.INSTANCE.register(PlayerVariables.class, new PlayerVariablesStorage(), PlayerVariables::new);
		}
	}

	@SubscribeEvent
	public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// The branch runs only when the world check is false, the same guard the player sync
		// handlers use before their send casts to ServerPlayerEntity.
		if (!event.getPlayer().field_70170_p.func_201670_d()) {
			MapVariables mapdata = MapVariables.get(event.getPlayer().field_70170_p);
			// Sends the whole map state, with type 0, to the joining player only, so that client's
			// static copy is replaced.
			TvlMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) event.getPlayer()), new WorldSavedDataSyncMessage(0, mapdata));
		}
	}

	/**
	 * Fields are public and changed directly by other code; each one must also appear in both the
	 * read and write methods below under the same key, or it will not survive a save or a sync.
	 */
	public static class MapVariables extends WorldSavedData {
		public static final String DATA_NAME = "tvl_mapvars";
		public boolean otherside = false;
		public boolean bloodmoon = false;
		public boolean solareclipse = false;
		public boolean meteorshower = false;
		public boolean comet = false;
		public boolean celestialevent = false;
		public double TribridEvent = 0;
		public double NexusVortiPower = 0;

		public MapVariables() {
			super(DATA_NAME);
		}

		/**
		 * The name is passed straight to the superclass; the no-argument form always uses
		 * DATA_NAME.
		 */
		public MapVariables(String s) {
			super(s);
		}

		@Override
		public void func_76184_a(CompoundNBT nbt) {
			// Reads each key with the accessor matching the field's type, boolean for the six
			// flags and double for the last two; the same method fills a fresh object when a sync
			// message is decoded.
			otherside = nbt.func_74767_n("otherside");
			bloodmoon = nbt.func_74767_n("bloodmoon");
			solareclipse = nbt.func_74767_n("solareclipse");
			meteorshower = nbt.func_74767_n("meteorshower");
			comet = nbt.func_74767_n("comet");
			celestialevent = nbt.func_74767_n("celestialevent");
			// The two numeric values use the double accessors on both paths, so a value such as
			// 2.5 comes back as 2.5.
			TribridEvent = nbt.func_74769_h("TribridEvent");
			NexusVortiPower = nbt.func_74769_h("NexusVortiPower");
		}

		@Override
		public CompoundNBT func_189551_b(CompoundNBT nbt) {
			// Writes the same keys in the same types as the read method into the tag it is given
			// and returns that tag; the sync message passes an empty one.
			nbt.func_74757_a("otherside", otherside);
			nbt.func_74757_a("bloodmoon", bloodmoon);
			nbt.func_74757_a("solareclipse", solareclipse);
			nbt.func_74757_a("meteorshower", meteorshower);
			nbt.func_74757_a("comet", comet);
			nbt.func_74757_a("celestialevent", celestialevent);
			nbt.func_74780_a("TribridEvent", TribridEvent);
			nbt.func_74780_a("NexusVortiPower", NexusVortiPower);
			return nbt;
		}

		public void syncData(IWorld world) {
			this.func_76185_a();
			// Only a World that fails the func_201670_d check broadcasts, and the send goes to
			// every connected player through PacketDistributor.ALL, replacing each client's static
			// copy; an IWorld that is not a World sends nothing.
			if (world instanceof World && !world.func_201670_d())
				TvlMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new WorldSavedDataSyncMessage(0, this));
		}

		/**
		 * One shared copy for every non-server world; it starts with all defaults and is swapped
		 * as a whole object, not updated field by field, when a sync message arrives.
		 */
		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(IWorld world) {
			if (world instanceof ServerWorld) {
				// Looks the data up through the world's server, passing the no-argument
				// constructor and DATA_NAME, so the result depends on the server and that name
				// rather than on which ServerWorld was passed.
				return ((ServerWorld) world).func_73046_m().func_241755_D_().func_217481_x().func_215752_a(MapVariables::new, DATA_NAME);
			} else {
				// Any IWorld that is not a ServerWorld gets the static client copy.
				return clientSide;
			}
		}
	}

	public static class WorldSavedDataSyncMessage {
		/**
		 * Always 0 in this class; the decoder reads it but builds a MapVariables whatever its
		 * value.
		 */
		public int type;
		public WorldSavedData data;

		public WorldSavedDataSyncMessage(PacketBuffer buffer) {
			// Wire order is an int followed by one compound tag, matching buffer below; reading
			// them in another order would misread every field.
			this.type = buffer.readInt();
			this.data = new MapVariables();
			this.data.func_76184_a(buffer.func_150793_b());
		}

		public WorldSavedDataSyncMessage(int type, WorldSavedData data) {
			this.type = type;
			this.data = data;
		}

		public static void buffer(WorldSavedDataSyncMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.type);
			// Serialises through the data's own write method into a new empty tag, so each message
			// carries the full state rather than only what changed.
			buffer.func_150786_a(message.data.func_189551_b(new CompoundNBT()));
		}

		public static void handler(WorldSavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The work is queued onto the main thread rather than run on the network thread, so
			// the static copy is swapped on the game thread.
			context.enqueueWork(() -> {
				// Only a receiving client replaces its copy; the cast holds because the decoding
				// constructor always builds a MapVariables.
				if (!context.getDirection().getReceptionSide().isServer())
					MapVariables.clientSide = (MapVariables) message.data;
			});
			// Marked handled at once, outside the queued work.
			context.setPacketHandled(true);
		}
	}

	/**
	 * Null until the capability is registered during common setup, so anything that reads it
	 * earlier, including building a provider, sees null.
	 */
	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;

	@SubscribeEvent
	public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Fake players are skipped, so they carry no variables and each lookup on them in the
		// handlers below falls back to a fresh default.
		if (event.getObject() instanceof PlayerEntity && !(event.getObject() instanceof FakePlayer))
			event.addCapability(new ResourceLocation("tvl", "player_variables"), new PlayerVariablesProvider());
	}

	private static class PlayerVariablesProvider implements ICapabilitySerializable<INBT> {
		/**
		 * The method reference reads the capability field when the provider is constructed, while
		 * the instance itself is built from the registered default factory only on first use and
		 * then kept for the provider's life.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PLAYER_VARIABLES_CAPABILITY::getDefaultInstance);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side argument is ignored, and any other capability gets an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public INBT serializeNBT() {
			// Saving delegates to the shared storage; orElseThrow throws only when the lazy
			// instance cannot be supplied.
			return PLAYER_VARIABLES_CAPABILITY.getStorage().writeNBT(PLAYER_VARIABLES_CAPABILITY, this.instance.orElseThrow(RuntimeException::new), null);
		}

		@Override
		public void deserializeNBT(INBT nbt) {
			// Loading writes into the existing instance, so the object handed out by getCapability
			// stays the same one.
			PLAYER_VARIABLES_CAPABILITY.getStorage().readNBT(PLAYER_VARIABLES_CAPABILITY, this.instance.orElseThrow(RuntimeException::new), null, nbt);
		}
	}

	/**
	 * Keys equal the field names exactly and are case-sensitive, which lets Feeding and feeding be
	 * stored side by side; the capability and side arguments are never read, which is why the sync
	 * message passes null for both.
	 */
	private static class PlayerVariablesStorage implements Capability.IStorage<PlayerVariables> {
		@Override
		public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
			// A new tag is built on each call, so the result shares no state with the instance and
			// can be read into another one.
			CompoundNBT nbt = new CompoundNBT();
			// Doubles come first, then strings, then booleans; the grouping only aids reading,
			// since a compound tag looks values up by key.
			nbt.func_74780_a("Dark", instance.Dark);
			nbt.func_74780_a("Kemiya", instance.Kemiya);
			nbt.func_74780_a("MagicPotency", instance.MagicPotency);
			nbt.func_74780_a("MagicProficiency", instance.MagicProficiency);
			nbt.func_74780_a("Necromancy", instance.Necromancy);
			nbt.func_74780_a("Representational", instance.Representational);
			nbt.func_74780_a("Sacrificial", instance.Sacrificial);
			nbt.func_74780_a("age", instance.age);
			nbt.func_74780_a("apx", instance.apx);
			nbt.func_74780_a("apy", instance.apy);
			nbt.func_74780_a("apz", instance.apz);
			nbt.func_74780_a("armour", instance.armour);
			nbt.func_74780_a("blackmagic", instance.blackmagic);
			nbt.func_74780_a("blood", instance.blood);
			nbt.func_74780_a("currentarmor", instance.currentarmor);
			nbt.func_74780_a("currenthp", instance.currenthp);
			nbt.func_74780_a("currenthunger", instance.currenthunger);
			nbt.func_74780_a("currentoxygen", instance.currentoxygen);
			nbt.func_74780_a("energy", instance.energy);
			nbt.func_74780_a("energymax", instance.energymax);
			nbt.func_74780_a("hp", instance.hp);
			nbt.func_74780_a("initialage", instance.initialage);
			nbt.func_74780_a("kills", instance.kills);
			nbt.func_74780_a("killsvampires", instance.killsvampires);
			nbt.func_74780_a("killswitches", instance.killswitches);
			nbt.func_74780_a("killswolf", instance.killswolf);
			nbt.func_74780_a("kotimer", instance.kotimer);
			nbt.func_74780_a("magic", instance.magic);
			nbt.func_74780_a("magicpotencyinitial", instance.magicpotencyinitial);
			nbt.func_74780_a("magicproficiencyinitial", instance.magicproficiencyinitial);
			nbt.func_74780_a("maxmagic", instance.maxmagic);
			nbt.func_74780_a("setarmor", instance.setarmor);
			nbt.func_74780_a("setattkspd", instance.setattkspd);
			nbt.func_74780_a("sethp", instance.sethp);
			nbt.func_74780_a("setstrength", instance.setstrength);
			nbt.func_74780_a("settoughness", instance.settoughness);
			nbt.func_74780_a("strength", instance.strength);
			nbt.func_74780_a("toughness", instance.toughness);
			nbt.func_74780_a("vampirelevel", instance.vampirelevel);
			nbt.func_74780_a("vampkills", instance.vampkills);
			nbt.func_74780_a("vtimer", instance.vtimer);
			nbt.func_74780_a("wolfcolour", instance.wolfcolour);
			nbt.func_74778_a("ChannelingImmortality", instance.ChannelingImmortality);
			nbt.func_74778_a("affinity", instance.affinity);
			nbt.func_74778_a("bloodline", instance.bloodline);
			nbt.func_74778_a("channelingmagic", instance.channelingmagic);
			nbt.func_74778_a("coven", instance.coven);
			nbt.func_74778_a("family", instance.family);
			nbt.func_74778_a("leader", instance.leader);
			nbt.func_74778_a("linkedto", instance.linkedto);
			nbt.func_74778_a("loadedspell", instance.loadedspell);
			nbt.func_74778_a("member1", instance.member1);
			nbt.func_74778_a("member2", instance.member2);
			nbt.func_74778_a("member3", instance.member3);
			nbt.func_74778_a("member4", instance.member4);
			nbt.func_74778_a("pack", instance.pack);
			nbt.func_74778_a("sibling1", instance.sibling1);
			nbt.func_74778_a("sibling2", instance.sibling2);
			nbt.func_74778_a("sibling3", instance.sibling3);
			nbt.func_74778_a("sibling4", instance.sibling4);
			nbt.func_74778_a("sibling5", instance.sibling5);
			nbt.func_74778_a("sireline", instance.sireline);
			nbt.func_74778_a("species", instance.species);
			nbt.func_74778_a("tempsire", instance.tempsire);
			nbt.func_74778_a("witchlevel", instance.witchlevel);
			nbt.func_74757_a("DeathProtection", instance.DeathProtection);
			nbt.func_74757_a("Feeding", instance.Feeding);
			nbt.func_74757_a("ForceFeed", instance.ForceFeed);
			nbt.func_74757_a("ImmortalitySerum", instance.ImmortalitySerum);
			nbt.func_74757_a("VampireFace", instance.VampireFace);
			nbt.func_74757_a("advancedcloaking", instance.advancedcloaking);
			nbt.func_74757_a("beastbite", instance.beastbite);
			nbt.func_74757_a("brokensireline", instance.brokensireline);
			nbt.func_74757_a("channeling", instance.channeling);
			nbt.func_74757_a("cloaked", instance.cloaked);
			nbt.func_74757_a("controlledtransformation", instance.controlledtransformation);
			nbt.func_74757_a("covenpvp", instance.covenpvp);
			nbt.func_74757_a("cured", instance.cured);
			nbt.func_74757_a("cursedtransform", instance.cursedtransform);
			nbt.func_74757_a("dead", instance.dead);
			nbt.func_74757_a("deadsireline", instance.deadsireline);
			nbt.func_74757_a("decaying", instance.decaying);
			nbt.func_74757_a("doppelganger", instance.doppelganger);
			nbt.func_74757_a("driedup", instance.driedup);
			nbt.func_74757_a("falsespellcaster", instance.falsespellcaster);
			nbt.func_74757_a("familypvp", instance.familypvp);
			nbt.func_74757_a("feeding", instance.feeding);
			nbt.func_74757_a("forcefeeding", instance.forcefeeding);
			nbt.func_74757_a("heartrio", instance.heartrio);
			nbt.func_74757_a("hollow", instance.hollow);
			nbt.func_74757_a("human", instance.human);
			nbt.func_74757_a("immortal", instance.immortal);
			nbt.func_74757_a("immunetomagic", instance.immunetomagic);
			nbt.func_74757_a("knockedout", instance.knockedout);
			nbt.func_74757_a("linked", instance.linked);
			nbt.func_74757_a("magiclock", instance.magiclock);
			nbt.func_74757_a("magicprotec", instance.magicprotec);
			nbt.func_74757_a("magicregen", instance.magicregen);
			nbt.func_74757_a("neksnap", instance.neksnap);
			nbt.func_74757_a("psychic", instance.psychic);
			nbt.func_74757_a("reset", instance.reset);
			nbt.func_74757_a("shackled", instance.shackled);
			nbt.func_74757_a("showblood", instance.showblood);
			nbt.func_74757_a("showcustomhp", instance.showcustomhp);
			nbt.func_74757_a("showmagic", instance.showmagic);
			nbt.func_74757_a("siphoner", instance.siphoner);
			nbt.func_74757_a("spawned", instance.spawned);
			nbt.func_74757_a("spellcaster", instance.spellcaster);
			nbt.func_74757_a("supernatural", instance.supernatural);
			nbt.func_74757_a("transformed", instance.transformed);
			nbt.func_74757_a("transition", instance.transition);
			nbt.func_74757_a("triggered", instance.triggered);
			nbt.func_74757_a("vinsystem", instance.vinsystem);
			nbt.func_74757_a("werewitch", instance.werewitch);
			nbt.func_74757_a("werewolf", instance.werewolf);
			nbt.func_74757_a("witch", instance.witch);
			nbt.func_74757_a("wolfbite", instance.wolfbite);
			nbt.func_74757_a("wolfcursecheck", instance.wolfcursecheck);
			nbt.func_74757_a("wolfkind", instance.wolfkind);
			// The returned tag is a full snapshot, used for saving, for the sync message and for
			// copying between players.
			return nbt;
		}

		@Override
		public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT inbt) {
			// Throws ClassCastException for any tag other than a compound; every caller here
			// passes the output of writeNBT or a compound read from a packet.
			CompoundNBT nbt = (CompoundNBT) inbt;
			// Reads back exactly the keys writeNBT wrote, one per field; a field added to
			// PlayerVariables needs a line in both methods, or it keeps its default after every
			// load, sync and clone.
			instance.Dark = nbt.func_74769_h("Dark");
			instance.Kemiya = nbt.func_74769_h("Kemiya");
			instance.MagicPotency = nbt.func_74769_h("MagicPotency");
			instance.MagicProficiency = nbt.func_74769_h("MagicProficiency");
			instance.Necromancy = nbt.func_74769_h("Necromancy");
			instance.Representational = nbt.func_74769_h("Representational");
			instance.Sacrificial = nbt.func_74769_h("Sacrificial");
			instance.age = nbt.func_74769_h("age");
			instance.apx = nbt.func_74769_h("apx");
			instance.apy = nbt.func_74769_h("apy");
			instance.apz = nbt.func_74769_h("apz");
			instance.armour = nbt.func_74769_h("armour");
			instance.blackmagic = nbt.func_74769_h("blackmagic");
			instance.blood = nbt.func_74769_h("blood");
			instance.currentarmor = nbt.func_74769_h("currentarmor");
			instance.currenthp = nbt.func_74769_h("currenthp");
			instance.currenthunger = nbt.func_74769_h("currenthunger");
			instance.currentoxygen = nbt.func_74769_h("currentoxygen");
			instance.energy = nbt.func_74769_h("energy");
			instance.energymax = nbt.func_74769_h("energymax");
			instance.hp = nbt.func_74769_h("hp");
			instance.initialage = nbt.func_74769_h("initialage");
			instance.kills = nbt.func_74769_h("kills");
			instance.killsvampires = nbt.func_74769_h("killsvampires");
			instance.killswitches = nbt.func_74769_h("killswitches");
			instance.killswolf = nbt.func_74769_h("killswolf");
			instance.kotimer = nbt.func_74769_h("kotimer");
			instance.magic = nbt.func_74769_h("magic");
			instance.magicpotencyinitial = nbt.func_74769_h("magicpotencyinitial");
			instance.magicproficiencyinitial = nbt.func_74769_h("magicproficiencyinitial");
			instance.maxmagic = nbt.func_74769_h("maxmagic");
			instance.setarmor = nbt.func_74769_h("setarmor");
			instance.setattkspd = nbt.func_74769_h("setattkspd");
			instance.sethp = nbt.func_74769_h("sethp");
			instance.setstrength = nbt.func_74769_h("setstrength");
			instance.settoughness = nbt.func_74769_h("settoughness");
			instance.strength = nbt.func_74769_h("strength");
			instance.toughness = nbt.func_74769_h("toughness");
			instance.vampirelevel = nbt.func_74769_h("vampirelevel");
			instance.vampkills = nbt.func_74769_h("vampkills");
			instance.vtimer = nbt.func_74769_h("vtimer");
			instance.wolfcolour = nbt.func_74769_h("wolfcolour");
			instance.ChannelingImmortality = nbt.func_74779_i("ChannelingImmortality");
			instance.affinity = nbt.func_74779_i("affinity");
			instance.bloodline = nbt.func_74779_i("bloodline");
			instance.channelingmagic = nbt.func_74779_i("channelingmagic");
			instance.coven = nbt.func_74779_i("coven");
			instance.family = nbt.func_74779_i("family");
			instance.leader = nbt.func_74779_i("leader");
			instance.linkedto = nbt.func_74779_i("linkedto");
			instance.loadedspell = nbt.func_74779_i("loadedspell");
			instance.member1 = nbt.func_74779_i("member1");
			instance.member2 = nbt.func_74779_i("member2");
			instance.member3 = nbt.func_74779_i("member3");
			instance.member4 = nbt.func_74779_i("member4");
			instance.pack = nbt.func_74779_i("pack");
			instance.sibling1 = nbt.func_74779_i("sibling1");
			instance.sibling2 = nbt.func_74779_i("sibling2");
			instance.sibling3 = nbt.func_74779_i("sibling3");
			instance.sibling4 = nbt.func_74779_i("sibling4");
			instance.sibling5 = nbt.func_74779_i("sibling5");
			instance.sireline = nbt.func_74779_i("sireline");
			instance.species = nbt.func_74779_i("species");
			instance.tempsire = nbt.func_74779_i("tempsire");
			instance.witchlevel = nbt.func_74779_i("witchlevel");
			instance.DeathProtection = nbt.func_74767_n("DeathProtection");
			instance.Feeding = nbt.func_74767_n("Feeding");
			instance.ForceFeed = nbt.func_74767_n("ForceFeed");
			instance.ImmortalitySerum = nbt.func_74767_n("ImmortalitySerum");
			instance.VampireFace = nbt.func_74767_n("VampireFace");
			instance.advancedcloaking = nbt.func_74767_n("advancedcloaking");
			instance.beastbite = nbt.func_74767_n("beastbite");
			instance.brokensireline = nbt.func_74767_n("brokensireline");
			instance.channeling = nbt.func_74767_n("channeling");
			instance.cloaked = nbt.func_74767_n("cloaked");
			instance.controlledtransformation = nbt.func_74767_n("controlledtransformation");
			instance.covenpvp = nbt.func_74767_n("covenpvp");
			instance.cured = nbt.func_74767_n("cured");
			instance.cursedtransform = nbt.func_74767_n("cursedtransform");
			instance.dead = nbt.func_74767_n("dead");
			instance.deadsireline = nbt.func_74767_n("deadsireline");
			instance.decaying = nbt.func_74767_n("decaying");
			instance.doppelganger = nbt.func_74767_n("doppelganger");
			instance.driedup = nbt.func_74767_n("driedup");
			instance.falsespellcaster = nbt.func_74767_n("falsespellcaster");
			instance.familypvp = nbt.func_74767_n("familypvp");
			instance.feeding = nbt.func_74767_n("feeding");
			instance.forcefeeding = nbt.func_74767_n("forcefeeding");
			instance.heartrio = nbt.func_74767_n("heartrio");
			instance.hollow = nbt.func_74767_n("hollow");
			instance.human = nbt.func_74767_n("human");
			instance.immortal = nbt.func_74767_n("immortal");
			instance.immunetomagic = nbt.func_74767_n("immunetomagic");
			instance.knockedout = nbt.func_74767_n("knockedout");
			instance.linked = nbt.func_74767_n("linked");
			instance.magiclock = nbt.func_74767_n("magiclock");
			instance.magicprotec = nbt.func_74767_n("magicprotec");
			instance.magicregen = nbt.func_74767_n("magicregen");
			instance.neksnap = nbt.func_74767_n("neksnap");
			instance.psychic = nbt.func_74767_n("psychic");
			instance.reset = nbt.func_74767_n("reset");
			instance.shackled = nbt.func_74767_n("shackled");
			instance.showblood = nbt.func_74767_n("showblood");
			instance.showcustomhp = nbt.func_74767_n("showcustomhp");
			instance.showmagic = nbt.func_74767_n("showmagic");
			instance.siphoner = nbt.func_74767_n("siphoner");
			instance.spawned = nbt.func_74767_n("spawned");
			instance.spellcaster = nbt.func_74767_n("spellcaster");
			instance.supernatural = nbt.func_74767_n("supernatural");
			instance.transformed = nbt.func_74767_n("transformed");
			instance.transition = nbt.func_74767_n("transition");
			instance.triggered = nbt.func_74767_n("triggered");
			instance.vinsystem = nbt.func_74767_n("vinsystem");
			instance.werewitch = nbt.func_74767_n("werewitch");
			instance.werewolf = nbt.func_74767_n("werewolf");
			instance.witch = nbt.func_74767_n("witch");
			instance.wolfbite = nbt.func_74767_n("wolfbite");
			instance.wolfcursecheck = nbt.func_74767_n("wolfcursecheck");
			instance.wolfkind = nbt.func_74767_n("wolfkind");
		}
	}

	/**
	 * Plain mutable holder created by the registered factory; every field is public and written
	 * directly by other code.
	 */
	public static class PlayerVariables {
		public double Dark = 0;
		public double Kemiya = 0;
		public double MagicPotency = 0;
		public double MagicProficiency = 0;
		public double Necromancy = 0;
		public double Representational = 0;
		public double Sacrificial = 0;
		public double age = 0;
		public double apx = 0;
		public double apy = 0;
		public double apz = 0;
		public double armour = 0;
		public double blackmagic = 0;
		/**
		 * The only value that starts above zero; a new player's blood begins at 500 until a saved
		 * or synced value overwrites it.
		 */
		public double blood = 500;
		public double currentarmor = 0;
		public double currenthp = 0;
		public double currenthunger = 0;
		public double currentoxygen = 0;
		public double energy = 0;
		public double energymax = 0;
		public double hp = 0;
		public double initialage = 0;
		public double kills = 0;
		public double killsvampires = 0;
		public double killswitches = 0;
		public double killswolf = 0;
		public double kotimer = 0;
		public double magic = 0;
		public double magicpotencyinitial = 0;
		public double magicproficiencyinitial = 0;
		public double maxmagic = 0;
		public double setarmor = 0;
		public double setattkspd = 0;
		public double sethp = 0;
		public double setstrength = 0;
		public double settoughness = 0;
		public double strength = 0;
		public double toughness = 0;
		public double vampirelevel = 0;
		public double vampkills = 0;
		public double vtimer = 0;
		public double wolfcolour = 0;
		public String ChannelingImmortality = "";
		public String affinity = "";
		public String bloodline = "";
		public String channelingmagic = "";
		public String coven = "";
		public String family = "";
		public String leader = "";
		public String linkedto = "";
		public String loadedspell = "";
		public String member1 = "";
		public String member2 = "";
		public String member3 = "";
		public String member4 = "";
		public String pack = "";
		public String sibling1 = "";
		public String sibling2 = "";
		public String sibling3 = "";
		public String sibling4 = "";
		public String sibling5 = "";
		public String sireline = "";
		public String species = "";
		public String tempsire = "";
		public String witchlevel = "";
		public boolean DeathProtection = false;
		public boolean Feeding = false;
		public boolean ForceFeed = false;
		public boolean ImmortalitySerum = false;
		public boolean VampireFace = false;
		public boolean advancedcloaking = false;
		public boolean beastbite = false;
		public boolean brokensireline = false;
		public boolean channeling = false;
		public boolean cloaked = false;
		public boolean controlledtransformation = false;
		public boolean covenpvp = false;
		public boolean cured = false;
		public boolean cursedtransform = false;
		public boolean dead = false;
		public boolean deadsireline = false;
		public boolean decaying = false;
		public boolean doppelganger = false;
		public boolean driedup = false;
		public boolean falsespellcaster = false;
		public boolean familypvp = false;
		public boolean feeding = false;
		public boolean forcefeeding = false;
		public boolean heartrio = false;
		public boolean hollow = false;
		public boolean human = false;
		public boolean immortal = false;
		public boolean immunetomagic = false;
		public boolean knockedout = false;
		public boolean linked = false;
		public boolean magiclock = false;
		public boolean magicprotec = false;
		public boolean magicregen = false;
		public boolean neksnap = false;
		public boolean psychic = false;
		public boolean reset = false;
		public boolean shackled = false;
		public boolean showblood = false;
		public boolean showcustomhp = false;
		public boolean showmagic = false;
		public boolean siphoner = false;
		public boolean spawned = false;
		public boolean spellcaster = false;
		public boolean supernatural = false;
		public boolean transformed = false;
		public boolean transition = false;
		public boolean triggered = false;
		public boolean vinsystem = false;
		public boolean werewitch = false;
		public boolean werewolf = false;
		public boolean witch = false;
		public boolean wolfbite = false;
		public boolean wolfcursecheck = false;
		public boolean wolfkind = false;

		public void syncPlayerVariables(Entity entity) {
			// Only a ServerPlayerEntity gets a message, and only that player receives it; for a
			// client-side or non-player entity the call does nothing, so changes made there are
			// not mirrored.
			if (entity instanceof ServerPlayerEntity)
				TvlMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) entity), new PlayerVariablesSyncMessage(this));
		}
	}

	@SubscribeEvent
	public void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
		// When the player has no capability a fresh default is sent instead, so the client still
		// receives a full set of values.
		if (!event.getPlayer().field_70170_p.func_201670_d())
			event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getPlayer());
	}

	@SubscribeEvent
	public void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
		// Resends on respawn so the client's copy is refreshed for the new player entity, using
		// whatever values that entity holds once clonePlayer has filled it.
		if (!event.getPlayer().field_70170_p.func_201670_d())
			event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getPlayer());
	}

	@SubscribeEvent
	public void clonePlayer(PlayerEvent.Clone event) {
		// When the original has no capability its defaults are what gets copied; when the new
		// entity has none, the copy lands in a fallback object that is then dropped.
		PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
		PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
		// Copies through a tag round trip rather than sharing the object, so the new entity keeps
		// its own provider instance while every field value moves across, e.g. blood 320 on the
		// old player becomes 320 on the new one.
		PLAYER_VARIABLES_CAPABILITY.getStorage().readNBT(PLAYER_VARIABLES_CAPABILITY, clone, null,
				PLAYER_VARIABLES_CAPABILITY.getStorage().writeNBT(PLAYER_VARIABLES_CAPABILITY, original, null));
	}

	/**
	 * The wire form is a single compound tag produced by PlayerVariablesStorage, so a field added
	 * to the storage methods changes the packet as well.
	 */
	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		public PlayerVariablesSyncMessage(PacketBuffer buffer) {
			this.data = new PlayerVariables();
			// Decodes into a fresh PlayerVariables; null is passed for the capability and side,
			// which the storage never reads.
			new PlayerVariablesStorage().readNBT(null, this.data, null, buffer.func_150793_b());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, PacketBuffer buffer) {
			// The cast holds because writeNBT always returns a CompoundNBT.
			buffer.func_150786_a((CompoundNBT) new PlayerVariablesStorage().writeNBT(null, message.data, null));
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Runs only on the receiving client; the player comes from the client's Minecraft
				// object, with a fallback default when it has no capability.
				if (!context.getDirection().getReceptionSide().isServer()) {
					PlayerVariables variables = Minecraft.func_71410_x().field_71439_g.getCapability(PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new PlayerVariables());
					// Copies field by field through a tag round trip instead of replacing the
					// object, because the capability instance is held inside its provider's
					// LazyOptional and cannot be swapped from here.
					new PlayerVariablesStorage().readNBT(null, variables, null, new PlayerVariablesStorage().writeNBT(null, message.data, null));
				}
			});
			// Marked handled immediately; the copy itself runs later on the main thread.
			context.setPacketHandled(true);
		}
	}
}
