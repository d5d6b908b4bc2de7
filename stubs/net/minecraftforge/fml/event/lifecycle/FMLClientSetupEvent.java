// Stand-in for Forge: a setup event that the loader fires on the mod bus.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

/**
 * Carries no Minecraft supplier, unlike Forge's event.
 */
public class FMLClientSetupEvent extends Event {
}
