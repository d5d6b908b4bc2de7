/*
 * Registers the chat command tvlbecomeadoppelganger, gated by the source check func_197034_c(4),
 * and on each use passes one entity to DoppelgangercmdProcedure in a string-keyed map. Forge finds
 * the class through its event-bus annotation and calls registerCommands when commands are
 * registered; the executes lambda then runs once per invocation.
 */
package net.mcreator.tvlr.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.tvlr.procedures.DoppelgangercmdProcedure;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BecomeadoppelgangerCommand {
	/**
	 * Static so the annotation-driven subscription can call it without an instance; it only builds
	 * the command tree, and the lambda body runs later.
	 */
	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		event.getDispatcher().register(LiteralArgumentBuilder.<CommandSource>literal("tvlbecomeadoppelganger").requires(s -> s.func_197034_c(4)).executes(arguments -> {
			ServerWorld world = arguments.getSource().func_197023_e();
			double x = arguments.getSource().func_197036_d().func_82615_a();
			double y = arguments.getSource().func_197036_d().func_82617_b();
			double z = arguments.getSource().func_197036_d().func_82616_c();
			Entity entity = arguments.getSource().func_197022_f();
			// When the source yields no entity, the fake player for this world takes its place, so
			// func_174811_aO and the procedure never see null.
			if (entity == null)
				entity = FakePlayerFactory.getMinecraft(world);
			entity.func_174811_aO();
			// The three-argument collect builds a HashMap holding only the key "entity"; the
			// Map::putAll combiner matters only for parallel streams, and this one is sequential.
			DoppelgangercmdProcedure.executeProcedure(Stream
					.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
							(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			// Brigadier takes the returned int as the command's result, which is 0 here whatever
			// the procedure did.
			return 0;
		}));
	}
}
