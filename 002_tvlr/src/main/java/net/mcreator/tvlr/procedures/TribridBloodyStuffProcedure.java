/*
 * Swaps the sky and weather textures on the client each player tick, based on event flags stored
 * in the world's TvlModVariables.MapVariables. A statically registered tick handler passes the
 * player's world into executeProcedure, and the first set flag wins. TribridEvent is checked
 * first, then bloodmoon, solareclipse, meteorshower and comet. The chosen branch binds a tvl image
 * and registers it in the texture manager under a vanilla environment path. When no flag is set,
 * every replaced path is released instead, so the choice is re-applied on every tick the flags
 * stay unchanged.
 */
package net.mcreator.tvlr.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class TribridBloodyStuffProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// PlayerTickEvent fires in both START and END phases, so filtering on END runs the
			// procedure once per player per tick instead of twice.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					// A fresh dependency map is built on every tick, and executeProcedure reads
					// just its world entry.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("world", world);
					$_dependencies.put("entity", entity);
					$_dependencies.put("event", event);
					executeProcedure($_dependencies);
				}
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// If the world key is missing, a warning is logged. If the key is present but maps to
		// null, the method returns silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TvlMod.LOGGER.warn("Failed to load dependency world for procedure TribridBloodyStuff!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// The chain is if/else-if, so only one event's textures are applied per call. With
		// TribridEvent at 1 and bloodmoon true, for example, only clouds, rain and snow are
		// replaced.
		if (TvlModVariables.MapVariables.get(world).TribridEvent >= 1) {
			// Each branch body runs only when world.func_201670_d() is true, so calls where it is
			// false change no textures.
			if (world.func_201670_d()) {
				// The tvl image is bound first. The object func_229267_b_ returns for the tvl path
				// is then stored under the vanilla path, so later lookups of the vanilla path get
				// the tvl image.
				Minecraft.func_71410_x().func_110434_K()
						.func_110577_a(new ResourceLocation("tvl:textures/screens/b.png"));
				Minecraft.func_71410_x().func_110434_K().func_229263_a_(
						new ResourceLocation("minecraft:textures/environment/clouds.png"), Minecraft.func_71410_x()
								.func_110434_K().func_229267_b_(new ResourceLocation("tvl:textures/screens/b.png")));
			}
			if (world.func_201670_d()) {
				Minecraft.func_71410_x().func_110434_K()
						.func_110577_a(new ResourceLocation("tvl:textures/screens/bloodrain.png"));
				Minecraft.func_71410_x().func_110434_K().func_229263_a_(
						new ResourceLocation("minecraft:textures/environment/rain.png"), Minecraft.func_71410_x()
								.func_110434_K()
								.func_229267_b_(new ResourceLocation("tvl:textures/screens/bloodrain.png")));
			}
			if (world.func_201670_d()) {
				Minecraft.func_71410_x().func_110434_K()
						.func_110577_a(new ResourceLocation("tvl:textures/screens/bloodsnow.png"));
				Minecraft.func_71410_x().func_110434_K().func_229263_a_(
						new ResourceLocation("minecraft:textures/environment/snow.png"), Minecraft.func_71410_x()
								.func_110434_K()
								.func_229267_b_(new ResourceLocation("tvl:textures/screens/bloodsnow.png")));
			}
		} else if (TvlModVariables.MapVariables.get(world).bloodmoon) {
			// Bloodmoon, meteorshower and comet all register under minecraft moon_phases.png.
			// Whichever of them is the first set flag decides which tvl image the moon uses.
			if (world.func_201670_d()) {
				Minecraft.func_71410_x().func_110434_K()
						.func_110577_a(new ResourceLocation("tvl:textures/screens/moon_phases.png"));
				Minecraft.func_71410_x().func_110434_K().func_229263_a_(
						new ResourceLocation("minecraft:textures/environment/moon_phases.png"), Minecraft
								.func_71410_x().func_110434_K()
								.func_229267_b_(new ResourceLocation("tvl:textures/screens/moon_phases.png")));
			}
		} else if (TvlModVariables.MapVariables.get(world).solareclipse) {
			// The solar eclipse image is the only one stored under the vanilla sun.png path.
			if (world.func_201670_d()) {
				Minecraft.func_71410_x().func_110434_K()
						.func_110577_a(new ResourceLocation("tvl:textures/screens/moon_solareclipse.png"));
				Minecraft.func_71410_x().func_110434_K().func_229263_a_(
						new ResourceLocation("minecraft:textures/environment/sun.png"), Minecraft.func_71410_x()
								.func_110434_K()
								.func_229267_b_(new ResourceLocation("tvl:textures/screens/moon_solareclipse.png")));
			}
		} else if (TvlModVariables.MapVariables.get(world).meteorshower) {
			if (world.func_201670_d()) {
				Minecraft.func_71410_x().func_110434_K()
						.func_110577_a(new ResourceLocation("tvl:textures/screens/meteor.png"));
				Minecraft.func_71410_x().func_110434_K().func_229263_a_(
						new ResourceLocation("minecraft:textures/environment/moon_phases.png"), Minecraft
								.func_71410_x().func_110434_K()
								.func_229267_b_(new ResourceLocation("tvl:textures/screens/meteor.png")));
			}
		} else if (TvlModVariables.MapVariables.get(world).comet) {
			if (world.func_201670_d()) {
				Minecraft.func_71410_x().func_110434_K()
						.func_110577_a(new ResourceLocation("tvl:textures/screens/comet.png"));
				Minecraft.func_71410_x().func_110434_K().func_229263_a_(
						new ResourceLocation("minecraft:textures/environment/moon_phases.png"), Minecraft
								.func_71410_x().func_110434_K()
								.func_229267_b_(new ResourceLocation("tvl:textures/screens/comet.png")));
			}
		} else {
			// With no flag set, all five vanilla paths the branches above may have replaced, and
			// the tvl images that filled them, are handed to func_147645_c. This covers a texture
			// left over from an event that has since ended.
			if (world.func_201670_d()) {
				Minecraft.func_71410_x().func_110434_K()
						.func_147645_c(new ResourceLocation("minecraft:textures/environment/moon_phases.png"));
				Minecraft.func_71410_x().func_110434_K()
						.func_147645_c(new ResourceLocation("tvl:textures/screens/moon_phases.png"));
				Minecraft.func_71410_x().func_110434_K()
						.func_147645_c(new ResourceLocation("tvl:textures/screens/meteor.png"));
				Minecraft.func_71410_x().func_110434_K()
						.func_147645_c(new ResourceLocation("tvl:textures/screens/comet.png"));
			}
			if (world.func_201670_d()) {
				Minecraft.func_71410_x().func_110434_K()
						.func_147645_c(new ResourceLocation("minecraft:textures/environment/sun.png"));
				Minecraft.func_71410_x().func_110434_K()
						.func_147645_c(new ResourceLocation("tvl:textures/screens/moon_solareclipse.png"));
			}
			if (world.func_201670_d()) {
				Minecraft.func_71410_x().func_110434_K()
						.func_147645_c(new ResourceLocation("minecraft:textures/environment/snow.png"));
				Minecraft.func_71410_x().func_110434_K()
						.func_147645_c(new ResourceLocation("tvl:textures/screens/bloodsnow.png"));
			}
			if (world.func_201670_d()) {
				Minecraft.func_71410_x().func_110434_K()
						.func_147645_c(new ResourceLocation("minecraft:textures/environment/rain.png"));
				Minecraft.func_71410_x().func_110434_K()
						.func_147645_c(new ResourceLocation("tvl:textures/screens/bloodrain.png"));
			}
			if (world.func_201670_d()) {
				Minecraft.func_71410_x().func_110434_K()
						.func_147645_c(new ResourceLocation("minecraft:textures/environment/clouds.png"));
				Minecraft.func_71410_x().func_110434_K()
						.func_147645_c(new ResourceLocation("tvl:textures/screens/b.png"));
			}
		}
	}
}
