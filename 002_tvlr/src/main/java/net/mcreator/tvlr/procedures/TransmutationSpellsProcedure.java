/*
 * Turns chat messages into alchemy-style spells. The nested listener packs each server chat line
 * into a dependency map and hands it to executeProcedure. That method checks the speaker's
 * player-variables capability and, for a recognised phrase, swaps a held item for another. Every
 * spell needs spellcaster set, magiclock clear and magic at 1500 or more, then its own Kemiya and
 * item checks. A successful cast raises Kemiya by 0.01, lowers magic by the spell's cost, syncs
 * each change, removes one consumed item and gives the product. Spell blocks are independent ifs,
 * so one message is tested against every block in order.
 */
package net.mcreator.tvlr.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.mcreator.tvlr.item.ParagonDiamondItem;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Holds no state; all behaviour is static and driven by chat events.
 */
public class TransmutationSpellsProcedure {
	/**
	 * Forge's EventBusSubscriber registers the static onChat below on the event bus, so no
	 * instance or manual registration is needed.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		/**
		 * Collects the sender's coordinates, world, message and the event under string keys;
		 * executeProcedure in this class reads only the entity and text keys.
		 */
		@SubscribeEvent
		public static void onChat(ServerChatEvent event) {
			// ServerChatEvent supplies a ServerPlayerEntity, so every later instanceof
			// PlayerEntity and LivingEntity check holds when the procedure is reached from here.
			ServerPlayerEntity entity = event.getPlayer();
			double i = entity.func_226277_ct_();
			double j = entity.func_226278_cu_();
			double k = entity.func_226281_cx_();
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", i);
			dependencies.put("y", j);
			dependencies.put("z", k);
			dependencies.put("world", entity.field_70170_p);
			dependencies.put("entity", entity);
			// The raw message is matched exactly later, so extra spaces or other casing make it
			// miss every spell.
			dependencies.put("text", event.getMessage());
			dependencies.put("event", event);
			TransmutationSpellsProcedure.executeProcedure(dependencies);
		}
	}

	/**
	 * Both lookups tell a missing key, which logs a warning, apart from a key mapped to null,
	 * which returns silently; in either case nothing is cast.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure TransmutationSpells!");
			return;
		}
		if (dependencies.get("text") == null) {
			if (!dependencies.containsKey("text"))
				TvlMod.LOGGER.warn("Failed to load dependency text for procedure TransmutationSpells!");
			return;
		}
		// The casts assume the map holds an Entity and a String; other types would throw
		// ClassCastException here.
		Entity entity = (Entity) dependencies.get("entity");
		String text = (String) dependencies.get("text");
		Blocks.field_150350_a.func_176223_P();
		// Every capability read falls back to a fresh PlayerVariables when the capability is
		// absent, so such an entity reads default values and the later ifPresent writes change
		// nothing.
		if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TvlModVariables.PlayerVariables())).spellcaster
				&& !(entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).magiclock) {
			// This 1500 gate covers every spell below, including those costing only 150 or 200, so
			// a player with 1499 magic can cast none of them.
			if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TvlModVariables.PlayerVariables())).magic >= 1500) {
				// Matches only this exact lowercase phrase, unlike later spells that also accept a
				// capitalised form.
				if (text.equals("obscura hanc caput")) {
					// Below Kemiya 1 the else branch sends a message instead of casting.
					if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).Kemiya >= 1) {
						// The held stack is compared by item only, so its count and other data do
						// not matter; a non-living entity compares the empty stack.
						if (((entity instanceof LivingEntity)
								? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_77973_b() == Blocks.field_196703_eM
										.func_199767_j()) {
							{
								// Each stat update reads the current value, computes the new one
								// outside the lambda, then writes and syncs it; e.g. Kemiya 1.0
								// becomes 1.01.
								double _setval = ((entity.getCapability(
										TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).Kemiya + 0.01);
								entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> {
											capability.Kemiya = _setval;
											capability.syncPlayerVariables(entity);
										});
							}
							{
								// Magic is lowered after Kemiya; e.g. 2000 becomes 500. The
								// earlier 1500 check keeps this subtraction from going below zero.
								double _setval = ((entity.getCapability(
										TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).magic - 1500);
								entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> {
											capability.magic = _setval;
											capability.syncPlayerVariables(entity);
										});
							}
							// One item matching the new stack's item is removed through
							// func_234564_a_ with count 1; the held-item check above ensures at
							// least one is present.
							if (entity instanceof PlayerEntity) {
								ItemStack _setstack = new ItemStack(Blocks.field_196703_eM);
								((PlayerEntity) entity).field_71071_by
										.func_234564_a_(p -> _setstack.func_77973_b() == p.func_77973_b(), 1,
												((PlayerEntity) entity).field_71069_bz.func_234641_j_());
							}
							// ItemHandlerHelper.giveItemToPlayer inserts the product into the
							// inventory and drops what does not fit.
							if (entity instanceof PlayerEntity) {
								ItemStack _setstack = new ItemStack(Items.field_196183_dw);
								_setstack.func_190920_e(1);
								ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
							}
						}
					} else {
						// The message is sent only when func_201670_d on the entity's world
						// returns false; false is also passed as the second argument of
						// func_146105_b.
						if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
							((PlayerEntity) entity).func_146105_b(
									new StringTextComponent("\u00A75Kemiya Level 1 Or More"), (false));
						}
					}
				}
				// Same sequence as the spell above with a different required item; the product
				// stack is given 15 through func_190920_e.
				if (text.equals("a lignite ad adamantem ad lapidem")) {
					if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).Kemiya >= 1) {
						if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_77973_b() == Items.field_151045_i) {
							{
								double _setval = ((entity.getCapability(
										TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).Kemiya + 0.01);
								entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> {
											capability.Kemiya = _setval;
											capability.syncPlayerVariables(entity);
										});
							}
							{
								double _setval = ((entity.getCapability(
										TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).magic - 1500);
								entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> {
											capability.magic = _setval;
											capability.syncPlayerVariables(entity);
										});
							}
							if (entity instanceof PlayerEntity) {
								ItemStack _setstack = new ItemStack(Items.field_151045_i);
								((PlayerEntity) entity).field_71071_by
										.func_234564_a_(p -> _setstack.func_77973_b() == p.func_77973_b(), 1,
												((PlayerEntity) entity).field_71069_bz.func_234641_j_());
							}
							if (entity instanceof PlayerEntity) {
								ItemStack _setstack = new ItemStack(Items.field_196128_bn);
								_setstack.func_190920_e(15);
								ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
							}
						}
					} else {
						if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
							((PlayerEntity) entity).func_146105_b(
									new StringTextComponent("\u00A75Kemiya Level 1 Or More"), (false));
						}
					}
				}
				// Accepts exactly two spellings, title case and lowercase; mixed case matches
				// neither.
				if (text.equals("Phasmatos Ferrum In Aurum Mutare")
						|| (text.equals("phasmatos ferrum in aurum mutare"))) {
					if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).Kemiya >= 1) {
						if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_77973_b() == Items.field_151042_j) {
							{
								double _setval = ((entity.getCapability(
										TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).Kemiya + 0.01);
								entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> {
											capability.Kemiya = _setval;
											capability.syncPlayerVariables(entity);
										});
							}
							{
								double _setval = ((entity.getCapability(
										TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).magic - 1500);
								entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> {
											capability.magic = _setval;
											capability.syncPlayerVariables(entity);
										});
							}
							if (entity instanceof PlayerEntity) {
								ItemStack _setstack = new ItemStack(Items.field_151042_j);
								((PlayerEntity) entity).field_71071_by
										.func_234564_a_(p -> _setstack.func_77973_b() == p.func_77973_b(), 1,
												((PlayerEntity) entity).field_71069_bz.func_234641_j_());
							}
							if (entity instanceof PlayerEntity) {
								ItemStack _setstack = new ItemStack(Items.field_151043_k);
								_setstack.func_190920_e(1);
								ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
							}
						}
					} else {
						if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
							((PlayerEntity) entity).func_146105_b(
									new StringTextComponent("\u00A75Kemiya Level 1 Or More"), (false));
						}
					}
				}
				// Reverses the previous spell: the required item and the product are swapped, with
				// the same Kemiya gain and magic cost.
				if (text.equals("Phasmatos Ferrum In No Aurum Mutare")
						|| (text.equals("phasmatos ferrum in no aurum mutare"))) {
					if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).Kemiya >= 1) {
						if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_77973_b() == Items.field_151043_k) {
							{
								double _setval = ((entity.getCapability(
										TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).Kemiya + 0.01);
								entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> {
											capability.Kemiya = _setval;
											capability.syncPlayerVariables(entity);
										});
							}
							{
								double _setval = ((entity.getCapability(
										TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).magic - 1500);
								entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> {
											capability.magic = _setval;
											capability.syncPlayerVariables(entity);
										});
							}
							if (entity instanceof PlayerEntity) {
								ItemStack _setstack = new ItemStack(Items.field_151043_k);
								((PlayerEntity) entity).field_71071_by
										.func_234564_a_(p -> _setstack.func_77973_b() == p.func_77973_b(), 1,
												((PlayerEntity) entity).field_71069_bz.func_234641_j_());
							}
							if (entity instanceof PlayerEntity) {
								ItemStack _setstack = new ItemStack(Items.field_151042_j);
								_setstack.func_190920_e(1);
								ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
							}
						}
					} else {
						if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
							((PlayerEntity) entity).func_146105_b(
									new StringTextComponent("\u00A75Kemiya Level 1 Or More"), (false));
						}
					}
				}
				// This phrase is also tested by a later block. The two run independently, so below
				// Kemiya 3 this one sends its message while the later one can still cast on its
				// own item.
				if (text.equals("Phasmatos Mutata In Ungue Adamantino")
						|| (text.equals("phasmatos mutata in ungue adamantino"))) {
					if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).Kemiya >= 3) {
						// Needs two items at once, ParagonDiamondItem.block from func_184592_cb
						// and field_151044_h from func_184614_ca; only the latter is removed.
						if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb()
								: ItemStack.field_190927_a).func_77973_b() == ParagonDiamondItem.block
								&& ((entity instanceof LivingEntity)
										? ((LivingEntity) entity).func_184614_ca()
										: ItemStack.field_190927_a).func_77973_b() == Items.field_151044_h) {
							{
								double _setval = ((entity.getCapability(
										TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).Kemiya + 0.01);
								entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> {
											capability.Kemiya = _setval;
											capability.syncPlayerVariables(entity);
										});
							}
							{
								double _setval = ((entity.getCapability(
										TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).magic - 1500);
								entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> {
											capability.magic = _setval;
											capability.syncPlayerVariables(entity);
										});
							}
							if (entity instanceof PlayerEntity) {
								ItemStack _setstack = new ItemStack(Items.field_151044_h);
								((PlayerEntity) entity).field_71071_by
										.func_234564_a_(p -> _setstack.func_77973_b() == p.func_77973_b(), 1,
												((PlayerEntity) entity).field_71069_bz.func_234641_j_());
							}
							if (entity instanceof PlayerEntity) {
								ItemStack _setstack = new ItemStack(Items.field_151045_i);
								_setstack.func_190920_e(1);
								ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
							}
						}
					} else {
						if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
							((PlayerEntity) entity).func_146105_b(
									new StringTextComponent("\u00A75Kemiya Level 3 Or More"), (false));
						}
					}
				}
				// All checks are folded into one condition, so a failed cast sends no message;
				// Kemiya at or above 0 holds for any non-negative level.
				if ((text.equals("phasmatos in ignem calculus mutatur")
						|| (text.equals("Phasmatos In Ignem Calculus Mutatur")))
						&& ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables())).Kemiya >= 0)
						&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_77973_b() == Blocks.field_196617_K
										.func_199767_j())) {
					{
						double _setval = ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables())).Kemiya + 0.01);
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.Kemiya = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						// Costs 150, yet the outer 1500 gate still applies; e.g. 1500 becomes
						// 1350.
						double _setval = ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables())).magic - 150);
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.magic = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					if (entity instanceof PlayerEntity) {
						// Removal matches on the held stack's own item, which the condition has
						// already pinned to the block's item.
						ItemStack _setstack = ((entity instanceof LivingEntity)
								? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a);
						((PlayerEntity) entity).field_71071_by
								.func_234564_a_(p -> _setstack.func_77973_b() == p.func_77973_b(), 1,
										((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					}
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(Items.field_196155_l);
						_setstack.func_190920_e(5);
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
					}
				}
				// Second handler for the phrase tested earlier, with no Kemiya requirement; it
				// checks func_184614_ca against a different field of Items than the earlier block.
				if ((text.equals("Phasmatos Mutata In Ungue Adamantino")
						|| (text.equals("phasmatos mutata in ungue adamantino")))
						&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_77973_b() == Items.field_151078_bh)) {
					{
						double _setval = ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables())).Kemiya + 0.01);
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.Kemiya = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						// Costs 200; e.g. 1600 becomes 1400.
						double _setval = ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables())).magic - 200);
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.magic = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(Items.field_151078_bh);
						((PlayerEntity) entity).field_71071_by
								.func_234564_a_(p -> _setstack.func_77973_b() == p.func_77973_b(), 1,
										((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					}
					// Two of the product are given.
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(Items.field_151157_am);
						_setstack.func_190920_e(2);
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
					}
				}
			}
		}
	}
}
