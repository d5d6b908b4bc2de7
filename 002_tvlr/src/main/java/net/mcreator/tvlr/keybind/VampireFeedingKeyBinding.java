/*
 * Runs VampireFeedingOnKeyPressedProcedure on both sides when the bound key goes down. The
 * constructor registers KeyBindingPressedMessage with the mod's network elements. initElements,
 * which exists only on the client, builds the binding and puts this object on the Forge event bus.
 * onKeyInput sends a type 0 message to the server and calls pressAction locally, and the server's
 * handler repeats pressAction for the sender.
 */
package net.mcreator.tvlr.keybind;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Stream;

import org.lwjgl.glfw.GLFW;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModElements;
import net.mcreator.tvlr.procedures.VampireFeedingOnKeyPressedProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.network.NetworkEvent;

@TvlModElements.ModElement.Tag
public class VampireFeedingKeyBinding extends TvlModElements.ModElement {
	@OnlyIn(Dist.CLIENT)
	private KeyBinding keys;

	public VampireFeedingKeyBinding(TvlModElements instance) {
		super(instance, 1119);
		// The encoder and the decoding constructor each handle a single int, so their writes and
		// reads must match in number and order.
		elements.addNetworkMessage(KeyBindingPressedMessage.class, KeyBindingPressedMessage::buffer, KeyBindingPressedMessage::new,
				KeyBindingPressedMessage::handler);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void initElements() {
		// Keypad 2 is only the default; onKeyInput checks against keys.getKey(), so a key chosen
		// in the controls screen is honoured.
		keys = new KeyBinding("key.tvl.vampire_feeding", GLFW.GLFW_KEY_KP_2, "key.categories.misc");
		ClientRegistry.registerKeyBinding(keys);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void onKeyInput(InputEvent.KeyInputEvent event) {
		if (Minecraft.func_71410_x().field_71462_r == null) {
			if (event.getKey() == keys.getKey().func_197937_c()) {
				// Releases and key repeats are skipped, so one press triggers one run.
				if (event.getAction() == GLFW.GLFW_PRESS) {
					// Sent before the local call, so the procedure runs once on the client here
					// and once more on the server when the message arrives.
					TvlMod.PACKET_HANDLER.sendToServer(new KeyBindingPressedMessage(0));
					pressAction(Minecraft.func_71410_x().field_71439_g, 0);
				}
			}
		}
	}

	public static class KeyBindingPressedMessage {
		int type;

		public KeyBindingPressedMessage(PacketBuffer buffer) {
			this.type = buffer.readInt();
		}

		public KeyBindingPressedMessage(int type) {
			this.type = type;
		}

		public static void buffer(KeyBindingPressedMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.type);
		}

		public static void handler(KeyBindingPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				pressAction(context.getSender(), message.type);
			});
			context.setPacketHandled(true);
		}
	}

	private static void pressAction(PlayerEntity entity, int type) {
		if (type == 0) {
			VampireFeedingOnKeyPressedProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
	}
}
