/*
 * Turns server chat messages into enchanting spells. The chat listener packs the speaking player,
 * their world, their position and the message into a dependency map and passes it to
 * executeProcedure. That method validates the map and reads the player's capability state; only a
 * spellcaster whose magiclock is off and who has at least 500 magic can cast. Each of eleven fixed
 * phrases is tied to one enchantment. Saying a phrase while standing in a white candle circle
 * block and holding a non-empty item adds that enchantment at level 1, takes 500 magic and syncs
 * the capability; if the item already has the enchantment, the player gets a chat reply instead.
 */
package net.mcreator.tvlr.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.mcreator.tvlr.block.CandleCircleWhiteBlock;
import net.minecraft.block.Blocks;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Has no fields, so each call works only on the map it is given and on the speaking player's
 * capability.
 */
public class EnchantmentSpellsProcedure {
	// Runs the procedure for every chat message sent on the server
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		/**
		 * The method is static, so the enclosing EventBusSubscriber annotation registers it.
		 * Neither it nor executeProcedure cancels the event, so spell phrases still appear in chat
		 * as normal messages.
		 */
		@SubscribeEvent
		public static void onChat(ServerChatEvent event) {
			ServerPlayerEntity entity = event.getPlayer();
			// These are the player's exact double coordinates. executeProcedure later floors them
			// into a block position, so standing anywhere inside a block counts as being in that
			// block.
			double i = entity.func_226277_ct_(), j = entity.func_226278_cu_(), k = entity.func_226281_cx_();
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", i);
			dependencies.put("y", j);
			dependencies.put("z", k);
			dependencies.put("world", entity.field_70170_p);
			dependencies.put("entity", entity);
			dependencies.put("text", event.getMessage());
			dependencies.put("event", event);
			// Runs synchronously inside the chat handler, so any enchantment and magic change is
			// done before the handler returns.
			executeProcedure(dependencies);
		}
	}

	/**
	 * Expects the keys world, x, y, z, entity and text, where x, y and z may be Integer or Double.
	 * Any caller can use it, not only the chat listener, but a spell only has an effect if the
	 * entity carries the player variables capability.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each required key is checked in turn, and the first problem ends the call. A missing key
		// logs a warning, while a key mapped to null returns without logging, so a caller can skip
		// the procedure silently by mapping a dependency to null.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TvlMod.LOGGER.warn("Failed to load dependency world for procedure EnchantmentSpells!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TvlMod.LOGGER.warn("Failed to load dependency x for procedure EnchantmentSpells!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TvlMod.LOGGER.warn("Failed to load dependency y for procedure EnchantmentSpells!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TvlMod.LOGGER.warn("Failed to load dependency z for procedure EnchantmentSpells!");
			return;
		}
		// The entity only has to be non-null here; whether it is a LivingEntity or a PlayerEntity
		// is tested separately at each later use.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure EnchantmentSpells!");
			return;
		}
		// An empty string passes this check but matches no phrase, so it ends the call without any
		// effect.
		if (dependencies.get("text") == null) {
			if (!dependencies.containsKey("text"))
				TvlMod.LOGGER.warn("Failed to load dependency text for procedure EnchantmentSpells!");
			return;
		}
		// The cast throws ClassCastException if the world entry is not an IWorld; none of the
		// casts below are guarded either.
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer is unboxed and widened, and any other type is cast to Double, so a Float or
		// Long entry would throw. For example, x = 5 becomes 5.0.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// The message is compared below with String.equals, so case and spacing must match
		// exactly.
		String message = (String) dependencies.get("text");
		Blocks.field_150350_a.func_176223_P();
		// Each capability read that finds no capability falls back to a new PlayerVariables, so
		// the result then depends on that class's default field values. The capability is looked
		// up again for every check rather than once.
		if (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables()).spellcaster == true){
			// With magiclock set, no spell runs and nothing is reported to the player.
			if (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables()).magiclock == false){
				// The 500 threshold is checked once for all phrases. Because the phrases are
				// distinct, at most one branch below fires per message, so one message can never
				// take magic below zero. For example, 650 passes and ends at 150 after a cast,
				// while 499 ends the method silently.
				if (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables()).magic >= 500){
					// Only the all-lowercase form and the form with each word capitalised are
					// accepted, so "PHASMATOS ET ACERBITATEM" or a trailing space matches nothing.
					if (message.equals("phasmatos et acerbitatem") || message.equals("Phasmatos Et Acerbitatem")){
						// The candle circle must be the block at the floored player position
						// itself, not a neighbouring block. For x = 10.7, y = 64.0, z = -3.2 the
						// tested block is at 10, 64, -4. The held stack is fetched again in each
						// expression here and below.
						if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == CandleCircleWhiteBlock.block && !(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_190926_b()) {
							// Only an item whose level for this enchantment is 0 gets it, and
							// always at level 1. Any existing level, even 1, skips both the
							// enchantment and the cost and goes to the "Max Enchantment Reached"
							// branch. An empty hand, or an entity that is not a LivingEntity,
							// never reaches this test.
							if (EnchantmentHelper.func_77506_a(Enchantments.field_185302_k, (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)) == 0) {
								(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77966_a(Enchantments.field_185302_k, (int) 1);
								// Magic is read again through a fresh capability lookup instead of
								// reusing the earlier read; for example, 1200 minus 500 gives 700.
								double _setval = (new Object() {
									public double getValue() {
										return (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TvlModVariables.PlayerVariables())).magic;
									}
								}.getValue() - 500);
								// Magic is written back only if the capability exists; without it,
								// the enchantment above is still applied but no magic is taken.
								// syncPlayerVariables runs after the assignment, so whatever it
								// propagates carries the new value.
								entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.magic = _setval;
									capability.syncPlayerVariables(entity);
								});
							} else if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
								((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Max Enchantment Reached")), (false));
							}
						}
					}
					// Same flow as the first phrase with a different enchantment. A player with
					// exactly 500 magic who casts this ends at 0 and fails the threshold on every
					// later spell until magic rises again.
					if (message.equals("phasmatos et incorruptio") || message.equals("Phasmatos Et Incorruptio")){
						if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == CandleCircleWhiteBlock.block && !(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_190926_b()) {
							if (EnchantmentHelper.func_77506_a(Enchantments.field_185307_s, (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)) == 0) {
								(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77966_a(Enchantments.field_185307_s, (int) 1);
								double _setval = (new Object() {
									public double getValue() {
										return (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TvlModVariables.PlayerVariables())).magic;
									}
								}.getValue() - 500);
								entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.magic = _setval;
									capability.syncPlayerVariables(entity);
								});
							} else if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
								((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Max Enchantment Reached")), (false));
							}
						}
					}
					// Matching is all or nothing for each of the two spellings, so "phasmatos Et
					// spoliatio" in mixed case skips this branch and every other.
					if (message.equals("phasmatos et spoliatio") || message.equals("Phasmatos Et Spoliatio")){
						if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == CandleCircleWhiteBlock.block && !(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_190926_b()) {
							// If the item already carries this enchantment at any level, the
							// caster only gets the reply and magic is untouched, so 900 stays 900.
							// The reply goes only to a PlayerEntity and is also guarded by a check
							// on the entity's world.
							if (EnchantmentHelper.func_77506_a(Enchantments.field_185304_p, (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)) == 0) {
								(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77966_a(Enchantments.field_185304_p, (int) 1);
								double _setval = (new Object() {
									public double getValue() {
										return (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TvlModVariables.PlayerVariables())).magic;
									}
								}.getValue() - 500);
								entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.magic = _setval;
									capability.syncPlayerVariables(entity);
								});
							} else if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
								((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Max Enchantment Reached")), (false));
							}
						}
					}
					// This is an independent if, not an else-if, so the message is still compared
					// against every later phrase after a match here, though none of them can also
					// match.
					if (message.equals("phasmatos et infinitum") || message.equals("Phasmatos Et Infinitum")){
						if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == CandleCircleWhiteBlock.block && !(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_190926_b()) {
							// A cast never adds a second enchantment or raises the level, so
							// repeating this phrase on the same item always ends in the reply.
							if (EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)) == 0) {
								(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77966_a(Enchantments.field_185312_x, (int) 1);
								double _setval = (new Object() {
									public double getValue() {
										return (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TvlModVariables.PlayerVariables())).magic;
									}
								}.getValue() - 500);
								entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.magic = _setval;
									capability.syncPlayerVariables(entity);
								});
							} else if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
								((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Max Enchantment Reached")), (false));
							}
						}
					}
					// Multi-word phrase: the words must be separated by single spaces exactly as
					// written.
					if (message.equals("phasmatos et ignis tactus") || message.equals("Phasmatos Et Ignis Tactus")){
						if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == CandleCircleWhiteBlock.block && !(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_190926_b()) {
							if (EnchantmentHelper.func_77506_a(Enchantments.field_77334_n, (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)) == 0) {
								(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77966_a(Enchantments.field_77334_n, (int) 1);
								double _setval = (new Object() {
									public double getValue() {
										return (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TvlModVariables.PlayerVariables())).magic;
									}
								}.getValue() - 500);
								// Each successful cast syncs the capability exactly once, right
								// after its own subtraction.
								entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.magic = _setval;
									capability.syncPlayerVariables(entity);
								});
							} else if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
								((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Max Enchantment Reached")), (false));
							}
						}
					}
					// The held stack is changed in place, so the enchantment stays on that stack
					// wherever it is moved afterwards.
					if (message.equals("phasmatos et reparantes") || message.equals("Phasmatos Et Reparantes")){
						if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == CandleCircleWhiteBlock.block && !(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_190926_b()) {
							if (EnchantmentHelper.func_77506_a(Enchantments.field_185296_A, (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)) == 0) {
								(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77966_a(Enchantments.field_185296_A, (int) 1);
								double _setval = (new Object() {
									public double getValue() {
										return (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TvlModVariables.PlayerVariables())).magic;
									}
								}.getValue() - 500);
								entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.magic = _setval;
									capability.syncPlayerVariables(entity);
								});
							} else if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
								((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Max Enchantment Reached")), (false));
							}
						}
					}
					// A second cast on the same item always takes the reply branch, because the
					// first cast set the level to 1.
					if (message.equals("phasmatos et fortuna") || message.equals("Phasmatos Et Fortuna")){
						if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == CandleCircleWhiteBlock.block && !(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_190926_b()) {
							if (EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)) == 0) {
								(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77966_a(Enchantments.field_185308_t, (int) 1);
								double _setval = (new Object() {
									public double getValue() {
										return (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TvlModVariables.PlayerVariables())).magic;
									}
								}.getValue() - 500);
								entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.magic = _setval;
									capability.syncPlayerVariables(entity);
								});
							} else if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
								((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Max Enchantment Reached")), (false));
							}
						}
					}
					// Only the hand stack is tested and enchanted; no other inventory slot is
					// involved, even if the target enchantment belongs on a different kind of
					// item.
					if (message.equals("phasmatos et spinae") || message.equals("Phasmatos Et Spinae")){
						if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == CandleCircleWhiteBlock.block && !(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_190926_b()) {
							if (EnchantmentHelper.func_77506_a(Enchantments.field_92091_k, (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)) == 0) {
								(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77966_a(Enchantments.field_92091_k, (int) 1);
								double _setval = (new Object() {
									public double getValue() {
										return (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TvlModVariables.PlayerVariables())).magic;
									}
								}.getValue() - 500);
								entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.magic = _setval;
									capability.syncPlayerVariables(entity);
								});
							} else if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
								((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Max Enchantment Reached")), (false));
							}
						}
					}
					// Multi-word phrase; a double space between words or a missing word makes
					// equals fail, and nothing happens.
					if (message.equals("phasmatos et pluma procidens") || message.equals("Phasmatos Et Pluma Procidens")){
						if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == CandleCircleWhiteBlock.block && !(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_190926_b()) {
							if (EnchantmentHelper.func_77506_a(Enchantments.field_180309_e, (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)) == 0) {
								(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77966_a(Enchantments.field_180309_e, (int) 1);
								double _setval = (new Object() {
									public double getValue() {
										return (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TvlModVariables.PlayerVariables())).magic;
									}
								}.getValue() - 500);
								entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.magic = _setval;
									capability.syncPlayerVariables(entity);
								});
							} else if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
								((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Max Enchantment Reached")), (false));
							}
						}
					}
					// This phrase differs from the ignis tactus phrase only in its last word, and
					// because equals compares whole strings the two never collide.
					if (message.equals("phasmatos et ignis praesidium") || message.equals("Phasmatos Et Ignis Praesidium")){
						if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == CandleCircleWhiteBlock.block && !(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_190926_b()) {
							if (EnchantmentHelper.func_77506_a(Enchantments.field_77329_d, (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)) == 0) {
								(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77966_a(Enchantments.field_77329_d, (int) 1);
								double _setval = (new Object() {
									public double getValue() {
										return (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TvlModVariables.PlayerVariables())).magic;
									}
								}.getValue() - 500);
								entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.magic = _setval;
									capability.syncPlayerVariables(entity);
								});
							} else if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
								((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Max Enchantment Reached")), (false));
							}
						}
					}
					// Last phrase. A message that matches none of the eleven leaves the method
					// with no change and no reply.
					if (message.equals("phasmatos et effiti") || message.equals("Phasmatos Et Effiti")){
						if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == CandleCircleWhiteBlock.block && !(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_190926_b()) {
							if (EnchantmentHelper.func_77506_a(Enchantments.field_185305_q, (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)) == 0) {
								(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77966_a(Enchantments.field_185305_q, (int) 1);
								double _setval = (new Object() {
									public double getValue() {
										return (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TvlModVariables.PlayerVariables())).magic;
									}
								}.getValue() - 500);
								// The magic change is stored only through the capability, while
								// the enchantment is written directly onto the held stack, so the
								// two are updated by separate paths.
								entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.magic = _setval;
									capability.syncPlayerVariables(entity);
								});
							} else if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
								((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Max Enchantment Reached")), (false));
							}
						}
					}
				}
			}
		}
	}
}
