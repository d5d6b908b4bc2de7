// Stand-in for the Forge event bus: what the mod calls on a bus.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	/** A Class registers its static @SubscribeEvent methods, any other object its instance ones. */
	void register(Object target);

	void unregister(Object target);

	/** Runs the listeners of the event's type; true when the event was canceled. */
	boolean post(Event event);
}
