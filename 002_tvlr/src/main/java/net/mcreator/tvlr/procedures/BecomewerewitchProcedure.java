/*
 * Turns an entity into a werewitch hybrid in one pass. It grants the werewitch advancement, writes
 * a fixed set of species flags and magic stats into the entity's player-variables capability, and
 * shows lore lines in chat. It then makes three separate random choices: one for bloodline,
 * affinity and extra maximum magic (two exact display names get fixed branches), one for whether
 * the entity is a siphoner, and one for its pack. Each write goes through
 * getCapability(...).ifPresent and is followed at once by syncPlayerVariables, so an entity
 * without the capability is left unchanged and each field is synced separately. Order matters:
 * bloodline bonuses add to the maxmagic written before them, and the siphoner step overrides the
 * magicregen flag set earlier.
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
import net.minecraft.world.IWorld;

/**
 * Has one static entry point and no instance state, so everything it reads or changes is in the
 * dependency map, the entity's capability, the world's map variables and the player's
 * advancements.
 */
public class BecomewerewitchProcedure {
	/**
	 * Expects the map to hold an IWorld under "world" and an Entity under "entity"; the casts
	 * below throw ClassCastException if other types are passed. It returns nothing, and all of its
	 * results are side effects.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// If the key is missing, a warning is logged and the method stops; if the key is present
		// with a null value, it stops without logging. In both cases nothing below runs, so no
		// partial conversion takes place.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TvlMod.LOGGER.warn("Failed to load dependency world for procedure Becomewerewitch!");
			return;
		}
		// Same rule as for the world, since every later step needs the entity.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure Becomewerewitch!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// Only server-side players hold advancement progress, so any other entity skips the grant
		// but still goes through every capability write below.
		if (entity instanceof ServerPlayerEntity) {
			// Looks up the advancement by its id through the player's server.
			Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
					.func_192778_a(new ResourceLocation("tvl:werewitchadv"));
			AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
			// If the advancement is already complete, nothing is granted. Otherwise each remaining
			// criterion is granted in turn, which completes the advancement.
			if (!_ap.func_192105_a()) {
				// The iterator is raw, so each criterion name must be cast back to String.
				Iterator _iterator = _ap.func_192107_d().iterator();
				while (_iterator.hasNext()) {
					String _criterion = (String) _iterator.next();
					((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		{
			// Each value sits in its own block as a fresh local, so the lambda can capture it
			// (lambda captures must be effectively final). The same pattern repeats for every
			// field in the method. If the entity has no player-variables capability, ifPresent
			// skips the write.
			String _setval = "Werewitch";
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((TvlModVariables.PlayerVariables) capability).species = _setval;
				((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		{
			// The hybrid flags werewitch, wolfkind and supernatural are set true here and in the
			// next two blocks for every caller.
			boolean _setval = (boolean) (true);
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((TvlModVariables.PlayerVariables) capability).werewitch = _setval;
				((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		{
			// wolfkind is set true here alongside the werewitch flag, so the hybrid carries both
			// markers.
			boolean _setval = (boolean) (true);
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((TvlModVariables.PlayerVariables) capability).wolfkind = _setval;
				((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		{
			// supernatural is set true unconditionally; no branch further down clears it.
			boolean _setval = (boolean) (true);
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((TvlModVariables.PlayerVariables) capability).supernatural = _setval;
				((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		{
			// triggered is reset to false for every new werewitch, whatever value it held before.
			boolean _setval = (boolean) (false);
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((TvlModVariables.PlayerVariables) capability).triggered = _setval;
				((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		{
			// magicregen starts true here. The siphoner step further down sets it back to false
			// for siphoners, so its final value depends on that later roll.
			boolean _setval = (boolean) (true);
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((TvlModVariables.PlayerVariables) capability).magicregen = _setval;
				((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		{
			// spellcaster is set true unconditionally; no branch below changes it.
			boolean _setval = (boolean) (true);
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((TvlModVariables.PlayerVariables) capability).spellcaster = _setval;
				((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		{
			// Base maximum magic is a random integer in the 10000–25000 range. Most bloodline
			// branches below add to this value, but the PlayerOne branch replaces it.
			double _setval = (double) MathHelper.func_76136_a(new Random(), (int) (10000), (int) (25000));
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((TvlModVariables.PlayerVariables) capability).maxmagic = _setval;
				((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		{
			// MagicPotency and MagicProficiency start at 10 for every caller; the PlayerTwo branch
			// writes the same 10 again.
			double _setval = (double) (10);
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((TvlModVariables.PlayerVariables) capability).MagicPotency = _setval;
				((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		{
			// Together with MagicPotency above, this is one of the two stats every caller gets at
			// 10.
			double _setval = (double) (10);
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((TvlModVariables.PlayerVariables) capability).MagicProficiency = _setval;
				((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		// Chat lines go only to players, and only when the entity's world is not the client side.
		// A client-side call still updates the capability fields but prints nothing. The false
		// argument sends the text to chat rather than the action bar.
		if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
			((PlayerEntity) entity).func_146105_b(
					new StringTextComponent("Hybrids are a cross-breed of two or more different supernatural species."), (false));
		}
		// The lore lines are sent as separate messages, one per call, in this fixed order.
		if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
			((PlayerEntity) entity).func_146105_b(new StringTextComponent(
					"Witches are supernatural beings who are born with the power to affect change by magical means, known as witchcraft."),
					(false));
		}
		// Part of the same sequence of lore lines as the two blocks before it.
		if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
			((PlayerEntity) entity).func_146105_b(new StringTextComponent(
					"While many witches are the self-proclaimed \"Keepers of the Balance,\" other witches have been known to work against the Balance and use their power for personal gain."),
					(false));
		}
		// This message and the next are one sentence split across two chat messages, so they must
		// stay in this order.
		if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
			((PlayerEntity) entity).func_146105_b(new StringTextComponent(
					"Werewolves (also called Lycanthropes, Loup Garou, Rougarou, Beasts, or even just Wolves for short) are a supernatural shapeshifting species of individuals who unwillingly"),
					(false));
		}
		// Ends the sentence started by the previous message.
		if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
			((PlayerEntity) entity).func_146105_b(new StringTextComponent(
					"transform into large, fearsome, and extremely hostile wolves on the night of the full moon."), (false));
		}
		{
			// Wolf colour is a random integer in the 1–5 range, stored as a double like the other
			// numeric fields.
			double _setval = (double) MathHelper.func_76136_a(new Random(), (int) (1), (int) (5));
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((TvlModVariables.PlayerVariables) capability).wolfcolour = _setval;
				((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		// Bloodline roll. Two exact display names take fixed branches first. Everyone else walks
		// an else-if chain in which each condition draws a new Math.random(), so the written
		// thresholds are not the real odds. Traced: rare branch 1%; Mikaelson 0.99 × 0.1 = 9.9%;
		// Bennett 0.99 × 0.9 × 0.2 ≈ 17.8%; Griffith ≈ 21.4%; Parker ≈ 20.0%; Traveler ≈ 15.0%;
		// and the remaining ≈ 15.0% reaches the final else.
		if ((entity.func_145748_c_().getString()).equals("PlayerOne")) {
			{
				// The PlayerOne branch sets affinity and bloodline to fixed strings with no random
				// choice.
				String _setval = "Untamed";
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).affinity = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "Ravenwood";
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).bloodline = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				// In this branch maxmagic is replaced, not increased. The 10000–25000 base rolled
				// earlier is discarded for a value in the 2500–8500 range.
				double _setval = (double) MathHelper.func_76136_a(new Random(), (int) (2500), (int) (8500));
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).maxmagic = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
		} else if ((entity.func_145748_c_().getString()).equals("PlayerTwo")) {
			{
				// The PlayerTwo branch also uses fixed strings, but unlike PlayerOne it adds to
				// maxmagic instead of replacing it.
				String _setval = "Untamed";
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).affinity = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "Labonair";
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).bloodline = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				// Reads the maxmagic written earlier in this call and adds 50000–200000 to it.
				// orElse gives a fresh PlayerVariables so the read still has a value when the
				// capability is missing; in that case the write below does nothing. Example: a
				// base of 12000 plus a roll of 80000 gives 92000.
				double _setval = (double) (((entity
						.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).maxmagic)
						+ MathHelper.func_76136_a(new Random(), (int) (50000), (int) (200000)));
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).maxmagic = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				// This writes to world-level map data, not to the player, so TribridEvent becomes
				// 5000 for the whole world and syncData sends it out. Each later call through this
				// branch writes 5000 again.
				double _setval = (double) (5000);
				TvlModVariables.MapVariables.get(world).TribridEvent = _setval;
				TvlModVariables.MapVariables.get(world).syncData(world);
			}
			{
				double _setval = (double) (10);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).MagicPotency = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				// This value and the five that follow are set to 10 only in this branch; no other
				// path in this method writes Dark, Kemiya, Sacrificial, Necromancy or
				// Representational.
				double _setval = (double) (10);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).MagicProficiency = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) (10);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).Dark = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) (10);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).Kemiya = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) (10);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).Sacrificial = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) (10);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).Necromancy = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) (10);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).Representational = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
		} else if (Math.random() < 0.01) {
			{
				// The rare 1% branch writes an empty string to coven, sets a fixed bloodline and
				// affinity, and adds 25000–45000 to maxmagic.
				String _setval = "";
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).coven = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "Labonair";
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).bloodline = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "Untamed";
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).affinity = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				// Reads the base written above before adding, so the two writes must stay in this
				// order. Example: 15000 + 30000 = 45000.
				double _setval = (double) (((entity
						.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).maxmagic)
						+ MathHelper.func_76136_a(new Random(), (int) (25000), (int) (45000)));
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).maxmagic = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
		} else if (Math.random() < 0.1) {
			{
				// The Mikaelson branch sets bloodline and affinity and adds 7000–12000 to
				// maxmagic. An inner 30% roll may then add more.
				String _setval = "Mikaelson";
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).bloodline = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "Black Magic";
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).affinity = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				// Adds to the maxmagic base rolled near the top of the method, so the total range
				// for this branch before the inner roll is 17000–37000.
				double _setval = (double) (((entity
						.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).maxmagic)
						+ MathHelper.func_76136_a(new Random(), (int) (7000), (int) (12000)));
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).maxmagic = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			// This inner roll is independent of the outer chain, so it hits about 0.099 × 0.3 ≈ 3%
			// of callers who reach the random chain.
			if (Math.random() < 0.3) {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(
							"You Are A Mikaelson First Born,First Borns Of This Bloodline Are Gifted With Immense Power At Birth"), (false));
				}
				{
					// Reads the value the previous block just stored and adds 10000–20000.
					// Example: a base of 12000 plus 9000 from the branch gives 21000, then plus
					// 15000 here gives 36000.
					double _setval = (double) (((entity
							.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).maxmagic)
							+ MathHelper.func_76136_a(new Random(), (int) (10000), (int) (20000)));
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((TvlModVariables.PlayerVariables) capability).maxmagic = _setval;
						((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
			}
		} else if (Math.random() < 0.2) {
			{
				// The Bennett, Griffith, Parker and Traveler branches each set bloodline and
				// affinity and add their own range to maxmagic: 8000–20000, 5000–9500, 1000–6500
				// and 1000–5000 respectively.
				String _setval = "Bennett";
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).bloodline = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "Spirit";
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).affinity = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				// As in every additive branch, the read through orElse happens before the write,
				// so the bonus stacks on the current base.
				double _setval = (double) (((entity
						.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).maxmagic)
						+ MathHelper.func_76136_a(new Random(), (int) (8000), (int) (20000)));
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).maxmagic = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
		} else if (Math.random() < 0.3) {
			{
				String _setval = "Griffith";
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).bloodline = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "Ancestral";
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).affinity = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				// Griffith bonus: with the 10000–25000 base, the total falls in 15000–34500.
				double _setval = (double) (((entity
						.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).maxmagic)
						+ MathHelper.func_76136_a(new Random(), (int) (5000), (int) (9500)));
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).maxmagic = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
		} else if (Math.random() < 0.4) {
			{
				String _setval = "Parker";
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).bloodline = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "Spirit";
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).affinity = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				// Parker bonus: with the base, the total falls in 11000–31500.
				double _setval = (double) (((entity
						.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).maxmagic)
						+ MathHelper.func_76136_a(new Random(), (int) (1000), (int) (6500)));
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).maxmagic = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
		} else if (Math.random() < 0.5) {
			{
				String _setval = "Traveler";
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).bloodline = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "Traditional";
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).affinity = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				// Traveler bonus: with the base, the total falls in 11000–30000.
				double _setval = (double) (((entity
						.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).maxmagic)
						+ MathHelper.func_76136_a(new Random(), (int) (1000), (int) (5000)));
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).maxmagic = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
		} else {
			{
				// Fallback for the ≈15% who miss every roll. Empty strings are written to coven
				// and family, and affinity becomes Traditional. Bloodline is written here only if
				// the inner roll below hits; otherwise it keeps whatever value it held before.
				String _setval = "";
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).coven = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "";
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).family = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "Traditional";
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).affinity = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			// This inner 20% roll hits about 0.149688 × 0.2 ≈ 3% of callers who reach the random
			// chain. It prints a message, sets bloodline to Labonair and adds 10000–25000 to
			// maxmagic.
			if (Math.random() < 0.2) {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity)
							.func_146105_b(new StringTextComponent("Though Your Bloodline Is Unknown, Your Magic Is Potent And Powerful"), (false));
				}
				{
					String _setval = "Labonair";
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((TvlModVariables.PlayerVariables) capability).bloodline = _setval;
						((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
				{
					// Same read-then-add pattern as the other branches. Example: 12000 + 20000 =
					// 32000.
					double _setval = (double) (((entity
							.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).maxmagic)
							+ MathHelper.func_76136_a(new Random(), (int) (10000), (int) (25000)));
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((TvlModVariables.PlayerVariables) capability).maxmagic = _setval;
						((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
			}
		}
		// Siphoner roll, made independently of the bloodline roll. PlayerThree and PlayerOne
		// always become siphoners; everyone else gets a single 10% draw. A display name of
		// PlayerOne therefore takes fixed branches in both chains.
		if ((entity.func_145748_c_().getString()).equals("PlayerThree")) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You Are A Siphoner"), (false));
			}
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(
						"Siphoners, or Siphons, are a subsection of witches born without the ability to generate their own magic but do possess a rare power that allows them to siphon magic from other sources and use that magic for their own purposes."),
						(false));
			}
			{
				// A siphoner gets the siphoner flag and loses magicregen, which overrides the true
				// written near the top.
				boolean _setval = (boolean) (true);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).siphoner = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = (boolean) (false);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).magicregen = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
		} else if ((entity.func_145748_c_().getString()).equals("PlayerOne")) {
			// The PlayerOne branch prints the same two messages as the other siphoner branches, in
			// the same order.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You Are A Siphoner"), (false));
			}
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(
						"Siphoners, or Siphons, are a subsection of witches born without the ability to generate their own magic but do possess a rare power that allows them to siphon magic from other sources and use that magic for their own purposes."),
						(false));
			}
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).siphoner = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = (boolean) (false);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).magicregen = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				// Within this chain, only the PlayerOne branch writes controlledtransformation.
				boolean _setval = (boolean) (true);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).controlledtransformation = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
		} else if (Math.random() < 0.1) {
			// Non-named callers become siphoners with this one fresh 10% draw; the other 90% keep
			// magicregen true and get no siphoner write.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You Are A Siphoner"), (false));
			}
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(
						"Siphoners, or Siphons, are a subsection of witches born without the ability to generate their own magic but do possess a rare power that allows them to siphon magic from other sources and use that magic for their own purposes."),
						(false));
			}
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).siphoner = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = (boolean) (false);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).magicregen = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
		}
		{
			// Written after the siphoner chain, so controlledtransformation ends true for every
			// caller, whichever branch ran.
			boolean _setval = (boolean) (true);
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((TvlModVariables.PlayerVariables) capability).controlledtransformation = _setval;
				((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		// Pack roll: six chained 20% draws, each a fresh Math.random(), then a default. Real odds:
		// Crescent 20%, Deep Water 16%, Malraux 12.8%, BasRoq 10.24%, Barry 8.19% and Poldark
		// 6.55%.
		if (Math.random() < 0.2) {
			{
				String _setval = "Crescent";
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).pack = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
		} else if (Math.random() < 0.2) {
			{
				String _setval = "Deep Water";
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).pack = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
		} else if (Math.random() < 0.2) {
			{
				String _setval = "Malraux";
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).pack = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
		} else if (Math.random() < 0.2) {
			{
				String _setval = "BasRoq";
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).pack = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
		} else if (Math.random() < 0.2) {
			{
				String _setval = "Barry";
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).pack = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
		} else if (Math.random() < 0.2) {
			{
				String _setval = "Poldark";
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).pack = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
		} else {
			{
				// Reached only when all six draws miss, with probability 0.8^6 ≈ 26.2%, which
				// makes it the most likely single pack. Since every branch writes pack, every
				// caller ends up with a pack value.
				String _setval = "Paxon";
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).pack = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
		}
	}
}
