/*
 * Turns a spoken chant into a mud golem item: each server chat message is packed into a dependency
 * map and checked against two fixed spellings of the phrase. A caster who passes the spellcaster,
 * lock and magic checks in TvlModVariables and holds the two required blocks across both hands
 * pays 1000 magic. One of each held item is removed and a MudgolemBlock item is given.
 */
package net.mcreator.tvlr.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.mcreator.tvlr.block.MudgolemBlock;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;

public class MudgolemcreationProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		/**
		 * Runs on every server chat message and passes the sender, its position, world, message
		 * text and the event on to executeProcedure.
		 */
		@SubscribeEvent
		public static void onChat(ServerChatEvent event) {
			ServerPlayerEntity entity = event.getPlayer();
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", entity.field_70170_p);
			dependencies.put("entity", entity);
			dependencies.put("text", event.getMessage());
			dependencies.put("event", event);
			MudgolemcreationProcedure.executeProcedure(dependencies);
		}
	}

	/**
	 * Checks only the entity and text entries, so callers may leave out the others.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure Mudgolemcreation!");
			return;
		}
		// A missing key is logged; a present null value just returns without any warning.
		if (dependencies.get("text") == null) {
			if (!dependencies.containsKey("text"))
				TvlMod.LOGGER.warn("Failed to load dependency text for procedure Mudgolemcreation!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		String text = (String) dependencies.get("text");
		// The phrase match is exact and case-sensitive, accepting only the all-lowercase and
		// title-case forms. The hand test accepts Blocks.field_150346_d and Blocks.field_150435_aG
		// in either arrangement between the func_184592_cb and func_184614_ca stacks.
		if ((text.equals("homini homini ad luto luto") || text.equals("Homini Homini Ad Luto Luto")) && (((entity
				.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TvlModVariables.PlayerVariables())).spellcaster == true)
				&& (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).magiclock == false))
				&& (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).magic >= 2500)
				&& (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
						.func_77973_b() == Blocks.field_150346_d.func_199767_j()) && ((entity instanceof LivingEntity
								? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_77973_b() == Blocks.field_150435_aG.func_199767_j())
						|| ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
								.func_77973_b() == Blocks.field_150435_aG.func_199767_j())
								&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
										: ItemStack.field_190927_a).func_77973_b() == Blocks.field_150346_d.func_199767_j()))))) {
			{
				// The gate is 2500 but the charge is 1000, so e.g. 2600 magic leaves 1600.
				double _setval = ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).magic - 1000);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.magic = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Removal goes by item type through the inventory's func_234564_a_ with count 1, once
			// for each hand's item; non-player entities skip it.
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb()
						: ItemStack.field_190927_a);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1,
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
						: ItemStack.field_190927_a);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1,
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			// The reward is one MudgolemBlock item handed over through
			// ItemHandlerHelper.giveItemToPlayer, only for players.
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(MudgolemBlock.block);
				_setstack.func_190920_e((int) 1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
		}
	}
}
