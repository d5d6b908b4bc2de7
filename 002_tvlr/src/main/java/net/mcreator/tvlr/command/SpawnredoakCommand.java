/*
 * Registers the tvlspawnredoak command, which takes no arguments and is gated by the requires
 * predicate called with 4. On execution it reads the source's world and three doubles from
 * func_197036_d. It passes them to SpawnreadoakcmdProcedure in a map under the keys world, x, y
 * and z, and the resolved entity is not put in that map.
 */
package net.mcreator.tvlr.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.tvlr.procedures.SpawnreadoakcmdProcedure;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SpawnredoakCommand {
	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		// The casts return the builder from requires to LiteralArgumentBuilder<CommandSource> so
		// that executes and register type-check.
		event.getDispatcher()
				.register((LiteralArgumentBuilder<CommandSource>) ((LiteralArgumentBuilder<CommandSource>) (LiteralArgumentBuilder) LiteralArgumentBuilder.<CommandSource>literal("tvlspawnredoak")
						.requires(s -> s.func_197034_c(4))).executes(arguments -> {
							ServerWorld world = arguments.getSource().func_197023_e();
							double x = arguments.getSource().func_197036_d().func_82615_a();
							double y = arguments.getSource().func_197036_d().func_82617_b();
							double z = arguments.getSource().func_197036_d().func_82616_c();
							Entity entity = arguments.getSource().func_197022_f();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							entity.func_174811_aO();
							// The doubles are autoboxed to Double as map values, so x, y and z
							// reach the procedure at full precision.
							SpawnreadoakcmdProcedure
									.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x), new AbstractMap.SimpleEntry<>("y", y),
											new AbstractMap.SimpleEntry<>("z", z)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
							return 0;
						}));
	}
}
