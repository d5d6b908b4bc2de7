/*
 * Fills a bag with a hit entity's blood and hands it to the attacker. A player being hit must have
 * at least 5 food and loses 5. A non-player instead takes 20 damage. The bag is named after the
 * entity and tagged with owner and bloodline, plus vampire, sireline and doppelganger data where
 * they apply. Each fill adds 350 damage to the held item. When the food check fails, as it does
 * for every non-player too, a player attacker is told there is not enough blood.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;
import java.util.Random;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.mcreator.tvlr.entity.KathrinePetrovaEntity;
import net.mcreator.tvlr.item.BloodbagItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.items.ItemHandlerHelper;

public class EmptyBloodbagLivingEntityIsHitWithItemProcedure {
	/**
	 * Runs on an empty-bloodbag hit. Non-players never pass the check at 42, so each gets a bag
	 * only from the block at 91. Players are handled only by the first block.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each null dependency ends the procedure, but the warning is logged only when the key is
		// absent, so a key present with a null value returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure EmptyBloodbagLivingEntityIsHitWithItem!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				TvlMod.LOGGER.warn("Failed to load dependency sourceentity for procedure EmptyBloodbagLivingEntityIsHitWithItem!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				TvlMod.LOGGER.warn("Failed to load dependency itemstack for procedure EmptyBloodbagLivingEntityIsHitWithItem!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Starts empty and is replaced by a fresh bag in every branch before it is handed out.
		ItemStack bloodbag = ItemStack.field_190927_a;
		// Non-players count as food level 0 here, so they always fail this check; a player at 20
		// food passes and drops to 15, while one at 4 fails.
		if ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).func_71024_bL().func_75116_a() : 0) >= 5) {
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).func_71024_bL()
						.func_75114_a((entity instanceof PlayerEntity ? ((PlayerEntity) entity).func_71024_bL().func_75116_a() : 0) - 5);
			}
			bloodbag = new ItemStack(BloodbagItem.block);
			// Uses the display name, so an entity shown as Alex yields a bag named "Alex's Blood";
			// the same name is stored as the owner tag.
			bloodbag.func_200302_a(new StringTextComponent(entity.func_145748_c_().getString() + "'s Blood"));
			bloodbag.func_196082_o().func_74778_a("owner", (entity.func_145748_c_().getString()));
			// When the entity lacks the capability, a new default PlayerVariables supplies the
			// bloodline that gets written.
			bloodbag.func_196082_o()
					.func_74778_a("bloodline", ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).bloodline));
			// A vampirelevel of 1 or more marks the blood as vampire blood and records a sireline.
			if (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TvlModVariables.PlayerVariables())).vampirelevel) >= 1) {
				bloodbag.func_196082_o().func_74757_a("vampireblood", (true));
				// A vampire with an empty sireline counts as its own sire and stores its display
				// name; otherwise its recorded sireline is copied.
				if (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).sireline).isEmpty()) {
					bloodbag.func_196082_o().func_74778_a("sireline", (entity.func_145748_c_().getString()));
				} else {
					if ((((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).sireline).isEmpty()) != true) {
						bloodbag.func_196082_o()
								.func_74778_a("sireline", ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).sireline));
					}
				}
			}
			if (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TvlModVariables.PlayerVariables())).doppelganger)) {
				bloodbag.func_196082_o().func_74757_a("doppelgangerblood", (true));
			}
			{
				ItemStack _ist = (itemstack);
				// The call adds 350 damage to the held stack and returns true once that exceeds
				// its durability; one item is then removed and damage reset to 0, so any items
				// left in the stack start undamaged.
				if (_ist.func_96631_a(350, new Random(), null)) {
					_ist.func_190918_g(1);
					_ist.func_196085_b(0);
				}
			}
			// If the attacker is not a player, the food is still taken and durability still used,
			// but no bag is given; giveItemToPlayer drops the bag if the inventory has no room.
			if (sourceentity instanceof PlayerEntity) {
				ItemStack _setstack = (bloodbag);
				_setstack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) sourceentity), _setstack);
			}
		} else {
			if (sourceentity instanceof PlayerEntity) {
				// The message is sent only when the world is not the client side.
				if (!(sourceentity.field_70170_p.func_201670_d())) {
					((PlayerEntity) sourceentity).func_146105_b(new StringTextComponent("They Do Not Have Enough Blood To Fill This Bag"), (false));
				}
			}
		}
		// True only for non-players; players are handled by the block above.
		if (!(entity instanceof PlayerEntity)) {
			// Types in the forge:vampire tag get vampire blood with sireline fixed to "Firstsire";
			// the 20 damage lands before the bag is built, even if it kills.
			if (EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("forge:vampire")).func_230235_a_(entity.func_200600_R())) {
				(entity).func_70097_a(DamageSource.field_76377_j, (20));
				bloodbag = new ItemStack(BloodbagItem.block);
				bloodbag.func_200302_a(new StringTextComponent(entity.func_145748_c_().getString() + "'s Blood"));
				bloodbag.func_196082_o().func_74778_a("owner", (entity.func_145748_c_().getString()));
				bloodbag.func_196082_o()
						.func_74778_a("bloodline", ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables())).bloodline));
				bloodbag.func_196082_o().func_74757_a("vampireblood", (true));
				bloodbag.func_196082_o().func_74778_a("sireline", ("Firstsire"));
				// Only this entity class adds doppelganger blood among non-players.
				if ((entity instanceof KathrinePetrovaEntity.CustomEntity)) {
					bloodbag.func_196082_o().func_74757_a("doppelgangerblood", (true));
				}
				{
					ItemStack _ist = (itemstack);
					if (_ist.func_96631_a(350, new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
				if (sourceentity instanceof PlayerEntity) {
					ItemStack _setstack = (bloodbag);
					_setstack.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) sourceentity), _setstack);
				}
			} else {
				(entity).func_70097_a(DamageSource.field_76377_j, (20));
				// Any other non-player also takes 20 damage, but its bag gets only name, owner and
				// bloodline tags.
				bloodbag = new ItemStack(BloodbagItem.block);
				bloodbag.func_200302_a(new StringTextComponent(entity.func_145748_c_().getString() + "'s Blood"));
				bloodbag.func_196082_o().func_74778_a("owner", (entity.func_145748_c_().getString()));
				bloodbag.func_196082_o()
						.func_74778_a("bloodline", ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables())).bloodline));
				{
					ItemStack _ist = (itemstack);
					if (_ist.func_96631_a(350, new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
				if (sourceentity instanceof PlayerEntity) {
					ItemStack _setstack = (bloodbag);
					_setstack.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) sourceentity), _setstack);
				}
			}
		}
	}
}
