/*
 * Swaps how transformed players are drawn on the client. A nested subscriber receives each
 * RenderLivingEvent, packs the entity, event, world and coordinates into a dependency map, and
 * passes it to executeProcedure, which reads the entity and the event. For players it may draw an
 * extra wolfbite layer. For players holding the TransformedPotionEffect potion, it cancels the Pre
 * event and draws a wolf model chosen by display name or by the stored wolfcolour.
 */
package net.mcreator.tvlr.procedures;

import com.kleiders.kleidersplayerrenderer.ClassicPlayerRenderer;
import com.kleiders.kleidersplayerrenderer.KleidersPlayerRenderer;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.mcreator.tvlr.entity.renderer.AmoralphaHelperRenderer;
import net.mcreator.tvlr.entity.renderer.SolaritiyWerewolfRenderer;
import net.mcreator.tvlr.potion.TransformedPotionEffect;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.renderer.entity.PlayerRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class RenderTransformedProcedure {

	/**
	 * The annotation registers this class on the Forge event bus, and the handler is client-only.
	 * RenderLivingEvent is the parent of both Pre and Post, so the handler runs for each of them.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public static void KleidersRenderEvent(RenderLivingEvent event) {
			Entity entity = event.getEntity();
			World world = entity.field_70170_p;
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	/**
	 * Uses the same dependency rule as the other procedures: a missing "entity" logs a warning and
	 * a null value returns silently. "event" is cast with no null check, so callers must supply
	 * it.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure RenderTransformed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		RenderLivingEvent event = (RenderLivingEvent) dependencies.get("event");
		// Only players are handled; every other living entity renders unchanged.
		if (entity instanceof PlayerEntity) {
			// Wolfbite draws a ClassicPlayerRenderer with its own texture in addition to the
			// normal render. The event is not cancelled here, and this runs whether or not the
			// player is transformed.
			if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TvlModVariables.PlayerVariables())).wolfbite
					&& event.getRenderer() instanceof PlayerRenderer) {
				(new ClassicPlayerRenderer(event.getRenderer().func_177068_d(),
						new ResourceLocation("tvl:textures/entities/wolfbite.png"))).render(
								(AbstractClientPlayerEntity) event.getEntity(), event.getEntity().field_70177_z,
								event.getPartialRenderTick(), event.getMatrixStack(), event.getBuffers(), event.getLight());
			}
			// The anonymous helper scans the active effects from func_70651_bq. It returns true on
			// the first one whose func_188419_a() is the same object as
			// TransformedPotionEffect.potion, and false for a non-living entity.
			if (new Object() {
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == TransformedPotionEffect.potion) {
								return true;
							}
						}
					}
					return false;
				}
			}.check(entity)) {
				// A "PlayerBeta" text match takes priority over wolfcolour and uses the
				// Modelsolarwolf model with its own texture.
				if (entity.func_145748_c_().getString().equals("PlayerBeta")) {
					if (event.getRenderer() instanceof PlayerRenderer) {
						// Only Pre is cancelable, and cancelling it suppresses the normal player
						// model. Forge throws if setCanceled is called on a Post event, which is
						// why this check is needed.
						if (event instanceof RenderLivingEvent.Pre) {
							event.setCanceled(true);
						}
						(new KleidersPlayerRenderer(event.getRenderer().func_177068_d(),
								new ResourceLocation("tvl:textures/entities/wolfblackandwhite_1_1.png"),
								new SolaritiyWerewolfRenderer.Modelsolarwolf()))
										.render((AbstractClientPlayerEntity) event.getEntity(), event.getEntity().field_70177_z,
												event.getPartialRenderTick(), event.getMatrixStack(), event.getBuffers(),
												event.getLight());
					}
				} else {
					// wolfcolour picks one of five textures on the same Modelwolf model. The
					// checks are separate ifs but the values are exclusive, so at most one
					// matches. A value outside 1 to 5, e.g. 0, matches none: the event stays
					// uncancelled and the transformed player is drawn normally.
					if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).wolfcolour == 1
							&& event.getRenderer() instanceof PlayerRenderer) {
						if (event instanceof RenderLivingEvent.Pre) {
							event.setCanceled(true);
						}
						(new KleidersPlayerRenderer(event.getRenderer().func_177068_d(),
								new ResourceLocation("tvl:textures/entities/wolfblack.png"),
								new AmoralphaHelperRenderer.Modelwolf())).render(
										(AbstractClientPlayerEntity) event.getEntity(), event.getEntity().field_70177_z,
										event.getPartialRenderTick(), event.getMatrixStack(), event.getBuffers(), event.getLight());
					}
					if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).wolfcolour == 2
							&& event.getRenderer() instanceof PlayerRenderer) {
						if (event instanceof RenderLivingEvent.Pre) {
							event.setCanceled(true);
						}
						(new KleidersPlayerRenderer(event.getRenderer().func_177068_d(),
								new ResourceLocation("tvl:textures/entities/wolfblackandwhite.png"),
								new AmoralphaHelperRenderer.Modelwolf())).render(
										(AbstractClientPlayerEntity) event.getEntity(), event.getEntity().field_70177_z,
										event.getPartialRenderTick(), event.getMatrixStack(), event.getBuffers(), event.getLight());
					}
					if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).wolfcolour == 3
							&& event.getRenderer() instanceof PlayerRenderer) {
						if (event instanceof RenderLivingEvent.Pre) {
							event.setCanceled(true);
						}
						(new KleidersPlayerRenderer(event.getRenderer().func_177068_d(),
								new ResourceLocation("tvl:textures/entities/wolfbrown.png"),
								new AmoralphaHelperRenderer.Modelwolf())).render(
										(AbstractClientPlayerEntity) event.getEntity(), event.getEntity().field_70177_z,
										event.getPartialRenderTick(), event.getMatrixStack(), event.getBuffers(), event.getLight());
					}
					if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).wolfcolour == 4
							&& event.getRenderer() instanceof PlayerRenderer) {
						if (event instanceof RenderLivingEvent.Pre) {
							event.setCanceled(true);
						}
						(new KleidersPlayerRenderer(event.getRenderer().func_177068_d(),
								new ResourceLocation("tvl:textures/entities/wolfdirtywhite.png"),
								new AmoralphaHelperRenderer.Modelwolf())).render(
										(AbstractClientPlayerEntity) event.getEntity(), event.getEntity().field_70177_z,
										event.getPartialRenderTick(), event.getMatrixStack(), event.getBuffers(), event.getLight());
					}
					// This case follows the same pattern as the ones above and differs only in
					// texture; adding a colour means adding another block like this one.
					if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).wolfcolour == 5
							&& event.getRenderer() instanceof PlayerRenderer) {
						if (event instanceof RenderLivingEvent.Pre) {
							event.setCanceled(true);
						}
						(new KleidersPlayerRenderer(event.getRenderer().func_177068_d(),
								new ResourceLocation("tvl:textures/entities/wolfplatnium.png"),
								new AmoralphaHelperRenderer.Modelwolf())).render(
										(AbstractClientPlayerEntity) event.getEntity(), event.getEntity().field_70177_z,
										event.getPartialRenderTick(), event.getMatrixStack(), event.getBuffers(), event.getLight());
					}
				}
			}
		}
	}
}
