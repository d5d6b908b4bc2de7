// Stand-in for Forge: work queued during a setup event, run by the loader once the event is over.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

public class DeferredWorkQueue {
	private static final List<Runnable> QUEUE = new ArrayList<>();

	/**
	 * Returns nothing here, unlike Forge, which returns a CompletableFuture for the queued work.
	 */
	public static void runLater(Runnable work) {
		QUEUE.add(work);
	}

	public static void runTasks() {
		List<Runnable> work = new ArrayList<>(QUEUE);
		QUEUE.clear();
		work.forEach(Runnable::run);
	}
}
