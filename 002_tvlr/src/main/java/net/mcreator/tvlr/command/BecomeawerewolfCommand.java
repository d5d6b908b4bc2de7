/*
 * Registers tvlbecomeawerewolf behind func_197034_c(4) and, per use, hands WerewolfcmdProcedure
 * the command context and an entity in one map. registerCommands runs when Forge fires command
 * registration; the executes lambda then resolves the entity, substitutes a fake player if needed,
 * and calls the procedure.
 */
package net.mcreator.tvlr.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.tvlr.procedures.WerewolfcmdProcedure;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BecomeawerewolfCommand {
	/**
	 * The subscriber annotation on the class makes Forge call this static method; nothing here
	 * touches a world or player.
	 */
	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		event.getDispatcher().register(LiteralArgumentBuilder.<CommandSource>literal("tvlbecomeawerewolf").requires(s -> s.func_197034_c(4)).executes(arguments -> {
			ServerWorld world = arguments.getSource().func_197023_e();
			double x = arguments.getSource().func_197036_d().func_82615_a();
			double y = arguments.getSource().func_197036_d().func_82617_b();
			double z = arguments.getSource().func_197036_d().func_82616_c();
			Entity entity = arguments.getSource().func_197022_f();
			// No entity on the source leaves null; the world's fake player replaces it so the map
			// and func_174811_aO get a real object.
			if (entity == null)
				entity = FakePlayerFactory.getMinecraft(world);
			entity.func_174811_aO();
			// The context goes in under "arguments" and the entity under "entity"; both keys are
			// distinct, so the map ends with two entries.
			WerewolfcmdProcedure.executeProcedure(Stream
					.of(new AbstractMap.SimpleEntry<>("arguments", arguments),
							new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			// Always 0, so callers cannot tell success from failure by the result.
			return 0;
		}));
	}
}
