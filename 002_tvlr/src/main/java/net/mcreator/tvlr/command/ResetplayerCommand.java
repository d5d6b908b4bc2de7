/*
 * Registers tvlreset behind func_197034_c(4) with a required entity argument "name", and on each
 * run passes ResetProcedure a map with the world, x, y, z, the target entity and the command
 * context. Unlike the other commands this one fills the map with explicit put calls instead of a
 * stream. Forge calls registerCommands at command registration, and only the argument node carries
 * an executes.
 */
package net.mcreator.tvlr.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.tvlr.procedures.ResetProcedure;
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
public class ResetplayerCommand {
	/**
	 * Called by Forge through the class's event-bus annotation; it only builds the command tree.
	 */
	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		// Without a "name" argument there is no executable node, so Brigadier rejects the bare
		// literal as incomplete.
		event.getDispatcher()
				.register(LiteralArgumentBuilder.<CommandSource>literal("tvlreset").requires(s -> s.func_197034_c(4))
						.then(Commands.func_197056_a("name", EntityArgument.func_197096_c()).executes(arguments -> {
							ServerWorld world = arguments.getSource().func_197023_e();
							double x = arguments.getSource().func_197036_d().func_82615_a();
							double y = arguments.getSource().func_197036_d().func_82617_b();
							double z = arguments.getSource().func_197036_d().func_82616_c();
							// The entity comes from the parsed "name" argument, so the command
							// targets that entity and not the sender.
							Entity entity = EntityArgument.func_197089_d(arguments, "name");
							// A missing target gets a fake player for this world.
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							// Runs on the target or on the fallback fake player, never on null.
							entity.func_174811_aO();
							// The procedure gets a mutable map with the world, position, entity
							// and command context.
							Map<String, Object> dependencies = new HashMap<>();
							dependencies.put("world", world);
							// x, y and z are primitive doubles and are boxed to Double when
							// stored, so a value such as 10.5 comes back as Double 10.5 from
							// get("x").
							dependencies.put("x", x);
							dependencies.put("y", y);
							dependencies.put("z", z);
							dependencies.put("entity", entity);
							dependencies.put("arguments", arguments);
							// Each put uses a distinct key, so all six entries are present when
							// the procedure receives the map.
							ResetProcedure.executeProcedure(dependencies);
							// The Brigadier result is always 0, so the reset's outcome is not
							// reported through it.
							return 0;
						})));
	}
}
