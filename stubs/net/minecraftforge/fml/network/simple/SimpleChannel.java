// Stand-in for Forge networking: one process plays client and server, so a message is encoded,
// decoded and handed straight to its handler on the other side (a client busy with an action
// handles it after that action, as the game's client thread would).
package net.minecraftforge.fml.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class SimpleChannel {
	private record Message<M>(BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final ResourceLocation name;
	private final Map<Class<?>, Message<?>> messages = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public ResourceLocation getName() {
		return name;
	}

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		// The index is ignored and messages are looked up by class, whereas Forge writes the index
		// as each message's discriminator.
		messages.put(type, new Message<>(encoder, decoder, handler));
	}

	/** The message encoded now, and its handling on the other side. */
	@SuppressWarnings("unchecked")
	private <M> Runnable delivery(M message, NetworkDirection direction, ServerPlayerEntity sender) {
		Message<M> m = (Message<M>) messages.get(message.getClass());
		if (m == null)
			throw new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on " + name);
		PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
		m.encoder().accept(message, buffer);
		// Handlers only see this direction and sender; Forge's context also gives the network
		// manager.
		NetworkEvent.Context context = new NetworkEvent.Context(direction, sender);
		return () -> m.handler().accept(m.decoder().apply(buffer), () -> context);
	}

	/** From the current client to the server, as the client's player. */
	public <M> void sendToServer(M message) {
		delivery(message, NetworkDirection.PLAY_TO_SERVER, Minecraft.func_71410_x().serverPlayer()).run();
	}

	/** From the server to each target player's client (after the action that client is doing, if any). */
	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		for (ServerPlayerEntity player : target.players().get())
			Minecraft.on(player, delivery(message, NetworkDirection.PLAY_TO_CLIENT, null));
	}
}
