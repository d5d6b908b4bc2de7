/*
 * When an entity is hit with an item, this marks it as cured and, if its immortal flag is set,
 * does several resets: it clears a set of flags, swaps its age fields, resets attribute base
 * values and the sire fields, and recomputes species and magic settings from the human, witch,
 * werewolf and werewitch flags. Afterwards, a player attacker loses one matching item. All state
 * lives in the entity's player-variables capability, which is read through orElse on a fresh
 * default object and written through ifPresent followed by a sync call. An entity without that
 * capability therefore reads defaults and ignores every write.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

public class CureLivingEntityIsHitWithItemProcedure {

	/**
	 * Expects the map to hold "entity", "sourceentity" and "itemstack"; the values are cast
	 * without type checks, so a value of the wrong type throws ClassCastException.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning and returns, while a key present but mapped to null returns
		// silently; the same pattern guards all three keys, and in every case nothing is changed.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure CureLivingEntityIsHitWithItem!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				TvlMod.LOGGER.warn("Failed to load dependency sourceentity for procedure CureLivingEntityIsHitWithItem!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				TvlMod.LOGGER.warn("Failed to load dependency itemstack for procedure CureLivingEntityIsHitWithItem!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Holds the old age only for the swap below and is never read outside the immortal branch.
		double ageholding = 0;
		{
			// Set for every hit entity, whether or not the branch below runs; each assignment like
			// this one calls syncPlayerVariables on its own, so the entity is synced once per
			// field written.
			boolean _setval = (boolean) true;
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((TvlModVariables.PlayerVariables) capability).cured = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Everything up to the item removal runs only when immortal reads true; immortal is
		// cleared first, but the later checks read only human, witch, siphoner, werewolf and
		// werewitch, none of which are reset, so the order of these resets does not change their
		// outcome.
		if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TvlModVariables.PlayerVariables())).immortal) {
			{
				boolean _setval = (boolean) false;
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).immortal = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = (boolean) false;
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).beastbite = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = (boolean) false;
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).ImmortalitySerum = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = (boolean) false;
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).wolfbite = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = (boolean) false;
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).decaying = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = (boolean) false;
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).vinsystem = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = (boolean) false;
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).transition = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// swap the current age with the initial age
			ageholding = (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TvlModVariables.PlayerVariables())).age;
			{
				// initialage is read before age is overwritten, and ageholding keeps the old age,
				// so the two values trade places: age 300 and initialage 18 become age 18 and
				// initialage 300.
				double _setval = (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).initialage;
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).age = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = ageholding;
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).initialage = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// vampirelevel goes to zero; the five following lines cast entity to LivingEntity
				// and pass the fixed values 0, 0, 2, 4 and 20 to five attribute instances, so a
				// non-living entity reaching this branch would throw ClassCastException there.
				double _setval = (double) 0;
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).vampirelevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			((LivingEntity) entity).func_110148_a(Attributes.field_233826_i_).func_111128_a((double) 0);
			((LivingEntity) entity).func_110148_a(Attributes.field_233827_j_).func_111128_a((double) 0);
			((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111128_a((double) 2);
			((LivingEntity) entity).func_110148_a(Attributes.field_233825_h_).func_111128_a((double) 4);
			((LivingEntity) entity).func_110148_a(Attributes.field_233818_a_).func_111128_a((double) 20);
			{
				// tempsire and sireline are both cleared to the empty string before species is
				// recomputed.
				String _setval = ("");
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).tempsire = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = ("");
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).sireline = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// These four checks are independent ifs, not else-ifs, so when several flags are true
			// the last one wins: with witch and werewolf both true, species ends as "Werewolf",
			// and with none true, species keeps its old value.
			if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TvlModVariables.PlayerVariables())).human) {
				String _setval = ("Human");
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).species = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TvlModVariables.PlayerVariables())).witch) {
				{
					String _setval = ("Witch");
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((TvlModVariables.PlayerVariables) capability).species = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = (boolean) false;
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((TvlModVariables.PlayerVariables) capability).magiclock = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// siphoner decides magicregen: a siphoner gets false and any other witch gets
				// true, while magiclock has already been cleared regardless.
				if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).siphoner) {
					boolean _setval = (boolean) false;
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((TvlModVariables.PlayerVariables) capability).magicregen = _setval;
						capability.syncPlayerVariables(entity);
					});
				} else {
					boolean _setval = (boolean) true;
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((TvlModVariables.PlayerVariables) capability).magicregen = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Werewolf sets controlledtransformation to false; if werewitch is also true, the
			// block below overwrites it with true.
			if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TvlModVariables.PlayerVariables())).werewolf) {
				{
					String _setval = ("Werewolf");
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((TvlModVariables.PlayerVariables) capability).species = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = (boolean) false;
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((TvlModVariables.PlayerVariables) capability).controlledtransformation = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TvlModVariables.PlayerVariables())).werewitch) {
				{
					String _setval = ("Werewitch");
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((TvlModVariables.PlayerVariables) capability).species = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = (boolean) true;
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((TvlModVariables.PlayerVariables) capability).controlledtransformation = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Same siphoner rule as the witch branch; since both read the same siphoner flag,
				// an entity that is both witch and werewitch ends with the same magicregen either
				// way.
				if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).siphoner) {
					boolean _setval = (boolean) false;
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((TvlModVariables.PlayerVariables) capability).magicregen = _setval;
						capability.syncPlayerVariables(entity);
					});
				} else {
					boolean _setval = (boolean) true;
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((TvlModVariables.PlayerVariables) capability).magicregen = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		{
			ItemStack _itemstack = itemstack;
			// Runs for every hit, outside the immortal branch, but only when the attacker is a
			// player; the predicate matches stacks whose func_77973_b() result is the same
			// reference (==) as the hitting stack's, and the call also receives the count 1 and
			// the player's field_71069_bz.func_234641_j_() value.
			if (sourceentity instanceof PlayerEntity) {
				((PlayerEntity) sourceentity).field_71071_by.func_234564_a_(stack -> _itemstack.func_77973_b() == stack.func_77973_b(), (int) 1,
						((PlayerEntity) sourceentity).field_71069_bz.func_234641_j_());
			}
		}
	}
}
