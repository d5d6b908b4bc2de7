/*
 * Registers the tvlsetmaxmagic command, taking a single double called number and no target
 * argument. The entity comes from the command source, with the world's fake player standing in
 * when there is none. MaxmagiccommandProcedure then receives the command context and that entity
 * in a map keyed arguments and entity.
 */
package net.mcreator.tvlr.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.tvlr.procedures.MaxmagiccommandProcedure;
import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.Entity;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SetmaxmagicCommand {
	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		// The casts after requires restore LiteralArgumentBuilder<CommandSource> for register. The
		// predicate, called with 4, gates the literal and its number argument, and doubleArg puts
		// no limit on that number.
		event.getDispatcher()
				.register((LiteralArgumentBuilder<CommandSource>) ((LiteralArgumentBuilder<CommandSource>) (LiteralArgumentBuilder) LiteralArgumentBuilder.<CommandSource>literal("tvlsetmaxmagic")
						.requires(s -> s.func_197034_c(4)))
						.then(Commands.func_197056_a("number", DoubleArgumentType.doubleArg()).executes(arguments -> {
							ServerWorld world = arguments.getSource().func_197023_e();
							double x = arguments.getSource().func_197036_d().func_82615_a();
							double y = arguments.getSource().func_197036_d().func_82617_b();
							double z = arguments.getSource().func_197036_d().func_82616_c();
							Entity entity = arguments.getSource().func_197022_f();
							// Swapping null for the fake player here keeps the next call and the
							// map free of null.
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							entity.func_174811_aO();
							MaxmagiccommandProcedure.executeProcedure(
									Stream.of(new AbstractMap.SimpleEntry<>("arguments", arguments), new AbstractMap.SimpleEntry<>("entity", entity))
											.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
							return 0;
						})));
	}
}
