// Stand-in for Forge: runs code on one physical side only; the stand-in is always the client.
package net.minecraftforge.fml;

import java.util.function.Supplier;

import net.minecraftforge.api.distmarker.Dist;

public class DistExecutor {
	public static void unsafeRunWhenOn(Dist dist, Supplier<Runnable> toRun) {
		// Runs for CLIENT every time; Forge runs it only when the physical side matches.
		if (dist == Dist.CLIENT)
			toRun.get().run();
	}
}
