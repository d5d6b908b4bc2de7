/*
 * Sets up the tvlsetmagic command: an entity argument called name, then a double called number,
 * gated by the requires predicate called with 4. When both are given, it resolves the named entity
 * and falls back to the world's fake player. It then runs MagiccommandProcedure with a map whose
 * arguments key holds the full command context and whose entity key holds the resolved entity.
 */
package net.mcreator.tvlr.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.tvlr.procedures.MagiccommandProcedure;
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
public class SetmagicCommand {
	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		// The chained casts only bring the builder back to LiteralArgumentBuilder<CommandSource>
		// after requires, which is the type register expects.
		event.getDispatcher().register((LiteralArgumentBuilder<CommandSource>) ((LiteralArgumentBuilder<CommandSource>) (LiteralArgumentBuilder) LiteralArgumentBuilder.<CommandSource>literal("tvlsetmagic")
				.requires(s -> s.func_197034_c(4)))
				.then(Commands.func_197056_a("name", EntityArgument.func_197096_c()).then(Commands.func_197056_a("number", DoubleArgumentType.doubleArg()).executes(arguments -> {
					ServerWorld world = arguments.getSource().func_197023_e();
					double x = arguments.getSource().func_197036_d().func_82615_a();
					double y = arguments.getSource().func_197036_d().func_82617_b();
					double z = arguments.getSource().func_197036_d().func_82616_c();
					// Because executes sits on the number node only, typing just tvlsetmagic and a
					// name stops before this lambda. doubleArg is unbounded, so negative values
					// reach the procedure too.
					Entity entity = EntityArgument.func_197089_d(arguments, "name");
					// A missing entity is replaced by the world's fake player, which keeps
					// entity non-null below.
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);
					entity.func_174811_aO();
					// The parsed number travels inside arguments, and the player named goes in as
					// entity.
					MagiccommandProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("arguments", arguments), new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
					// The returned 0 is the command's result count and does not reflect the
					// procedure's outcome.
					return 0;
				}))));
	}
}
