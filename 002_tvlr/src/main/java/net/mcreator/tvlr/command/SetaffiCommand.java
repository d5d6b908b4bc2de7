/*
 * Registers tvlsetaffinity behind func_197034_c(4); each run passes SetaffcmdProcedure the world,
 * the values x, y and z read from func_197036_d() of the source, and the executing entity in one
 * map. Forge calls registerCommands on the registration event, and the executes lambda does the
 * work per use.
 */
package net.mcreator.tvlr.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.tvlr.procedures.SetaffcmdProcedure;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SetaffiCommand {
	/**
	 * Adds one literal with its own executes and no arguments, so the command acts only on whoever
	 * runs it.
	 */
	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		event.getDispatcher().register(LiteralArgumentBuilder.<CommandSource>literal("tvlsetaffinity").requires(s -> s.func_197034_c(4)).executes(arguments -> {
			ServerWorld world = arguments.getSource().func_197023_e();
			double x = arguments.getSource().func_197036_d().func_82615_a();
			double y = arguments.getSource().func_197036_d().func_82617_b();
			double z = arguments.getSource().func_197036_d().func_82616_c();
			// Unlike the argument-based commands, the entity comes from the command source itself.
			Entity entity = arguments.getSource().func_197022_f();
			// A source with no entity gets this world's fake player instead, so the map never
			// holds a null entity.
			if (entity == null)
				entity = FakePlayerFactory.getMinecraft(world);
			entity.func_174811_aO();
			// Five distinct keys go into one HashMap; the doubles are boxed to Double, so a source
			// with x 3.0 yields Double 3.0 under "x".
			SetaffcmdProcedure.executeProcedure(Stream
					.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
							new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
							new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			// Returns 0 on every run, regardless of the procedure.
			return 0;
		}));
	}
}
