/*
 * Each time a player finishes a tick, this regenerates the player's magic and copies the player's
 * current stats into the shared player variables. GlobalTrigger catches the tick event, packs the
 * player, its world, three values read from it and the event into a dependency map, and passes
 * that map to executeProcedure. executeProcedure raises magic while regen is on and magic is not
 * locked. It then swaps the vanilla icons texture for the custom bar on the client's own player.
 * It ends by storing health, oxygen, armor and hunger, syncing after every write.
 */
package net.mcreator.tvlr.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class MagicRegenProcedure {
	/**
	 * Registered on the Forge event bus through the annotation, so onPlayerTick runs with no
	 * manual registration.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Player tick events fire in both START and END phases, so this filter makes the
			// procedure run once per player per tick.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double i = entity.func_226277_ct_();
				double j = entity.func_226278_cu_();
				double k = entity.func_226281_cx_();

				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", i);
				$_dependencies.put("y", j);
				$_dependencies.put("z", k);
				$_dependencies.put("world", world);
				$_dependencies.put("entity", entity);
				$_dependencies.put("event", event);
				executeProcedure($_dependencies);
			}
		}
	}

	/**
	 * A dependency that is missing logs a warning and returns. A key that is present but holds
	 * null returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TvlMod.LOGGER.warn("Failed to load dependency world for procedure MagicRegen!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure MagicRegen!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// If the capability is absent, each read falls back to a fresh PlayerVariables, and every
		// ifPresent write below is skipped.
		if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magicregen
				&& !(entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magiclock) {
			// Magic grows by 0.5 per tick only while below maxmagic and can overshoot it. With
			// maxmagic 100 and magic 99.8, the result is 100.3.
			if (!((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic >= (entity
					.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).maxmagic)) {
				{
					double _setval = (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).magic + 0.5;
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((TvlModVariables.PlayerVariables) capability).magic = _setval;
						((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
			}
			// This reads magic after the earlier write, so during a celestial event a player below
			// maxmagic gains 1.5 per tick, for example 50 to 51.5. Above maxmagic the gain is 1
			// until magic reaches maxmagic + 5000.
			if (((TvlModVariables.MapVariables.get(world)).celestialevent)
					&& !((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic >= (entity
							.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).maxmagic + 5000)) {
				{
					double _setval = (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).magic + 1;
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((TvlModVariables.PlayerVariables) capability).magic = _setval;
						((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
			}
		}
		// Replace the vanilla icons texture with the custom bar, or restore it when the custom bar is off
		if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).showcustomhp) {
			// Texture changes run only when the world check passes and the entity is the client's
			// own player, so other players' ticks and the other side skip them.
			if (world.func_201670_d() && entity == Minecraft.func_71410_x().field_71439_g) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("tvl:textures/screens/custombar.png"));
				// Points the icons.png location at the texture object already bound for
				// custombar.png, which is why the custom bar is bound on the line above.
				Minecraft.func_71410_x().func_110434_K().func_229263_a_(new ResourceLocation("minecraft:textures/gui/icons.png"),
						Minecraft.func_71410_x().func_110434_K().func_229267_b_(new ResourceLocation("tvl:textures/screens/custombar.png")));
			}
		} else {
			if (world.func_201670_d() && entity == Minecraft.func_71410_x().field_71439_g) {
				// Deleting both entries lets icons.png reload from its normal resource the next
				// time it is used.
				Minecraft.func_71410_x().func_110434_K().func_147645_c(new ResourceLocation("minecraft:textures/gui/icons.png"));
				Minecraft.func_71410_x().func_110434_K().func_147645_c(new ResourceLocation("tvl:textures/screens/custombar.png"));
			}
		}
		{
			// Non-living entities store -1 as a sentinel for health.
			double _setval = (double) (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1);
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((TvlModVariables.PlayerVariables) capability).currenthp = _setval;
				((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) entity.func_70086_ai();
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((TvlModVariables.PlayerVariables) capability).currentoxygen = _setval;
				((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		{
			// Non-living entities store 0 armor.
			double _setval = (double) (entity instanceof LivingEntity ? ((LivingEntity) entity).func_70658_aO() : 0);
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((TvlModVariables.PlayerVariables) capability).currentarmor = _setval;
				((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		{
			// Entities that are not players store 0 hunger.
			double _setval = (double) (entity instanceof PlayerEntity ? ((PlayerEntity) entity).func_71024_bL().func_75116_a() : 0);
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((TvlModVariables.PlayerVariables) capability).currenthunger = _setval;
				((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
	}
}
