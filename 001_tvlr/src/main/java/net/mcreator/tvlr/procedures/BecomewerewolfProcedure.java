/*
 * Turns the entity in the dependency map into a werewolf. A server player is first awarded the
 * tvl:werewolfadv advancement. Fixed species flags are then written into the player-variables
 * capability, and a two-line description is sent to chat. Last come random rolls for wolf colour,
 * family and pack. Every field write does its own capability lookup followed by
 * syncPlayerVariables, so one call sends many sync updates. An entity without the capability gets
 * no field changes, though the advancement and chat steps still apply to it.
 */
package net.mcreator.tvlr.procedures;

import java.util.Iterator;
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
	 * Only the "entity" key is read. A missing key is logged, while a key present with a null
	 * value returns silently; in both cases nothing is written.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure Becomewerewolf!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Only a server player has advancement progress to update here; any other entity goes
		// straight to the capability writes.
		if (entity instanceof ServerPlayerEntity) {
			Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
					.func_192778_a(new ResourceLocation("tvl:werewolfadv"));
			AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
			// If the advancement is not complete, each remaining criterion is granted in turn,
			// which completes it. An already complete advancement is left alone, so repeated calls
			// do not award it again.
			if (!_ap.func_192105_a()) {
				Iterator _iterator = _ap.func_192107_d().iterator();
				while (_iterator.hasNext()) {
					String criteria = (String) _iterator.next();
					((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		}
		// Each value gets its own local because the lambda may only capture effectively final
		// variables. If the entity lacks the player-variables capability, ifPresent skips the
		// write and the value is dropped.
		String _setval = "Werewolf";
		entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((TvlModVariables.PlayerVariables) capability).species = _setval;
			((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
		});
		boolean _setval2 = true;
		entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((TvlModVariables.PlayerVariables) capability).werewolf = _setval2;
			((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
		});
		boolean _setval3 = true;
		entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((TvlModVariables.PlayerVariables) capability).wolfkind = _setval3;
			((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
		});
		boolean _setval4 = true;
		entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((TvlModVariables.PlayerVariables) capability).supernatural = _setval4;
			((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
		});
		// triggered is cleared while werewolf, wolfkind and supernatural are set to true, so a
		// player who had triggered set ends this call with it false.
		boolean _setval5 = false;
		entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((TvlModVariables.PlayerVariables) capability).triggered = _setval5;
			((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
		});
		// The world-side check keeps these lines to the server side, and the false flag sends them
		// to chat rather than the action bar. The two messages are one sentence split in two, so
		// their order matters.
		if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
			((PlayerEntity) entity).func_146105_b(new StringTextComponent(
					"Werewolves (also called Lycanthropes, Loup Garou, Rougarou, Beasts, or even just Wolves for short) are a supernatural shapeshifting species of individuals who unwillingly"),
					(false));
		if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
			((PlayerEntity) entity).func_146105_b(
					new StringTextComponent("transform into large, fearsome, and extremely hostile wolves on the night of the full moon."),
					(false));
		// bloodline is the same fixed string on every call, unlike family and pack, which are
		// rolled below.
		String _setval6 = "Labonair";
		entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((TvlModVariables.PlayerVariables) capability).bloodline = _setval6;
			((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
		});
		// MathHelper's ranged draw includes both bounds, so wolfcolour becomes 1, 2, 3, 4 or 5,
		// stored as a double.
		Random random = new Random();
		double _setval7 = (MathHelper.func_76136_a(random, (int) 1, (int) 5));
		entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((TvlModVariables.PlayerVariables) capability).wolfcolour = _setval7;
			((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
		});
		// Every else-if calls Math.random() again, so a branch's real chance is its threshold
		// times the chance that all earlier tests failed. In order these are 0.01, 0.99 × 0.1 =
		// 0.099, 0.99 × 0.9 × 0.2 = 0.1782, 0.21384, 0.199584 and 0.149688. The last else-if and
		// the else each get 0.074844, and the eight shares sum to 1.
		if (Math.random() < 0.01) {
			String _setval8 = "Labonair";
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((TvlModVariables.PlayerVariables) capability).family = _setval8;
				((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		} else if (Math.random() < 0.1) {
			String _setval9 = "Marshall";
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((TvlModVariables.PlayerVariables) capability).family = _setval9;
				((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		} else if (Math.random() < 0.2) {
			String _setval10 = "Kenner";
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((TvlModVariables.PlayerVariables) capability).family = _setval10;
				((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		} else if (Math.random() < 0.3) {
			String _setval11 = "Guerrera";
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((TvlModVariables.PlayerVariables) capability).family = _setval11;
				((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		} else if (Math.random() < 0.4) {
			String _setval12 = "Lockwood";
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((TvlModVariables.PlayerVariables) capability).family = _setval12;
				((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		} else if (Math.random() < 0.5) {
			String _setval13 = "Dumas";
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((TvlModVariables.PlayerVariables) capability).family = _setval13;
				((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		} else if (Math.random() < 0.5) {
			String _setval14 = "Waithe";
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((TvlModVariables.PlayerVariables) capability).family = _setval14;
				((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		} else {
			String _setval15 = "Tarrayo";
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((TvlModVariables.PlayerVariables) capability).family = _setval15;
				((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		// The same fresh-draw pattern applies, with six 0.2 tests giving 0.2, 0.16, 0.128, 0.1024,
		// 0.08192 and 0.065536. Only this first branch also sets controlledtransformation to true;
		// the other branches leave its existing value unchanged.
		if (Math.random() < 0.2) {
			String _setval16 = "Crescent";
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((TvlModVariables.PlayerVariables) capability).pack = _setval16;
				((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			boolean _setval17 = true;
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((TvlModVariables.PlayerVariables) capability).controlledtransformation = _setval17;
				((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		} else if (Math.random() < 0.2) {
			String _setval18 = "Deep Water";
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((TvlModVariables.PlayerVariables) capability).pack = _setval18;
				((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		} else if (Math.random() < 0.2) {
			String _setval19 = "Malraux";
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((TvlModVariables.PlayerVariables) capability).pack = _setval19;
				((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		} else if (Math.random() < 0.2) {
			String _setval20 = "BasRoq";
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((TvlModVariables.PlayerVariables) capability).pack = _setval20;
				((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		} else if (Math.random() < 0.2) {
			String _setval21 = "Barry";
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((TvlModVariables.PlayerVariables) capability).pack = _setval21;
				((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		} else if (Math.random() < 0.2) {
			String _setval22 = "Poldark";
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((TvlModVariables.PlayerVariables) capability).pack = _setval22;
				((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		} else {
			// This else is reached when all six draws were 0.2 or above, a chance of 0.8^6 ≈
			// 0.262. That makes it the most likely single pack.
			String _setval23 = "Paxon";
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((TvlModVariables.PlayerVariables) capability).pack = _setval23;
				((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
	}
}
