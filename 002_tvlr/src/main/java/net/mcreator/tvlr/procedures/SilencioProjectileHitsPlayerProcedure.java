/*
 * When a projectile from sourceentity hits entity, this toggles the target's magiclock flag and
 * tells the target whether it was silenced or un-silenced. executeProcedure reads both sides'
 * PlayerVariables capability and applies its gates in order: the two must be different entities,
 * the target must not be immunetomagic, and the source's magic must reach maxmagic + 5000. Family
 * and coven exemptions follow, switched by the source's familypvp and covenpvp flags, and the
 * target must be a witch and not immortal. Each write calls syncPlayerVariables on the target.
 * Nothing is kept between calls.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

public class SilencioProjectileHitsPlayerProcedure {

	/**
	 * The map must hold non-null entity and sourceentity values. An absent key logs a warning and
	 * returns, while a present key with a null value returns silently. The capability is looked up
	 * again for every field read. On an entity without the capability, reads see a fresh default
	 * PlayerVariables and the ifPresent writes do nothing.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure SilencioProjectileHitsPlayer!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				TvlMod.LOGGER.warn("Failed to load dependency sourceentity for procedure SilencioProjectileHitsPlayer!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// This is a reference comparison, so a hit whose source is the target itself changes
		// nothing and sends no message.
		if (!(sourceentity == entity)) {
			// Targets with immunetomagic set are skipped, and neither side gets a message.
			if (!((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).immunetomagic)) {
				// The source's magic must be at least 5000 above its own maxmagic. With maxmagic
				// 100, magic 5100 passes, while 5099 goes to the final else.
				if (((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic >= ((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).maxmagic + 5000))) {
					// With familypvp off, the source must not be one of the target's stored
					// siblings. The else-if below covers the remaining case, familypvp on, where
					// the sibling check is skipped.
					if (!((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).familypvp)) {
						// The source's func_145748_c_ string is compared against sibling1 to
						// sibling5 with case-sensitive String.equals, and a null sibling field
						// never matches. A match ends the call with no change and no message.
						if (!((sourceentity.func_145748_c_().getString()).equals((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).sibling1)
								|| (sourceentity.func_145748_c_().getString()).equals((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).sibling2)
								|| (sourceentity.func_145748_c_().getString()).equals((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).sibling4)
								|| (sourceentity.func_145748_c_().getString()).equals((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).sibling5)
								|| (sourceentity.func_145748_c_().getString()).equals((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).sibling3))) {
							// With covenpvp off, a source listed in the target's member1 to
							// member4 or leader is exempt. With covenpvp on, coven membership is
							// ignored.
							if (!((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).covenpvp)) {
								// All three must hold: the source is not in the target's coven
								// list, the target is flagged witch, and the target is not
								// immortal. If any one fails, magiclock is untouched and nothing
								// is sent.
								if (!((sourceentity.func_145748_c_().getString()).equals((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).member1)
										|| (sourceentity.func_145748_c_().getString()).equals((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).member3)
										|| (sourceentity.func_145748_c_().getString()).equals((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).member2)
										|| (sourceentity.func_145748_c_().getString()).equals((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).member4)
										|| (sourceentity.func_145748_c_().getString()).equals((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).leader))
										&& (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).witch
										&& !((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).immortal)) {
									// Each qualifying hit flips the state: an unlocked target
									// becomes locked, and a locked one is unlocked. A second
									// qualifying hit therefore undoes the first.
									if (!((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magiclock)) {
										{
											boolean _setval = true;
											// The write and the sync happen only if the target
											// carries the capability, but the message below is
											// sent either way.
											entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.magiclock = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
										// Messages go only to PlayerEntity targets and only when
										// field_70170_p.func_201670_d() is false. Each hit sends
										// at most one message.
										if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
											((PlayerEntity) entity).func_146105_b(new StringTextComponent("You Have Been Silenced"), (false));
										}
									} else if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magiclock) {
										{
											boolean _setval = false;
											// This uses the same write-then-sync pattern, clearing
											// the lock instead of setting it.
											entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.magiclock = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
										if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
											((PlayerEntity) entity).func_146105_b(new StringTextComponent("You Have Been Un-Silenced"), (false));
										}
									}
								}
							} else if ((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).covenpvp) {
								// With the coven exemption dropped, only the target's witch flag
								// and its not being immortal gate the toggle.
								if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).witch && !((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).immortal)) {
									// This toggle is one of four identical copies in this method,
									// and a change to silencing must be made in all of them.
									if (!((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magiclock)) {
										{
											boolean _setval = true;
											entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.magiclock = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
										if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
											((PlayerEntity) entity).func_146105_b(new StringTextComponent("You Have Been Silenced"), (false));
										}
									} else if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magiclock) {
										{
											boolean _setval = false;
											entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.magiclock = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
										if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
											((PlayerEntity) entity).func_146105_b(new StringTextComponent("You Have Been Un-Silenced"), (false));
										}
									}
								}
							}
						}
					} else if ((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).familypvp) {
						// The sibling exemption is skipped because familypvp is on. The coven
						// branching below repeats the one on the familypvp-off path.
						if (!((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).covenpvp)) {
							// This is the same coven, witch and immortal test as in the
							// familypvp-off path.
							if (!((sourceentity.func_145748_c_().getString()).equals((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).member1)
									|| (sourceentity.func_145748_c_().getString()).equals((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).member3)
									|| (sourceentity.func_145748_c_().getString()).equals((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).member2)
									|| (sourceentity.func_145748_c_().getString()).equals((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).member4)
									|| (sourceentity.func_145748_c_().getString()).equals((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).leader))
									&& (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).witch
									&& !((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).immortal)) {
								// Third copy of the toggle: lock if unlocked, otherwise unlock,
								// with a matching message.
								if (!((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magiclock)) {
									{
										boolean _setval = true;
										entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.magiclock = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
										((PlayerEntity) entity).func_146105_b(new StringTextComponent("You Have Been Silenced"), (false));
									}
								} else if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magiclock) {
									{
										boolean _setval = false;
										entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.magiclock = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
										((PlayerEntity) entity).func_146105_b(new StringTextComponent("You Have Been Un-Silenced"), (false));
									}
								}
							}
						} else if ((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).covenpvp) {
							// With both familypvp and covenpvp on, no exemption applies, and only
							// witch and not immortal are needed.
							if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).witch && !((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TvlModVariables.PlayerVariables())).immortal)) {
								// Fourth copy of the toggle: it sets or clears magiclock, syncs,
								// then messages the target.
								if (!((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magiclock)) {
									{
										boolean _setval = true;
										entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.magiclock = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
										((PlayerEntity) entity).func_146105_b(new StringTextComponent("You Have Been Silenced"), (false));
									}
								} else if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magiclock) {
									{
										boolean _setval = false;
										entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.magiclock = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
										((PlayerEntity) entity).func_146105_b(new StringTextComponent("You Have Been Un-Silenced"), (false));
									}
								}
							}
						}
					}
				} else {
					// This runs only when the source's magic falls short of maxmagic + 5000. No
					// flag changes, and the hit entity, not the source, gets the message.
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("This Person Is Too Powerful For You"), (false));
					}
				}
			}
		}
	}

}
