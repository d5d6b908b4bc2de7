/*
 * Registers tvlbecomeasiphoner behind the func_197034_c(4) check; running it sends the executing
 * entity to SiphonercmdProcedure in a one-entry map. Registration happens when Forge posts
 * RegisterCommandsEvent to this annotated class, and the executes lambda does the work once per
 * use.
 */
package net.mcreator.tvlr.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.tvlr.procedures.SiphonercmdProcedure;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BecomeasiphonerCommand {
	/**
	 * Builds the command tree only; the body of the lambda is deferred until someone runs the
	 * command.
	 */
	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		event.getDispatcher().register(LiteralArgumentBuilder.<CommandSource>literal("tvlbecomeasiphoner").requires(s -> s.func_197034_c(4)).executes(arguments -> {
			ServerWorld world = arguments.getSource().func_197023_e();
			double x = arguments.getSource().func_197036_d().func_82615_a();
			double y = arguments.getSource().func_197036_d().func_82617_b();
			double z = arguments.getSource().func_197036_d().func_82616_c();
			Entity entity = arguments.getSource().func_197022_f();
			// The fallback to the world's fake player means an entity-less source still reaches
			// the procedure with a non-null value.
			if (entity == null)
				entity = FakePlayerFactory.getMinecraft(world);
			entity.func_174811_aO();
			// The stream gathers one SimpleEntry into a fresh HashMap keyed "entity"; the
			// procedure reads it by that string.
			SiphonercmdProcedure.executeProcedure(Stream
					.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
							(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			// Brigadier receives 0 here on every run.
			return 0;
		}));
	}
}
