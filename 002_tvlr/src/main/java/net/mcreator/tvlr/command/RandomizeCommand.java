/*
 * Registers tvlrandomize behind func_197034_c(4) with a required entity argument "name". On each
 * run the entity resolved from that argument, the world and the command context go to
 * RandomizedcmdProcedure in one map. Forge calls registerCommands when it posts
 * RegisterCommandsEvent; only the argument node is executable, so running the literal alone does
 * nothing but produce Brigadier's incomplete-command error.
 */
package net.mcreator.tvlr.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.tvlr.procedures.RandomizedcmdProcedure;
import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.Entity;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class RandomizeCommand {
	/**
	 * Static handler found through the subscriber annotation; it registers the tree once per
	 * registration event and returns.
	 */
	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		// The literal has no executes of its own, so a target is always required.
		event.getDispatcher()
				.register(LiteralArgumentBuilder.<CommandSource>literal("tvlrandomize").requires(s -> s.func_197034_c(4))
						.then(Commands.func_197056_a("name", EntityArgument.func_197096_c()).executes(arguments -> {
							ServerWorld world = arguments.getSource().func_197023_e();
							double x = arguments.getSource().func_197036_d().func_82615_a();
							double y = arguments.getSource().func_197036_d().func_82617_b();
							double z = arguments.getSource().func_197036_d().func_82616_c();
							// The target is whichever entity "name" resolves to, which can differ
							// from the source that ran the command.
							Entity entity = EntityArgument.func_197089_d(arguments, "name");
							// A null result is replaced by the world's fake player so the map
							// value and func_174811_aO below never see null.
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							entity.func_174811_aO();
							// The world, the context and the player selected by "name" go in under
							// fixed keys.
							RandomizedcmdProcedure.executeProcedure(Stream
									.of(new AbstractMap.SimpleEntry<>("world", world),
											new AbstractMap.SimpleEntry<>("arguments", arguments),
											new AbstractMap.SimpleEntry<>("entity", entity))
									.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
							// Returns 0 every time; Brigadier gets no count of what was
							// randomized.
							return 0;
						})));
	}
}
