/*
 * Turns server chat messages into repair spells. GlobalTrigger packs each chat event's speaker and
 * message into a dependency map and calls executeProcedure. That method reads the speaker's
 * player-variables capability and requires spellcaster to be true, magiclock to be false and magic
 * to be at least 2000. It then compares the message with two fixed incantations, each of which
 * needs a minimum Kemiya level. A successful cast changes the held stack's value by 100, raises
 * Kemiya and spends magic, and a low Kemiya level sends a notice instead.
 */
package net.mcreator.tvlr.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class RepairingSpellsProcedure {
	/**
	 * A null or absent "entity" or "text" ends the call. The warning is logged only when the key
	 * is missing, so a key mapped to null returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure RepairingSpells!");
			return;
		}
		if (dependencies.get("text") == null) {
			if (!dependencies.containsKey("text"))
				TvlMod.LOGGER.warn("Failed to load dependency text for procedure RepairingSpells!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		String text = (String) dependencies.get("text");
		Blocks.field_150350_a.func_176223_P();
		// Reads fall back through orElse to a fresh PlayerVariables, so an entity without the
		// capability is judged on that default object. The later ifPresent writes then change
		// nothing. The 2000 floor applies to both incantations, including the one that costs 100.
		if ((((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TvlModVariables.PlayerVariables())).spellcaster == (true))
				&& ((((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).magiclock == (false))
						&& (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables())).magic >= 2000)))))) {
			// Only these two exact spellings match, because equals is case-sensitive.
			if (text.equals("Phasmatos Cura Haec Items Et Figere Damna Haec")
					|| text.equals("phasmatos cura haec Items et figere damna haec")) {
				// On a LivingEntity the value from func_77952_i is lowered by 100 and stored with
				// func_196085_b. Any other entity uses ItemStack.field_190927_a in both places.
				if (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).Kemiya >= 1)) {
					((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
							: ItemStack.field_190927_a))
									.func_196085_b(((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
											: ItemStack.field_190927_a).func_77952_i())
											- (100));
					{
						// The new value is computed outside the lambda because ifPresent needs an
						// effectively final local. For example, Kemiya 1.00 becomes 1.01.
						double _setval = (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables())).Kemiya) + (0.01));
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.Kemiya = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						// This deducts the full 2000 the gate demands, so 2500 magic drops to 500
						// and exactly 2000 drops to 0.
						double _setval = (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables())).magic) - (2000));
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.magic = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				} else {
					// The notice reaches only PlayerEntity speakers, and only when func_201670_d
					// on the entity's world is false.
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(
								new StringTextComponent("\u00A75" + "Kemiya Level 1 Or More"),
										(false));
					}
				}
			}
			if (text.equals("Phasmatos Cura Xerasium Haec Items Et Figere Damna Haec")
					|| text.equals("phasmatos cura xerasium haec Items et figere damna haec")) {
				// This incantation needs Kemiya 2 and adds 100 where the first one subtracts.
				if (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).Kemiya >= 2)) {
					((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
							: ItemStack.field_190927_a))
									.func_196085_b(((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
											: ItemStack.field_190927_a).func_77952_i())
											+ (100));
					{
						double _setval = (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables())).Kemiya) + (0.01));
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.Kemiya = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						// It costs 100 magic, so a reserve of 2000 leaves 1900, which is below the
						// floor for another cast.
						double _setval = (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables())).magic) - (100));
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.magic = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				} else {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(
								new StringTextComponent("\u00A75" + "Kemiya Level 2 Or More"),
										(false));
					}
				}
			}
		}
	}

	/**
	 * Forge registers this class's static onChat, so every server chat message reaches
	 * executeProcedure.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onChat(ServerChatEvent event) {
			ServerPlayerEntity entity = event.getPlayer();
			double i = entity.func_226277_ct_();
			double j = entity.func_226278_cu_();
			double k = entity.func_226281_cx_();
			Map<String, Object> dependencies = new HashMap<>();
			// x, y, z, world and event are stored, but executeProcedure reads only entity and
			// text.
			dependencies.put("x", i);
			dependencies.put("y", j);
			dependencies.put("z", k);
			dependencies.put("world", entity.field_70170_p);
			dependencies.put("entity", entity);
			dependencies.put("text", event.getMessage());
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}
}
