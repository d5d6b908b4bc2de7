/*
 * Draws extra textured passes over living entities each time a RenderLivingEvent reaches the
 * client-only listener. GlobalTrigger packs the entity, its world, three coordinates and the event
 * into a map for executeProcedure, which reads only the entity and the event. Each pass builds a
 * new ClassicPlayerRenderer around the event renderer's func_177068_d result with one texture. It
 * then renders the entity with the event's matrix stack, buffers, light and partial tick. The
 * conditions are independent: a player with blackmagic 80, vampirelevel 1 and VampireFace true
 * gets two passes from one event.
 */
package net.mcreator.tvlr.procedures;

import com.kleiders.kleidersplayerrenderer.ClassicPlayerRenderer;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.mcreator.tvlr.potion.ChestOpenPotionEffect;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.renderer.entity.PlayerRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class VampireFaceRenderProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public static void KleidersRenderEvent(RenderLivingEvent event) {
			Entity entity = event.getEntity();
			World world = entity.field_70170_p;
			double i = entity.func_226277_ct_();
			double j = entity.func_226278_cu_();
			double k = entity.func_226281_cx_();
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", i);
			dependencies.put("y", j);
			dependencies.put("z", k);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("event", event);
			VampireFaceRenderProcedure.executeProcedure(dependencies);
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure VampireFaceRender!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double timer = 0;
		Object _obj = dependencies.get("event");
		RenderLivingEvent _evt = (RenderLivingEvent) _obj;
		_evt.getEntity();
		// ServerPlayerEntity extends PlayerEntity, so this XOR is true only for players that are
		// not ServerPlayerEntity instances. Each capability read falls back to a new default
		// PlayerVariables when the entity has none.
		if (entity instanceof PlayerEntity ^ entity instanceof ServerPlayerEntity) {
			if (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).blackmagic >= 75)
					&& (_evt.getRenderer() instanceof PlayerRenderer)) {
				// This Pre check has an empty body, so the pass is drawn for whatever
				// RenderLivingEvent subtype arrives.
				if (_evt instanceof RenderLivingEvent.Pre) {
				}
				{
					PlayerRenderer renderer = new ClassicPlayerRenderer(_evt.getRenderer().func_177068_d(),
							new ResourceLocation("tvl:textures/entities/blackmagicoverload.png"));
					renderer.render((AbstractClientPlayerEntity) _evt.getEntity(), _evt.getEntity().field_70177_z, _evt.getPartialRenderTick(),
							_evt.getMatrixStack(), _evt.getBuffers(), _evt.getLight());
				}
			}
			if (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).vampirelevel >= 1)
					&& ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).VampireFace)) {
				// Exactly one eye texture is chosen in this branch: solareyes for one fixed name
				// and vampeyes1 for any other. Either one is drawn only when the renderer is a
				// PlayerRenderer.
				if (entity.func_145748_c_().getString().equals("Nightwarden")) {
					if (_evt.getRenderer() instanceof PlayerRenderer) {
						if (_evt instanceof RenderLivingEvent.Pre) {
						}
						{
							PlayerRenderer renderer = new ClassicPlayerRenderer(_evt.getRenderer().func_177068_d(),
									new ResourceLocation("tvl:textures/entities/solareyes.png"));
							renderer.render((AbstractClientPlayerEntity) _evt.getEntity(), _evt.getEntity().field_70177_z, _evt.getPartialRenderTick(),
									_evt.getMatrixStack(), _evt.getBuffers(), _evt.getLight());
						}
					}
				} else {
					if (_evt.getRenderer() instanceof PlayerRenderer) {
						if (_evt instanceof RenderLivingEvent.Pre) {
						}
						{
							PlayerRenderer renderer = new ClassicPlayerRenderer(_evt.getRenderer().func_177068_d(),
									new ResourceLocation("tvl:textures/entities/vampeyes1.png"));
							renderer.render((AbstractClientPlayerEntity) _evt.getEntity(), _evt.getEntity().field_70177_z, _evt.getPartialRenderTick(),
									_evt.getMatrixStack(), _evt.getBuffers(), _evt.getLight());
						}
					}
				}
			}
			// All three conditions must hold: the fixed name, an affinity equal to "Expression"
			// (compared case-sensitively) and a PlayerRenderer.
			if (entity.func_145748_c_().getString().equals("Emberlight")
					&& ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).affinity
							.equals("Expression"))
					&& (_evt.getRenderer() instanceof PlayerRenderer)) {
				if (_evt instanceof RenderLivingEvent.Pre) {
				}
				{
					PlayerRenderer renderer = new ClassicPlayerRenderer(_evt.getRenderer().func_177068_d(),
							new ResourceLocation("tvl:textures/entities/expressioneyes.png"));
					renderer.render((AbstractClientPlayerEntity) _evt.getEntity(), _evt.getEntity().field_70177_z, _evt.getPartialRenderTick(),
							_evt.getMatrixStack(), _evt.getBuffers(), _evt.getLight());
				}
			}
		}
		// This block sits outside the player check, so any living entity with the effect qualifies
		// whenever its renderer is a PlayerRenderer. The anonymous check returns true at the first
		// effect whose func_188419_a() is the same object as ChestOpenPotionEffect.potion. It
		// returns false for non-living entities or when no effect matches.
		if ((new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == ChestOpenPotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity)) && (_evt.getRenderer() instanceof PlayerRenderer)) {
			if (_evt instanceof RenderLivingEvent.Pre) {
			}
			{
				PlayerRenderer renderer = new ClassicPlayerRenderer(_evt.getRenderer().func_177068_d(),
						new ResourceLocation("tvl:textures/entities/openchest.png"));
				renderer.render((AbstractClientPlayerEntity) _evt.getEntity(), _evt.getEntity().field_70177_z, _evt.getPartialRenderTick(),
						_evt.getMatrixStack(), _evt.getBuffers(), _evt.getLight());
			}
		}
	}
}
