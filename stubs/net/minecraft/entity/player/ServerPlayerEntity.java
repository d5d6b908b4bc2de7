// Stand-in for the game: a player on the server, with its advancements. Death waits for respawn.
package net.minecraft.entity.player;

import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.client.Minecraft;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.potion.EffectInstance;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
	public final MinecraftServer field_71133_b;
	public final ServerPlayNetHandler field_71135_a = new ServerPlayNetHandler(this);
	private final PlayerAdvancements advancements;

	public ServerPlayerEntity(MinecraftServer server, ServerWorld world, String name) {
		super(world, name);
		this.field_71133_b = server;
		this.advancements = new PlayerAdvancements(this);
	}

	public PlayerAdvancements func_192039_O() {
		return advancements;
	}

	public ServerWorld func_71121_q() {
		return (ServerWorld) field_70170_p;
	}

	/** The game sends a player its own effects: each one that starts or changes goes to the player's client copy, */
	@Override
	protected void func_70670_a(EffectInstance effect) {
		Minecraft.on(this, () -> {
			Minecraft.copyOf(this).func_195063_d(effect.func_188419_a());
			Minecraft.copyOf(this).func_195064_c(new EffectInstance(effect.func_188419_a(), effect.func_76459_b(), effect.func_76458_c()));
		});
	}

	/** and each one that ends leaves it. */
	@Override
	protected void func_70688_c(EffectInstance effect) {
		Minecraft.on(this, () -> Minecraft.copyOf(this).func_195063_d(effect.func_188419_a()));
	}

	@Override
	protected void onDied(DamageSource source) {
		field_71133_b.func_184103_al().died(this);
	}

	/** Moves the player as /tp does, into another world too (the player's client keeps its world). */
	public void func_200619_a(ServerWorld world, double x, double y, double z, float yaw, float pitch) {
		ServerWorld from = func_71121_q();
		// Yaw and pitch are ignored here; the game also turns the player to face them.
		func_70634_a(x, y, z);
		if (world == from)
			return;
		from.removeEntity(this);
		world.func_217376_c(this);
		net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerEvent.PlayerChangedDimensionEvent(this, world.func_234923_W_()));
	}
}
