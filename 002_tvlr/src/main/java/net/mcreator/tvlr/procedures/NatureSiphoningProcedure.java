/*
 * Turns a chat phrase into a spell: a server chat event handler puts the speaking player, their
 * position, world, message and the event into a dependency map and passes it to executeProcedure.
 * The spell state lives in the entity's PlayerVariables capability, read through orElse with a
 * fresh default when absent and written back with ifPresent and syncPlayerVariables. A qualifying
 * call takes at most one of three paths: raise a value on the player, turn a held plant-tagged
 * item into ash for a magic gain, or send a limit message.
 */
package net.mcreator.tvlr.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.mcreator.tvlr.item.AshItem;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;

public class NatureSiphoningProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure NatureSiphoning!");
			return;
		}
		if (dependencies.get("text") == null) {
			if (!dependencies.containsKey("text"))
				TvlMod.LOGGER.warn("Failed to load dependency text for procedure NatureSiphoning!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		String text = (String) dependencies.get("text");
		boolean found = false;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		Blocks.field_150350_a.func_176223_P();
		// All four must hold: spellcaster is set, magiclock is clear, magic is at least 50, and
		// the message equals one of two exact phrases. equals is case-sensitive, so any other
		// casing fails.
		if (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).spellcaster
				&& !((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magiclock)
				&& (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic >= 50
				&& ((text.equals("La Mort Anti Vie A Cette Fleur Maintenant") || (text.equals("la mort anti vie a cette fleur maintenant")))))) {
			// This branch comes first, so while the value is below 25 a call only adds 5 and does
			// nothing else. From 20 it becomes 25, and the next call moves on to the magic check.
			// Non-players read as 0 but are never changed.
			if ((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).func_71024_bL().func_75116_a() : 0) < 25)) {
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_71024_bL().func_75114_a(
							(((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).func_71024_bL().func_75116_a() : 0) + 5));
			} else if (!((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic >= (entity
					.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).maxmagic + 2500)) {
				// Reached only when magic is below maxmagic + 2500; with maxmagic 1000, magic 3499
				// passes while 3500 goes to the message branch. The held stack's Item must be in
				// the minecraft:flowers or forge:natureblocks tag.
				if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minecraft:flowers")).func_230235_a_(
						(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b()))
						|| ItemTags.func_199903_a().func_241834_b(new ResourceLocation("forge:natureblocks")).func_230235_a_(
								(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b()))) {
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(AshItem.block);
						_setstack.func_190920_e(1);
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
					}
					if (entity instanceof PlayerEntity) {
						// Removes up to one item whose Item matches the held stack's Item, after
						// the ash has already been handed over.
						ItemStack _stktoremove = ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a);
						((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					}
					{
						// The new value is read before ifPresent runs, so when the capability is
						// absent the 250 is added to the default and then discarded.
						double _setval = (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic
								+ 250;
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.magic = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else {
				if ((entity instanceof PlayerEntity) && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity)
							.func_146105_b(new StringTextComponent("Your Body Is Aldready Over Your Natural Limit For This Spell"), false);
				}
			}
		}
	}

	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onChat(ServerChatEvent event) {
			ServerPlayerEntity entity = event.getPlayer();
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			// The map also carries x, y, z, world and event, although executeProcedure reads only
			// entity and text.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", entity.field_70170_p);
			dependencies.put("entity", entity);
			dependencies.put("text", event.getMessage());
			dependencies.put("event", event);
			NatureSiphoningProcedure.executeProcedure(dependencies);
		}
	}
}
