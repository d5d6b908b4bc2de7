// Stand-in for the game: the client's own player; the server syncs the mod's values into it.
package net.minecraft.client.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.world.ClientWorld;

public class ClientPlayerEntity extends AbstractClientPlayerEntity {
	public ClientPlayerEntity(ClientWorld world, String name) {
		super(world, name);
	}

	/** Closes the open screen. */
	public void func_71053_j() {
		// Only closes the screen on this client; the game also tells the server the container is
		// closed.
		Minecraft.func_71410_x().func_147108_a(null);
	}
}
