/*
 * Hooks the tvlsetkills command into the dispatcher: an entity argument called name, then a double
 * called number. Execution resolves the entity parsed under name and keeps it non-null with the
 * fake player. It then gives SetkillscmdProcedure a map holding the whole command context under
 * arguments and that entity under entity.
 */
package net.mcreator.tvlr.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.tvlr.procedures.SetkillscmdProcedure;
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
public class SetkillsCommand {
	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		// Both casts exist to hand register a LiteralArgumentBuilder<CommandSource>. The requires
		// predicate, called with 4, decides who gets the whole command tree.
		event.getDispatcher().register((LiteralArgumentBuilder<CommandSource>) ((LiteralArgumentBuilder<CommandSource>) (LiteralArgumentBuilder) LiteralArgumentBuilder.<CommandSource>literal("tvlsetkills")
				.requires(s -> s.func_197034_c(4)))
				.then(Commands.func_197056_a("name", EntityArgument.func_197096_c()).then(Commands.func_197056_a("number", DoubleArgumentType.doubleArg()).executes(arguments -> {
					ServerWorld world = arguments.getSource().func_197023_e();
					double x = arguments.getSource().func_197036_d().func_82615_a();
					double y = arguments.getSource().func_197036_d().func_82617_b();
					double z = arguments.getSource().func_197036_d().func_82616_c();
					// executes hangs on the number node alone, so both values must be typed.
					// Because doubleArg is unbounded, a number like -1 or 1e9 is accepted and left
					// to the procedure.
					Entity entity = EntityArgument.func_197089_d(arguments, "name");
					// A null entity is swapped for the world's fake player before anything
					// uses it.
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);
					entity.func_174811_aO();
					SetkillscmdProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("arguments", arguments), new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
					// Brigadier receives 0 as the result count regardless of what the procedure
					// changed.
					return 0;
				}))));
	}
}
