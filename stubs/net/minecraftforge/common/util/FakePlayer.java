// Stand-in for Forge: a player with no client, for commands run without an entity.
package net.minecraftforge.common.util;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;

public class FakePlayer extends ServerPlayerEntity {
	public FakePlayer(ServerWorld world, String name) {
		super(world.func_73046_m(), world, name);
	}

	@Override
	public void func_146105_b(ITextComponent message, boolean actionBar) {
	}
}
