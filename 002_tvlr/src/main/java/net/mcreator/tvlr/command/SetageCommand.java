/*
 * Registers the tvlsetage command on Forge's command event, with an entity argument called name
 * followed by a double called number. When run, it reads the entity parsed under name and swaps in
 * the world's fake player if that is null. It then passes the command context and the entity to
 * SetagecmdProcedure as a map with keys arguments and entity.
 */
package net.mcreator.tvlr.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.tvlr.procedures.SetagecmdProcedure;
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
public class SetageCommand {
	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		// The raw and generic casts give register back a LiteralArgumentBuilder<CommandSource>.
		// The requires predicate, called with 4, gates this literal and both arguments under it.
		event.getDispatcher().register((LiteralArgumentBuilder<CommandSource>) ((LiteralArgumentBuilder<CommandSource>) (LiteralArgumentBuilder) LiteralArgumentBuilder.<CommandSource>literal("tvlsetage")
				.requires(s -> s.func_197034_c(4)))
				.then(Commands.func_197056_a("name", EntityArgument.func_197096_c()).then(Commands.func_197056_a("number", DoubleArgumentType.doubleArg()).executes(arguments -> {
					ServerWorld world = arguments.getSource().func_197023_e();
					double x = arguments.getSource().func_197036_d().func_82615_a();
					double y = arguments.getSource().func_197036_d().func_82617_b();
					double z = arguments.getSource().func_197036_d().func_82616_c();
					// Only the number node has executes, so input that stops after name never
					// reaches this lambda. doubleArg sets no bounds, so -3.5 parses as readily as
					// 20.
					Entity entity = EntityArgument.func_197089_d(arguments, "name");
					// When no entity is found, the world's fake player stands in, so the
					// map's entity is never null.
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);
					entity.func_174811_aO();
					SetagecmdProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("arguments", arguments), new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
					// The command's result count is 0 whatever the procedure did.
					return 0;
				}))));
	}
}
