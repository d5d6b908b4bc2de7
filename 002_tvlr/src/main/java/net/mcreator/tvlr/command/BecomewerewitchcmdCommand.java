/*
 * Registers tvlbecomeawerewitch behind func_197034_c(4); each run passes the world, the command
 * context and the executing entity to WwcheatmenuProcedure. The class name and the procedure name
 * both differ from the command literal, so searching by the typed command finds only this string.
 * Forge calls registerCommands on the registration event.
 */
package net.mcreator.tvlr.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.tvlr.procedures.WwcheatmenuProcedure;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BecomewerewitchcmdCommand {
	/**
	 * Attaches a single literal with its own executes; no arguments follow it.
	 */
	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		event.getDispatcher().register(LiteralArgumentBuilder.<CommandSource>literal("tvlbecomeawerewitch").requires(s -> s.func_197034_c(4)).executes(arguments -> {
			ServerWorld world = arguments.getSource().func_197023_e();
			double x = arguments.getSource().func_197036_d().func_82615_a();
			double y = arguments.getSource().func_197036_d().func_82617_b();
			double z = arguments.getSource().func_197036_d().func_82616_c();
			Entity entity = arguments.getSource().func_197022_f();
			// An entity-less source is replaced by the fake player for this world, so "entity" is
			// never null in the map.
			if (entity == null)
				entity = FakePlayerFactory.getMinecraft(world);
			entity.func_174811_aO();
			// Three distinct keys, "world", "arguments" and "entity", land in one HashMap; order
			// of insertion does not matter since lookups are by key.
			WwcheatmenuProcedure.executeProcedure(Stream
					.of(new AbstractMap.SimpleEntry<>("world", world),
							new AbstractMap.SimpleEntry<>("arguments", arguments),
							new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			// The Brigadier result is 0 on every path.
			return 0;
		}));
	}
}
