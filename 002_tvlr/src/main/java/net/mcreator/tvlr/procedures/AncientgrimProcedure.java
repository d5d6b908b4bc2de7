/*
 * Removes one item of the used stack's kind from the player's inventory, reports growing power and
 * raises maxmagic by a random 50 to 200. For a spellcaster on the server, it also grants every
 * remaining criterion of the advancement tvl:witchadv_2. It then makes separate random rolls:
 * three groups of spell messages at 30%, 20% and 30%, and a 20% chance each to raise Necromancy,
 * Sacrificial, Kemiya, Dark and Representational by 1. Every capability write is followed by
 * syncPlayerVariables, and because the rolls do not depend on each other, any combination can
 * happen in one call.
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
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.StringTextComponent;

public class AncientgrimProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure Ancientgrim!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				TvlMod.LOGGER.warn("Failed to load dependency itemstack for procedure Ancientgrim!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Removes at most one item whose item type matches the used stack, so differences in tag
		// data do not matter; a non-player entity keeps its items.
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> p.func_77973_b() == itemstack.func_77973_b(), (int) (1),
					((PlayerEntity) entity).field_71069_bz.func_234641_j_());
		// Messages go out only when func_201670_d is false, so a call on the client side produces
		// no text.
		if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
			((PlayerEntity) entity).func_146105_b(new StringTextComponent(""
					+ "You Feel Your Power Growing"), (false));
		{
			// The random part is an integer from 50 to 200 inclusive, drawn from a fresh Random.
			// Example: maxmagic 1000 becomes anything from 1050 to 1200. Without the capability,
			// the value is computed from defaults and then discarded.
			double newMaxmagic = ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TvlModVariables.PlayerVariables())).maxmagic + MathHelper.func_76136_a(new Random(), 50, 200));
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((TvlModVariables.PlayerVariables) capability).maxmagic = newMaxmagic;
				((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		// Both the spellcaster flag and a server player are required, because only a server player
		// gives access to the server's advancement data.
		if (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TvlModVariables.PlayerVariables())).spellcaster) && entity instanceof ServerPlayerEntity) {
			Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("tvl:witchadv_2"));
			AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
			// Granting each remaining criterion completes the advancement; once it is done the
			// loop is skipped, so later uses grant nothing new.
			if (!_ap.func_192105_a()) {
				Iterator _iterator = _ap.func_192107_d().iterator();
				while (_iterator.hasNext()) {
					String _criterion = (String) _iterator.next();
					((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// Each Math.random() call is a separate roll, so one use may show none, some or all three
		// spell groups.
		if ((Math.random()) < 0.3) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(""
						+ "Golem Spell"), (false));
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(""
						+ "homini homini ad luto luto"), (false));
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(""
						+ "1000 Magic"), (false));
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(""
						+ "Right Click With Heart To Make A Villager"), (false));
		}
		// This 20% group sends six consecutive chat messages.
		if ((Math.random()) < 0.2) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("" + "Resurrection Spells"),
						(false));
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity)
						.func_146105_b(
								new StringTextComponent(
										"" + "Phasmatos Exaud Mi Conjug Spiritis Et Corpe"),
								(false));
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity)
						.func_146105_b(
								new StringTextComponent(
										"" + "Item or remains that belonged to that player"),
								(false));
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity)
						.func_146105_b(
								new StringTextComponent(
										"" + "Phasmatos Exaud Mi Conjug Spiritis Et Corpe Sor Met Mi"),
								(false));
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity)
						.func_146105_b(new StringTextComponent(
								"" + "Self Resurrection"), (false));
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity)
						.func_146105_b(new StringTextComponent(
								"" + "100000 Magic Needed"), (false));
		}
		// This group sends three lines and uses its own 30% roll, independent of the first 30%
		// group.
		if ((Math.random()) < 0.3) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity)
						.func_146105_b(
								new StringTextComponent(
										"" + "Otherside Creation And Destruction Spell"),
								(false));
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(
						"" + "Spirituum Vilis Sum Agnus Captionem Hic"), (false));
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity)
						.func_146105_b(new StringTextComponent(
								"" + "120000 Magic Needed"), (false));
		}
		// Each of the five 20% rolls adds 1 to one skill. The chance that all five rise in one use
		// is 0.2^5 = 0.00032, and the chance that none rise is 0.8^5 ≈ 0.328.
		if ((Math.random()) < 0.2) {
			{
				double newNecromancy = ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).Necromancy + 1);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).Necromancy = newNecromancy;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
		}
		// As above, the value is read through orElse and written back only if the capability is
		// present.
		if ((Math.random()) < 0.2) {
			{
				double newSacrificial = ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).Sacrificial + 1);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).Sacrificial = newSacrificial;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
		}
		if ((Math.random()) < 0.2) {
			{
				double newKemiya = ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).Kemiya + 1);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).Kemiya = newKemiya;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
		}
		if ((Math.random()) < 0.2) {
			{
				double newDark = ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).Dark + 1);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).Dark = newDark;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
		}
		// This is the last roll. Like the others, it changes nothing for an entity without the
		// capability.
		if ((Math.random()) < 0.2) {
			{
				double newRepresentational = ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).Representational + 1);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).Representational = newRepresentational;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
		}
	}
}
