/*
 * Resets the link and channeling state of the players named by the "target1" and "target2" values
 * read from the caller's held stack. executeProcedure walks a copy of the world's player list and
 * records each match in a flag and a reference. On the iteration that completes both matches, it
 * clears five capability fields on the current player and passes the other matched player to
 * unlinkPlayer. It then reports success, applies func_96631_a to the held stack and stops.
 * Messages go only to a PlayerEntity caller whose world's func_201670_d is false.
 */
package net.mcreator.tvlr.procedures;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;

public class UnbindingFolksProcedure {

	/**
	 * Needs "world" and "entity". A missing key logs a warning, while a key present with a null
	 * value returns silently. With no players in the world, the loop body never runs, so no
	 * message is sent and the stack is untouched.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TvlMod.LOGGER.warn("Failed to load dependency world for procedure UnbindingFolks!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure UnbindingFolks!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// Neither flag is reset inside the loop; the loop ends once both names have matched.
		boolean Found1 = false;
		boolean Found2 = false;
		Entity match1 = null;
		Entity match2 = null;
		{
			// The loop walks a new ArrayList copy, so changes to the world's own list during the
			// loop do not disturb it.
			List<? extends PlayerEntity> _players = new ArrayList<>(world.func_217369_A());
			for (Entity entityiterator : _players) {
				// The held stack and its "target1" value are read again for each player. Each
				// non-matching player sends "Target 1 Not Found", so with three players and one
				// match the caller gets two such messages.
				if (entityiterator.func_145748_c_().getString().equals(((entity instanceof LivingEntity)
						? ((LivingEntity) entity).func_184614_ca()
						: ItemStack.field_190927_a).func_196082_o().func_74779_i("target1"))) {
					Found1 = true;
					match1 = entityiterator;
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
						((PlayerEntity) entity).func_146105_b(new StringTextComponent(((entity instanceof LivingEntity)
								? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_196082_o().func_74779_i("target1")), false);
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
						((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Was Found")), false);
				} else {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
						((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Target 1 Not Found")), false);
				}
				if (entityiterator.func_145748_c_().getString().equals(((entity instanceof LivingEntity)
						? ((LivingEntity) entity).func_184614_ca()
						: ItemStack.field_190927_a).func_196082_o().func_74779_i("target2"))) {
					Found2 = true;
					match2 = entityiterator;
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
						((PlayerEntity) entity).func_146105_b(new StringTextComponent(((entity instanceof LivingEntity)
								? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_196082_o().func_74779_i("target2")), false);
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
						((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Was Found")), false);
				} else {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
						((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Target 2 Not Found")), false);
				}
				// The two matches can come from different players. The reset applies to both
				// matched players.
				if (Found1 && Found2) {
					// Both flags first become true on the iteration that finds the later of the
					// two matches, so entityiterator here is always match1 or match2. Each field
					// is cleared through its own lookup and sync, and nothing changes for a player
					// without the capability.
					entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								{
									TvlModVariables.PlayerVariables _vars = capability;
									_vars.linked = false;
									_vars.syncPlayerVariables(entityiterator);
								}
							});
					entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								{
									TvlModVariables.PlayerVariables _vars = capability;
									_vars.channeling = false;
									_vars.syncPlayerVariables(entityiterator);
								}
							});
					entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								{
									TvlModVariables.PlayerVariables _vars = capability;
									_vars.channelingmagic = (String) "";
									_vars.syncPlayerVariables(entityiterator);
								}
							});
					entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								{
									TvlModVariables.PlayerVariables _vars = capability;
									_vars.ChannelingImmortality = (String) "";
									_vars.syncPlayerVariables(entityiterator);
								}
							});
					entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								{
									TvlModVariables.PlayerVariables _vars = capability;
									_vars.linkedto = (String) "";
									_vars.syncPlayerVariables(entityiterator);
								}
							});
					// Example: with players A then B, target2 naming A and target1 naming B, the
					// first pass sets match2 = A. The second pass sets match1 = B and resets B
					// above, so A goes to unlinkPlayer. If one player matches both names, match1
					// == match2 and only the reset above runs.
					if (match1 != match2)
						unlinkPlayer(match1 == entityiterator ? match2 : match1);
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
						((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Unlinking Was Sucessful")), false);
					{
						ItemStack _ist = (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a;
						// Reached once per call, as the loop ends right after.
						if (_ist.func_96631_a(1000, new Random(), null)) {
							_ist.func_190918_g(1);
							_ist.func_196085_b(0);
						}
					}
					break;
				}
			}
		}
	}

	/**
	 * Applies the same five resets as the loop, but under one capability lookup with a single
	 * sync, and does nothing when target lacks the capability.
	 */
	private static void unlinkPlayer(Entity target) {
		target.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			TvlModVariables.PlayerVariables _vars = capability;
			_vars.linked = false;
			_vars.channeling = false;
			_vars.channelingmagic = (String) "";
			_vars.ChannelingImmortality = (String) "";
			_vars.linkedto = (String) "";
			_vars.syncPlayerVariables(target);
		});
	}
}
