/*
 * Turns the given entity into a werewolf by rewriting its player-variables capability, granting
 * the tvl:werewolfadv advancement and sending a two-line description to the player. Every
 * capability write goes through the same block shape: getCapability, ifPresent, set one field,
 * then syncPlayerVariables. As a result, each field is synced on its own, and nothing is written
 * if the entity lacks the capability. The last step draws a random coat number and a random pack.
 * Only the Crescent pack also sets controlled transformation.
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

public class CursewolfthingProcedure {
	/**
	 * Expects the map to hold an "entity" key. The caller supplies this map, and the method
	 * returns nothing.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning before returning. A key present with a null value returns
		// silently, so no field is touched in either case.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure Cursewolfthing!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");

		{
			// The curse-check flag is cleared first, so the conversion is not treated as still
			// pending.
			boolean _setval = (boolean) (false);
			// If the entity has no such capability, ifPresent skips the lambda and the field stays
			// unchanged.
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.wolfcursecheck = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Advancements exist only for server players, so other entities skip this step.
		if (entity instanceof ServerPlayerEntity) {
			Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
					.func_192778_a(new ResourceLocation("tvl:werewolfadv"));
			AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
			// Only an unfinished advancement has criteria awarded. Every remaining criterion is
			// granted, which completes it in one call.
			if (!_ap.func_192105_a()) {
				for (String criteria : _ap.func_192107_d())
					((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
			}
		}
		{
			// Species becomes "Werewolf" and magic regeneration is turned off, while the magic
			// lock, werewolf, wolfkind and supernatural flags are set and the triggered flag is
			// cleared.
			String _setval = (String) ("Werewolf");
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.species = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = (boolean) (false);
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.magicregen = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = (boolean) (true);
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.magiclock = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = (boolean) (true);
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.werewolf = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = (boolean) (true);
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.wolfkind = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = (boolean) (true);
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.supernatural = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = (boolean) (false);
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.triggered = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The two chat lines are sent separately, in order, and only when the world is not the
		// client side, so they are not duplicated.
		if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
			((PlayerEntity) entity).func_146105_b(new StringTextComponent(
					"Werewolves (also called Lycanthropes, Loup Garou, Rougarou, Beasts, or even just Wolves for short) are a supernatural shapeshifting species of individuals who unwillingly"),
					(false));
		if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
			((PlayerEntity) entity).func_146105_b(new StringTextComponent(
					"transform into large, fearsome, and extremely hostile wolves on the night of the full moon."),
					(false));
		{
			// A random integer between the bounds 1 and 5 is produced by MathHelper and stored as
			// a double in wolfcolour.
			double _setval = (double) (MathHelper.func_76136_a(new Random(), 1, 5));
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.wolfcolour = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Each branch calls Math.random() again, so later packs are less likely. Crescent is
		// chosen at 0.2, Deep Water at 0.8×0.2=0.16, Malraux at 0.128, BasRoq at 0.1024, Barry at
		// about 0.082 and Poldark at about 0.066.
		if (((Math.random()) < 0.2)) {
			{
				String _setval = (String) ("Crescent");
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.pack = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Only the Crescent branch sets controlledtransformation. Every other pack leaves
				// that field at its previous value.
				boolean _setval = (boolean) (true);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.controlledtransformation = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((Math.random()) < 0.2) {
			{
				String _setval = (String) ("Deep Water");
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.pack = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((Math.random()) < 0.2) {
			{
				String _setval = (String) ("Malraux");
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.pack = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((Math.random()) < 0.2) {
			{
				String _setval = (String) ("BasRoq");
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.pack = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((Math.random()) < 0.2) {
			{
				String _setval = (String) ("Barry");
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.pack = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((Math.random()) < 0.2) {
			{
				String _setval = (String) ("Poldark");
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.pack = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				// This fallback is reached when all six draws fail, with probability 0.8^6 ≈
				// 0.262, making Paxon the single most likely pack.
				String _setval = (String) ("Paxon");
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.pack = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
