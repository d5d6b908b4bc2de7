/*
 * Adds the tvlsetpack command, which takes one string called pack and runs SetpackcmdProcedure
 * with the command context under arguments and an entity under entity. The entity is the command
 * source's own, or the world's fake player when func_197022_f gives null.
 */
package net.mcreator.tvlr.command;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.tvlr.procedures.SetpackcmdProcedure;
import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.Entity;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SetpackCommand {
	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		// Casting the requires result back to LiteralArgumentBuilder<CommandSource> lets register
		// take it. The predicate is called with 4 and gates the whole tree.
		event.getDispatcher().register((LiteralArgumentBuilder<CommandSource>) ((LiteralArgumentBuilder<CommandSource>) (LiteralArgumentBuilder) LiteralArgumentBuilder.<CommandSource>literal("tvlsetpack")
				.requires(s -> s.func_197034_c(4)))
				.then(Commands.func_197056_a("pack", StringArgumentType.string()).executes(arguments -> {
					ServerWorld world = arguments.getSource().func_197023_e();
					double x = arguments.getSource().func_197036_d().func_82615_a();
					double y = arguments.getSource().func_197036_d().func_82617_b();
					double z = arguments.getSource().func_197036_d().func_82616_c();
					// string() accepts one bare word or a double-quoted phrase, so a value with
					// spaces must be quoted, as in tvlsetpack "north side".
					Entity entity = arguments.getSource().func_197022_f();
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);
					entity.func_174811_aO();
					SetpackcmdProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("arguments", arguments), new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
					return 0;
				})));
	}
}
