/*
 * Defines one book screen and the server side of its buttons. It registers a container type under
 * "booktoh_2", binds that type to Booktoh2GuiWindow on the client, and registers a four-int
 * message that reports which button was pressed. The constructor stores the container type in a
 * static field. The registry handler, the factory and every container read that field later, so
 * construction must come before the container registry event. Only button 0 has an effect: it runs
 * Openbooktoh1Procedure with the player and the block position saved in the message.
 */
package net.mcreator.tvlr.gui;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Stream;

import net.mcreator.tvlr.TvlModElements;
import net.mcreator.tvlr.procedures.Openbooktoh1Procedure;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.IContainerFactory;
import net.minecraftforge.fml.network.NetworkEvent;

@TvlModElements.ModElement.Tag
public class Booktoh2Gui extends TvlModElements.ModElement {
	/**
	 * Static, so every open copy of this screen shares the same map.
	 */
	public static HashMap guistate = new HashMap();
	private static ContainerType<GuiContainerMod> containerType = null;

	public Booktoh2Gui(TvlModElements instance) {
		super(instance, 1027);
		// Registers the encoder, the decoding constructor and the handler together. buffer and the
		// PacketBuffer constructor must keep the same field order, or the fields are read back
		// shuffled.
		elements.addNetworkMessage(ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new,
				ButtonPressedMessage::handler);
		// Assigned before the registry handler is put on the mod bus, so the handler finds a
		// non-null type when the registry event fires.
		containerType = new ContainerType<>(new GuiContainerModFactory());
		FMLJavaModLoadingContext.get().getModEventBus().register(new ContainerRegisterHandler());
	}

	private static class ContainerRegisterHandler {
		@SubscribeEvent
		public void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
			// setRegistryName returns the same type object, so the instance held in the static
			// field is the one that gets registered.
			event.getRegistry().register(containerType.setRegistryName("booktoh_2"));
		}
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Client only: when a container of this type opens, the client builds a Booktoh2GuiWindow
		// for it.
		ScreenManager.func_216911_a(containerType, Booktoh2GuiWindow::new);
	}

	public static class GuiContainerModFactory implements IContainerFactory<GuiContainerMod> {
		public GuiContainerMod create(int id, PlayerInventory inv, PacketBuffer extraData) {
			return new GuiContainerMod(id, inv, extraData);
		}
	}

	public static class GuiContainerMod extends Container {
		World world;
		PlayerEntity entity;
		int x, y, z;

		/**
		 * When extraData is null, x, y and z keep their default 0. Otherwise they come from the
		 * block position written into the opening packet.
		 */
		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id);
			this.entity = inv.field_70458_d;
			this.world = inv.field_70458_d.field_70170_p;
			if (extraData != null) {
				BlockPos pos = extraData.func_179259_c();
				this.x = pos.func_177958_n();
				this.y = pos.func_177956_o();
				this.z = pos.func_177952_p();
			}
		}

		@Override
		public boolean func_75145_c(PlayerEntity player) {
			// Always true, so this check never closes the container, whatever the player's
			// position.
			return true;
		}
	}

	public static class ButtonPressedMessage {
		int buttonID, x, y, z;

		/**
		 * Reads buttonID, x, y and z in the order buffer writes them, four ints or 16 bytes in
		 * all.
		 */
		public ButtonPressedMessage(PacketBuffer buffer) {
			this.buttonID = buffer.readInt();
			this.x = buffer.readInt();
			this.y = buffer.readInt();
			this.z = buffer.readInt();
		}

		public ButtonPressedMessage(int buttonID, int x, int y, int z) {
			this.buttonID = buttonID;
			this.x = x;
			this.y = y;
			this.z = z;
		}

		public static void buffer(ButtonPressedMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.buttonID);
			buffer.writeInt(message.x);
			buffer.writeInt(message.y);
			buffer.writeInt(message.z);
		}

		public static void handler(ButtonPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The work is queued to run later on the game thread. The sender and the copied fields
			// are read inside the task and passed straight on.
			context.enqueueWork(() -> {
				PlayerEntity entity = context.getSender();
				int buttonID = message.buttonID;
				int x = message.x;
				int y = message.y;
				int z = message.z;
				handleButtonAction(entity, buttonID, x, y, z);
			});
			// Set right away, before the queued task runs, so the network layer counts the packet
			// as consumed.
			context.setPacketHandled(true);
		}
	}

	/**
	 * Any buttonID other than 0 is ignored. For button 0 it builds a map with keys "entity", "x",
	 * "y" and "z", with the coordinates boxed as Integer. The collect uses HashMap::new as
	 * supplier, put as accumulator and putAll as combiner.
	 */
	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0) {
			Openbooktoh1Procedure.executeProcedure(Stream
					.of(new AbstractMap.SimpleEntry<>("entity", entity), new AbstractMap.SimpleEntry<>("x", x), new AbstractMap.SimpleEntry<>("y", y),
							new AbstractMap.SimpleEntry<>("z", z))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
	}
}
