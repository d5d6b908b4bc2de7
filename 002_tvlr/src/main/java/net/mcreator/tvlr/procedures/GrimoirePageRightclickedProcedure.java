/*
 * Consumes one of the used item from a player's inventory, announces a power gain, and raises the
 * entity's maximum magic by a random amount held in the player-variables capability. It then
 * grants an advancement to spellcaster players and makes independent chance rolls that may print
 * spell text or add small amounts to five magic affinity values. Every capability write reads the
 * current value through a fresh lookup, stores the new value and calls the sync method straight
 * away. The rolls do not depend on each other, so one use can trigger any mix of them.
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
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.StringTextComponent;

public class GrimoirePageRightclickedProcedure {

	/**
	 * Expects an "entity" and an "itemstack" entry in the map; both are cast without further
	 * checks, so the entity must be an Entity and the stack an ItemStack.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {

		if (dependencies.get("entity") == null) {
			// A key that is present with a null value returns silently; the warning is only logged
			// when the key is missing altogether.
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure GrimoirePageRightclicked!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				TvlMod.LOGGER.warn("Failed to load dependency itemstack for procedure GrimoirePageRightclicked!");
			return;
		}

		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");

		// Removes at most one item from the player's inventory, matching on item type alone, so
		// the used stack's size and other data play no part in the match.
		if (entity instanceof PlayerEntity) {
			ItemStack remstack = (itemstack);
			((PlayerEntity) entity).field_71071_by.func_234564_a_(s -> remstack.func_77973_b() == s.func_77973_b(), (int) 1,
					((PlayerEntity) entity).field_71069_bz.func_234641_j_());
		}
		// Messages are only sent when the entity's world is not client-side, and every message in
		// this method uses the same check.
		if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
			((PlayerEntity) entity).func_146105_b(new StringTextComponent("You Feel Your Power Growing"), (false));
		}
		entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// The random add is an integer from 35 to 100 inclusive; for example a stored maxmagic
			// of 200 and a roll of 57 gives 257.
			double _setval = (double) ((((TvlModVariables.PlayerVariables) entity
					.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TvlModVariables.PlayerVariables())).maxmagic)
					+ (MathHelper.func_76136_a(new Random(), 35, 100)));
			capability.maxmagic = _setval;
			capability.syncPlayerVariables(entity);
		});
		// The spellcaster flag is read after the maxmagic update, and this step only runs for
		// server-side player entities, since it needs the server player type.
		if ((((TvlModVariables.PlayerVariables) entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TvlModVariables.PlayerVariables())).spellcaster)
				&& entity instanceof ServerPlayerEntity) {
			Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
					.func_192778_a(new ResourceLocation("tvl:witchadv_2"));
			AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
			// An advancement that is already completed is left alone; otherwise each criterion
			// still remaining is granted one by one, which completes it.
			if (!_ap.func_192105_a()) {
				for (String criteria : _ap.func_192107_d())
					((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
			}
		}
		// Math.random() returns a value in [0, 1), so this branch runs with probability 0.3, and
		// its six messages are sent in order as one block.
		if (Math.random() < 0.3) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Uncloacking Spell"), (false));
			}
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Keschede Sede No Canun Keschede Senu Ni"),
						(false));
			}
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(
						"Keschede Mera Emi Kosa Sede Ni Canun Keschede Senu Ni"), (false));
			}
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Any DNA Item"), (false));
			}
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Uncloaks Remotely"), (false));
			}
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("10000 Magic Needed"), (false));
			}
		}
		// This 1% roll is separate from the 0.3 one, so both blocks print on about 0.3% of uses.
		if (Math.random() < 0.01) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Otherside Creation And Destruction Spell"),
						(false));
			}
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity)
						.func_146105_b(new StringTextComponent("Spirituum Vilis Sum Agnus Captionem Hic"), (false));
			}
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("120000 Magic Needed"), (false));
			}
		}
		// Each of the five affinity values gets its own 5% roll and, on success, rises by 0.1 with
		// its own sync. The chance that none rises on a use is 0.95^5, about 0.774, so at least
		// one rises about 22.6% of the time.
		if (Math.random() < 0.05) {
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				double _setval = (double) ((((TvlModVariables.PlayerVariables) entity
						.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).Necromancy) + 0.1);
				capability.Necromancy = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (Math.random() < 0.05) {
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				double _setval = (double) ((((TvlModVariables.PlayerVariables) entity
						.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).Sacrificial) + 0.1);
				capability.Sacrificial = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (Math.random() < 0.05) {
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				double _setval = (double) ((((TvlModVariables.PlayerVariables) entity
						.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).Kemiya) + 0.1);
				capability.Kemiya = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (Math.random() < 0.05) {
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				double _setval = (double) ((((TvlModVariables.PlayerVariables) entity
						.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).Dark) + 0.1);
				capability.Dark = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (Math.random() < 0.05) {
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				double _setval = (double) ((((TvlModVariables.PlayerVariables) entity
						.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).Representational) + 0.1);
				capability.Representational = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
