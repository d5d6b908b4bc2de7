// Stand-in for the game: the creatures a biome spawns (the stand-in spawns none by itself).
package net.minecraft.world.biome;

public class MobSpawnInfo {
	public static class Builder {
		public MobSpawnInfo func_242577_b() {
			return new MobSpawnInfo();
		}
	}
}
