/*
 * Adds the tvlsetbloodline command, which takes one string called bloodline. It passes the command
 * context and an entity to SetbloodlinecmdProcedure in a map keyed arguments and entity. The
 * entity comes from the command source rather than from an argument, so no target can be named in
 * the command.
 */
package net.mcreator.tvlr.command;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.tvlr.procedures.SetbloodlinecmdProcedure;
import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.Entity;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SetbloodlineCommand {
	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		// The casts return the requires result to LiteralArgumentBuilder<CommandSource> for
		// register. The predicate, called with 4, gates the literal and its argument.
		event.getDispatcher().register((LiteralArgumentBuilder<CommandSource>) ((LiteralArgumentBuilder<CommandSource>) (LiteralArgumentBuilder) LiteralArgumentBuilder.<CommandSource>literal("tvlsetbloodline")
				.requires(s -> s.func_197034_c(4)))
				.then(Commands.func_197056_a("bloodline", StringArgumentType.string()).executes(arguments -> {
					ServerWorld world = arguments.getSource().func_197023_e();
					double x = arguments.getSource().func_197036_d().func_82615_a();
					double y = arguments.getSource().func_197036_d().func_82617_b();
					double z = arguments.getSource().func_197036_d().func_82616_c();
					// StringArgumentType.string() takes one unquoted word or a double-quoted
					// phrase, so tvlsetbloodline "old line" arrives inside arguments as old line.
					Entity entity = arguments.getSource().func_197022_f();
					// A null from func_197022_f is replaced with the world's fake player, so the
					// call below and the map never get null.
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);
					entity.func_174811_aO();
					SetbloodlinecmdProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("arguments", arguments), new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
					return 0;
				})));
	}
}
