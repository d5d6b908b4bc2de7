/*
 * Turns an entity into a witch by writing a fixed set of flags and a random maximum magic value
 * into its player-variables capability, and then randomly picks a lineage that sets coven, family,
 * bloodline and affinity and raises that maximum. A server-side player also gets every remaining
 * criterion of the witch advancement, and players get chat messages describing what they became.
 * Every field write goes through the same capability lookup and calls syncPlayerVariables straight
 * after it. The writes must run in this order because each lineage bonus reads the maxmagic value
 * written before it, and the siphoner step overwrites the magicregen flag set earlier.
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

/**
 * Stateless holder for the witch conversion; all state it touches lives in the entity's capability
 * and advancement data.
 */
public class BecomewitchProcedure {
	/**
	 * Expects the map to hold the target under the key "entity"; no other keys are read.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key and a key mapped to null both end the call before anything changes, but
		// only the missing key logs a warning; a present null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure Becomewitch!");
			return;
		}
		// The cast assumes the "entity" value is an Entity and throws ClassCastException
		// otherwise.
		Entity entity = (Entity) dependencies.get("entity");
		// Only server-side players have advancement data here, so other entities skip the
		// advancement grant but still receive the capability writes below.
		if (entity instanceof ServerPlayerEntity) {
			Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
					.func_192778_a(new ResourceLocation("tvl:witchadv"));
			AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
			// Skipping an already completed advancement avoids granting criteria again; for one in
			// progress, each criterion not yet earned is granted in turn, which completes it.
			if (!_ap.func_192105_a()) {
				// grant every remaining criterion of the witch advancement
				for (String criteria : _ap.func_192107_d())
					((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
			}
		}
		{
			// If the entity lacks the capability, ifPresent skips this and every later write, so
			// such an entity is left unchanged apart from the chat messages.
			String _setval = "Witch";
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.species = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = (boolean) (true);
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.witch = _setval;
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
			// Set to true for every witch here; the siphoner step near the end may turn it back to
			// false, so this write has to stay before that one.
			boolean _setval = (boolean) (true);
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.magicregen = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = (boolean) (true);
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.spellcaster = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Base maximum magic is a random whole number from 50 to 500 and becomes the starting
			// point that every lineage bonus below adds to; for example a base of 300 plus a
			// Labonair bonus of 4000 gives 4300.
			double _setval = (double) MathHelper.func_76136_a(new Random(), 50, 500);
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.maxmagic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Chat messages go only to players and only on the logical server, where the world is not
		// remote; the false argument keeps them in chat rather than on the action bar.
		if ((entity instanceof PlayerEntity) && !entity.field_70170_p.func_201670_d())
			((PlayerEntity) entity).func_146105_b(new StringTextComponent(
					"Witches are supernatural beings who are born with the power to affect change by magical means, known as witchcraft."),
					(false));
		if ((entity instanceof PlayerEntity) && !entity.field_70170_p.func_201670_d())
			((PlayerEntity) entity).func_146105_b(new StringTextComponent(
					"While many witches are the self-proclaimed \"Keepers of the Balance,\" other witches have been known to work against the Balance and use their power for personal gain."),
					(false));
		// Each Math.random() call is a fresh draw, so the thresholds in this chain are
		// conditional: this first branch takes half of all calls, and the Labonair result it gives
		// never leads to the siphoner roll.
		if (Math.random() < 0.5) {
			{
				// The coven is set to an empty string here, unlike the named covens in the other
				// branches.
				String _setval = (String) "";
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.coven = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = (String) "Labonair";
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.family = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = (String) "Labonair";
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.bloodline = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = (String) "Untamed";
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.affinity = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Reads the maxmagic just written and adds 3500 to 5000 to it. If the capability
				// is missing, orElse reads a fresh default object instead, but the ifPresent write
				// that follows is then skipped, so nothing is stored.
				double _setval = (double) ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).maxmagic
						+ MathHelper.func_76136_a(new Random(), 3500, 5000));
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.maxmagic = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			// Within the other half of all calls, Mikaelson needs a draw below 0.1, which is 5%
			// overall. Each later else-if only runs after every earlier draw has failed.
			if (Math.random() < 0.1) {
				{
					String _setval = (String) "Mikaelson";
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.coven = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = (String) "Mikaelson";
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.family = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = (String) "Mikaelson";
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bloodline = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = (String) "Black Magic";
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.affinity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Mikaelson adds 1000 to 2000, and the first-born roll below can add 2000 to
					// 3000 more, so a base of 500 can reach 5500 at most.
					double _setval = (double) ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).maxmagic
							+ MathHelper.func_76136_a(new Random(), 1000, 2000));
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.maxmagic = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// A separate 30% draw, taken only on the Mikaelson path, so about 1.5% of all
				// calls get the first-born bonus and its message.
				if (Math.random() < 0.3) {
					if ((entity instanceof PlayerEntity) && !entity.field_70170_p.func_201670_d())
						((PlayerEntity) entity).func_146105_b(new StringTextComponent(
								"You Are A Mikaelson First Born,First Borns Of This Bloodline Are Gifted With Immense Power At Birth"),
								(false));
					{
						// Reads maxmagic again after the Mikaelson bonus has been stored, so the
						// two bonuses add up rather than replace each other.
						double _setval = (double) ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables())).maxmagic
								+ MathHelper.func_76136_a(new Random(), 2000, 3000));
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.maxmagic = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else if (Math.random() < 0.2) {
				{
					// Bennett is reached with overall chance 0.5 × 0.9 × 0.2 = 9%, and its
					// maxmagic bonus is 1500 to 2000.
					String _setval = (String) "Bennett";
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.coven = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = (String) "Bennett";
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.family = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = (String) "Bennett";
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bloodline = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = (String) "Spirit";
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.affinity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (double) ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).maxmagic
							+ MathHelper.func_76136_a(new Random(), 1500, 2000));
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.maxmagic = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (Math.random() < 0.3) {
				{
					// Treme coven with Griffith family, reached with overall chance 0.5 × 0.9 ×
					// 0.8 × 0.3 ≈ 10.8%; the coven name differs from the family and bloodline
					// names only in this branch and in the two after it.
					String _setval = (String) "Treme";
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.coven = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = (String) "Griffith";
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.family = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = (String) "Griffith";
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bloodline = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = (String) "Ancestral";
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.affinity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (double) ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).maxmagic
							+ MathHelper.func_76136_a(new Random(), 800, 900));
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.maxmagic = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (Math.random() < 0.4) {
				{
					// Gemini coven with Parker family, reached with overall chance 0.5 × 0.9 × 0.8
					// × 0.7 × 0.4 ≈ 10.1%, adding 500 to 600 maxmagic.
					String _setval = (String) "Gemini";
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.coven = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = (String) "Parker";
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.family = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = (String) "Parker";
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bloodline = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = (String) "Spirit";
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.affinity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (double) ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).maxmagic
							+ MathHelper.func_76136_a(new Random(), 500, 600));
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.maxmagic = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (Math.random() < 0.5) {
				{
					// Traveler coven with Petrova family, reached with overall chance ≈ 7.6%,
					// adding only 100 to 200 maxmagic.
					String _setval = (String) "Traveler";
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.coven = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = (String) "Petrova";
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.family = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = (String) "Petrova";
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bloodline = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = (String) "Traditional";
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.affinity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (double) ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).maxmagic
							+ MathHelper.func_76136_a(new Random(), 100, 200));
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.maxmagic = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				{
					// The fallback path, also about 7.6% overall, clears coven and family but
					// never writes bloodline, so any bloodline stored earlier on the entity stays
					// as it was.
					String _setval = (String) "";
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.coven = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = (String) "";
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.family = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = (String) "Traditional";
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.affinity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Only the fallback path has this 20% draw; it is the only way for an unnamed
				// lineage to add to the base maxmagic, here by 2500 to 3000.
				if (Math.random() < 0.2) {
					if ((entity instanceof PlayerEntity) && !entity.field_70170_p.func_201670_d())
						((PlayerEntity) entity).func_146105_b(new StringTextComponent(
								"Though Your Bloodline Is Unknown, Your Magic Is Potent And Powerful"),
								(false));
					{
						double _setval = (double) ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables())).maxmagic
								+ MathHelper.func_76136_a(new Random(), 2500, 3000));
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.maxmagic = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// Runs after whichever lineage branch was taken in this half, so about 10% of all
			// calls produce a siphoner, whatever lineage was picked.
			if (Math.random() < 0.2) {
				if ((entity instanceof PlayerEntity) && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("You Are A Siphoner"), (false));
				if ((entity instanceof PlayerEntity) && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(
							"Siphoners, or Siphons, are a subsection of witches born without the ability to generate their own magic but do possess a rare power that allows them to siphon magic from other sources and use that magic for their own purposes."),
							(false));
				{
					boolean _setval = (boolean) (true);
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.siphoner = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Overwrites the magicregen value set to true at the start, so only siphoners
					// end this call with it false.
					boolean _setval = (boolean) (false);
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.magicregen = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
