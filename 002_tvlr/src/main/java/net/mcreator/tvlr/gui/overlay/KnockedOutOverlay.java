/*
 * Draws the words "Knocked Out" on screen while KnockedOutDisplayOverlayIngameProcedure returns
 * true for the client's player. initElements puts a listener on the Forge bus. On each overlay
 * render the listener passes the procedure a one-entry map holding the player and draws only on
 * true.
 */
package net.mcreator.tvlr.gui.overlay;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.tvlr.TvlModElements;
import net.mcreator.tvlr.procedures.KnockedOutDisplayOverlayIngameProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@TvlModElements.ModElement.Tag
public class KnockedOutOverlay extends TvlModElements.ModElement {
	public KnockedOutOverlay(TvlModElements instance) {
		super(instance, 1035);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void initElements() {
		// The method is marked client-only, so the listener is registered only where overlays are
		// rendered.
		MinecraftForge.EVENT_BUS.register(new OverlayEventListener());
	}

	public static class OverlayEventListener {
		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public void eventHandler(RenderGameOverlayEvent.Post event) {
			// The Post event fires once for every overlay element type, so checking for HELMET
			// draws the text once per frame instead of once per element.
			if (event.getType() == RenderGameOverlayEvent.ElementType.HELMET) {
				PlayerEntity entity = Minecraft.func_71410_x().field_71439_g;
				if (KnockedOutDisplayOverlayIngameProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(),
							"Knocked Out", 10, 50, -1);
				}
			}
		}
	}
}
