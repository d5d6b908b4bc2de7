/*
 * Turns an entity into a werewolf. For a server-side player it first completes the tvl:werewolfadv
 * advancement. It then writes a fixed set of fields into the entity's player-variables capability,
 * sends two lore lines to chat, rolls a coat colour from 1 to 5 and draws a pack through a chain
 * of random 20% tests. Every capability write is followed at once by syncPlayerVariables, so each
 * field is synced on its own. If the entity lacks the capability, ifPresent skips both the write
 * and the sync silently.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;
import java.util.Random;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.StringTextComponent;

public class BecomewerewolfProcedure {
	/**
	 * Expects a map holding a non-null "entity". A missing key logs a warning, while a key mapped
	 * to null returns without logging.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure Becomewerewolf!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof ServerPlayerEntity) {
			// The advancement step is limited to ServerPlayerEntity because it goes through the
			// server's advancement manager and the player's own advancement tracker.
			Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("tvl:werewolfadv"));
			AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
			// When the advancement is not yet done, each criterion listed by the progress object
			// is granted one by one, which completes it. An advancement that is already finished
			// is left alone.
			if (!_ap.func_192105_a()) {
				for (String criteria : _ap.func_192107_d())
					((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
			}
		}
		String species = "Werewolf";
		entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((TvlModVariables.PlayerVariables) capability).species = species;
			((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
		});
		boolean werewolf = true;
		entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((TvlModVariables.PlayerVariables) capability).werewolf = werewolf;
			((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
		});
		boolean wolfkind = true;
		entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((TvlModVariables.PlayerVariables) capability).wolfkind = wolfkind;
			((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
		});
		boolean supernatural = true;
		entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((TvlModVariables.PlayerVariables) capability).supernatural = supernatural;
			((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
		});
		// triggered is reset to false on conversion, whatever value it held before.
		boolean triggered = false;
		entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((TvlModVariables.PlayerVariables) capability).triggered = triggered;
			((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
		});
		// Sent only when the world is not client-side. The text is split into two separate chat
		// messages, not action-bar text.
		if ((entity instanceof PlayerEntity) && !entity.field_70170_p.func_201670_d())
			((PlayerEntity) entity).func_146105_b(
					new StringTextComponent("Werewolves (also called Lycanthropes, Loup Garou, Rougarou, Beasts, or even just Wolves for short) are a supernatural shapeshifting species of individuals who unwillingly"),
					(false));
		if ((entity instanceof PlayerEntity) && !entity.field_70170_p.func_201670_d())
			((PlayerEntity) entity).func_146105_b(new StringTextComponent("transform into large, fearsome, and extremely hostile wolves on the night of the full moon."), (false));
		String bloodline = "Labonair";
		entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((TvlModVariables.PlayerVariables) capability).bloodline = bloodline;
			((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
		});
		// MathHelper's nextInt returns an int from 1 to 5 inclusive, which is stored as a double.
		// For example, a roll of 3 gives wolfcolour 3.0.
		double wolfcolour = MathHelper.func_76136_a(new Random(), 1, 5);
		entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((TvlModVariables.PlayerVariables) capability).wolfcolour = wolfcolour;
			((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
		});
		// Each else-if draws a fresh Math.random(), so the chances compound: Crescent 0.2, Deep
		// Water 0.8×0.2 = 0.16, Malraux 0.128, BasRoq 0.1024, Barry 0.08192 and Poldark 0.065536.
		// Paxon takes the remaining 0.8^6 ≈ 0.262.
		if ((Math.random() < 0.2)) {
			String pack = "Crescent";
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((TvlModVariables.PlayerVariables) capability).pack = pack;
				((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			// Only the Crescent branch sets controlledtransformation; every other pack leaves its
			// previous value untouched.
			boolean controlledtransformation = true;
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((TvlModVariables.PlayerVariables) capability).controlledtransformation = controlledtransformation;
				((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		} else if ((Math.random() < 0.2)) {
			String pack = "Deep Water";
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((TvlModVariables.PlayerVariables) capability).pack = pack;
				((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		} else if ((Math.random() < 0.2)) {
			String pack = "Malraux";
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((TvlModVariables.PlayerVariables) capability).pack = pack;
				((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		} else if ((Math.random() < 0.2)) {
			String pack = "BasRoq";
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((TvlModVariables.PlayerVariables) capability).pack = pack;
				((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		} else if ((Math.random() < 0.2)) {
			String pack = "Barry";
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((TvlModVariables.PlayerVariables) capability).pack = pack;
				((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		} else if ((Math.random() < 0.2)) {
			String pack = "Poldark";
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((TvlModVariables.PlayerVariables) capability).pack = pack;
				((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		} else {
			// Fallback when all six draws fail, so each call assigns exactly one pack whenever the
			// capability is present.
			String pack = "Paxon";
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((TvlModVariables.PlayerVariables) capability).pack = pack;
				((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
	}
}
