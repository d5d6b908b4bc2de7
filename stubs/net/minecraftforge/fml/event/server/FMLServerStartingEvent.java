// Stand-in for Forge: fired on the Forge bus when the server starts.
package net.minecraftforge.fml.event.server;

import net.minecraftforge.eventbus.api.Event;

/**
 * Carries no server, unlike Forge's event, which gives it through getServer.
 */
public class FMLServerStartingEvent extends Event {
}
