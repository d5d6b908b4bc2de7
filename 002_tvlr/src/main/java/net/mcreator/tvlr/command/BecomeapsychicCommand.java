/*
 * Registers tvlbecomeapsychic behind the func_197034_c(4) check and, on each run, passes the
 * source's entity to PsychiccmdProcedure under the key "entity". The lambda given to executes
 * holds all runtime work; registerCommands only attaches it to the dispatcher when Forge fires the
 * registration event.
 */
package net.mcreator.tvlr.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.tvlr.procedures.PsychiccmdProcedure;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BecomeapsychicCommand {
	/**
	 * The literal has its own executes and no child nodes, so it runs with no arguments and any
	 * extra text fails to parse.
	 */
	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		event.getDispatcher().register(LiteralArgumentBuilder.<CommandSource>literal("tvlbecomeapsychic").requires(s -> s.func_197034_c(4)).executes(arguments -> {
			ServerWorld world = arguments.getSource().func_197023_e();
			double x = arguments.getSource().func_197036_d().func_82615_a();
			double y = arguments.getSource().func_197036_d().func_82617_b();
			double z = arguments.getSource().func_197036_d().func_82616_c();
			Entity entity = arguments.getSource().func_197022_f();
			// If the source has no entity, the fake player for this world is used instead, keeping
			// the later calls off null.
			if (entity == null)
				entity = FakePlayerFactory.getMinecraft(world);
			entity.func_174811_aO();
			// Only "entity" goes into the map, so any lookup of other keys by the procedure finds
			// nothing.
			PsychiccmdProcedure.executeProcedure(Stream
					.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
							(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			// Returns 0 as the Brigadier result regardless of outcome.
			return 0;
		}));
	}
}
