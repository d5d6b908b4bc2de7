/*
 * Handles a spoken ritual. Every server chat message is packed into a dependency map with the
 * speaker's coordinates, world, entity and text, and executeProcedure then checks a nested chain
 * of conditions. The chain covers the speaker's capability variables (spellcaster, magiclock,
 * magic), a time check and the moon phase, the exact phrase, the inventory contents and the block
 * at the speaker's position. When every condition holds, 250000 magic is spent, 500 blackmagic is
 * added, one of each ingredient is removed and two result items are given. findBennettBag supplies
 * the stack for a second branch, which accepts a bag tagged with bloodline "Bennett" in place of
 * BennettBloodItem.
 */
package net.mcreator.tvlr.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.mcreator.tvlr.block.BloodPentagramBlock;
import net.mcreator.tvlr.block.WhiteOakLogBlock;
import net.mcreator.tvlr.item.BennettBloodItem;
import net.mcreator.tvlr.item.BloodbagItem;
import net.mcreator.tvlr.item.CureItem;
import net.mcreator.tvlr.item.DoppelgangerBloodItem;
import net.mcreator.tvlr.item.ImmortalitySerumItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;

public class ImmortalitySpellProcedure {
	/**
	 * Registered on the event bus so that onChat runs for each ServerChatEvent. The event is
	 * stored in the map, but nothing here changes or cancels it.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onChat(ServerChatEvent event) {
			ServerPlayerEntity entity = event.getPlayer();
			double i = entity.func_226277_ct_();
			double j = entity.func_226278_cu_();
			double k = entity.func_226281_cx_();
			// The keys must match the ones executeProcedure reads. "event" is stored too, although
			// executeProcedure never reads it.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", i);
			dependencies.put("y", j);
			dependencies.put("z", k);
			dependencies.put("world", entity.field_70170_p);
			dependencies.put("entity", entity);
			dependencies.put("text", event.getMessage());
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	/**
	 * Walks the inventory slots from index 0 upward and returns the first BloodbagItem stack whose
	 * tag has bloodline "Bennett". Stacks with no tag are skipped by the null test before the
	 * string lookup.
	 */
	private static ItemStack findBennettBag(Entity entity) {
		if (entity instanceof PlayerEntity) {
			PlayerEntity player = (PlayerEntity) entity;
			for (int s = 0; s < player.field_71071_by.func_70302_i_(); s++) {
				ItemStack stack = player.field_71071_by.func_70301_a(s);
				if (stack.func_77973_b() == BloodbagItem.block && stack.func_77978_p() != null
						&& stack.func_77978_p().func_74779_i("bloodline").equals("Bennett"))
					return stack;
			}
		}
		// This is the fallback when no slot matches or the entity is not a player, so callers
		// always get a non-null bag stack. The second branch re-checks its bloodline before acting
		// on it.
		return new ItemStack(BloodbagItem.block);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each guard returns when its key is missing or maps to null. The warning is logged only
		// when the key is absent altogether, so a key present with a null value exits silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TvlMod.LOGGER.warn("Failed to load dependency world for procedure ImmortalitySpell!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TvlMod.LOGGER.warn("Failed to load dependency x for procedure ImmortalitySpell!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TvlMod.LOGGER.warn("Failed to load dependency y for procedure ImmortalitySpell!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TvlMod.LOGGER.warn("Failed to load dependency z for procedure ImmortalitySpell!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure ImmortalitySpell!");
			return;
		}
		if (dependencies.get("text") == null) {
			if (!dependencies.containsKey("text"))
				TvlMod.LOGGER.warn("Failed to load dependency text for procedure ImmortalitySpell!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive boxed as Integer or Double. An Integer is unboxed and widened (5
		// becomes 5.0), and any other boxed type fails the double cast with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		String text = (String) dependencies.get("text");
		boolean found = false;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		// bag is filled in only after the phrase and magic checks pass, just before the inventory
		// tests.
		ItemStack bag = ItemStack.field_190927_a;
		ItemStack bennettblood = ItemStack.field_190927_a;
		ItemStack heart = ItemStack.field_190927_a;
		// Each capability read falls back to a freshly built PlayerVariables, so an entity without
		// the capability is judged by that object's field values.
		if (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).spellcaster == true)) {
			if (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magiclock == false)) {
				// Passes when the world is not a World, because the time check can't be made then,
				// or when func_72935_r returns false.
				if (!(world instanceof World) || !((World) world).func_72935_r()) {
					// moon phase 0 is the full moon
					if (world.func_230315_m_().func_236035_c_(world.func_241851_ab()) == 0) {
						// The comparison is exact and case-sensitive on the whole message, so a
						// capital letter, an extra space or trailing punctuation fails it.
						if (text.equals("ex sanguine et cineribus surgam nec umquam cadam")) {
							// Exactly 250000 is enough and leaves 0 after the subtraction below,
							// while 249999 stops here.
							if (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic >= 250000)) {
								// The bag is looked up before the first branch so that the else-if
								// can test and later remove it.
								bag = findBennettBag(entity);
								// The first branch needs one of each of five item kinds, including
								// BennettBloodItem. If this test passes but the block test below
								// fails, nothing happens and the else-if is not tried.
								if (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Items.field_151069_bo))
										&& entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(DoppelgangerBloodItem.block, (int) (1)))
										&& entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(WhiteOakLogBlock.block, (int) (1)))
										&& entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(BennettBloodItem.block, (int) (1)))
										&& entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Items.field_151153_ao))) {
									// The block is read at BlockPos of the speaker's coordinates,
									// which floors each value. For example, 10.7, 64.0, -3.2 reads
									// the block at 10, 64, -4.
									if ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == BloodPentagramBlock.block) {
										{
											// The value is read with the fallback but written back
											// only through ifPresent, so an entity without the
											// capability keeps no change. Each write syncs the
											// variables immediately.
											double _setval = (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic - 250000;
											entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.magic = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
										{
											// Adds 500 to blackmagic and performs a second sync
											// after the magic sync above.
											double _setval = (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).blackmagic + 500;
											entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.blackmagic = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
										if (entity instanceof PlayerEntity) {
											// The predicate compares only the item, ignoring tag
											// and stack size, and the count argument 1 limits
											// removal to a single item.
											ItemStack _stktoremove = new ItemStack(Items.field_151069_bo);
											((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1,
													((PlayerEntity) entity).field_71069_bz.func_234641_j_());
										}
										if (entity instanceof PlayerEntity) {
											ItemStack _stktoremove = new ItemStack(Items.field_151153_ao);
											((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1,
													((PlayerEntity) entity).field_71069_bz.func_234641_j_());
										}
										if (entity instanceof PlayerEntity) {
											ItemStack _stktoremove = new ItemStack(DoppelgangerBloodItem.block);
											((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1,
													((PlayerEntity) entity).field_71069_bz.func_234641_j_());
										}
										if (entity instanceof PlayerEntity) {
											ItemStack _stktoremove = new ItemStack(BennettBloodItem.block);
											((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1,
													((PlayerEntity) entity).field_71069_bz.func_234641_j_());
										}
										if (entity instanceof PlayerEntity) {
											ItemStack _stktoremove = new ItemStack(WhiteOakLogBlock.block);
											((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1,
													((PlayerEntity) entity).field_71069_bz.func_234641_j_());
										}
										if (entity instanceof PlayerEntity) {
											// giveItemToPlayer inserts the stack into the
											// inventory, and it is dropped near the player if
											// there is no room.
											ItemStack _setstack = new ItemStack(ImmortalitySerumItem.block);
											_setstack.func_190920_e((int) 1);
											ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
										}
										if (entity instanceof PlayerEntity) {
											// The second reward is given alongside the serum on
											// every success.
											ItemStack _setstack = new ItemStack(CureItem.block);
											_setstack.func_190920_e((int) 1);
											ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
										}
									}
								} else if (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Items.field_151069_bo))
										&& entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(DoppelgangerBloodItem.block, (int) (1)))
										&& entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(WhiteOakLogBlock.block, (int) (1)))
										&& entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(bag)
										&& entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Items.field_151153_ao))
										&& (bag.func_196082_o().func_74779_i("bloodline")).equals("Bennett")
										&& (world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == BloodPentagramBlock.block) {
									{
										// The second branch is reached only when the first
										// inventory test failed, for example when there is no
										// BennettBloodItem but a tagged bag is held. It also folds
										// the bloodline and pentagram tests into its condition,
										// then applies the same costs.
										double _setval = (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic - 250000;
										entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.magic = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									{
										// Applies the same 500 blackmagic increase and sync as the
										// first branch.
										double _setval = (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).blackmagic + 500;
										entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.blackmagic = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									if (entity instanceof PlayerEntity) {
										ItemStack _stktoremove = new ItemStack(Items.field_151069_bo);
										((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1,
												((PlayerEntity) entity).field_71069_bz.func_234641_j_());
									}
									if (entity instanceof PlayerEntity) {
										ItemStack _stktoremove = new ItemStack(Items.field_151153_ao);
										((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1,
												((PlayerEntity) entity).field_71069_bz.func_234641_j_());
									}
									if (entity instanceof PlayerEntity) {
										ItemStack _stktoremove = new ItemStack(DoppelgangerBloodItem.block);
										((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1,
												((PlayerEntity) entity).field_71069_bz.func_234641_j_());
									}
									if (entity instanceof PlayerEntity) {
										// Matching is by item alone, so the single bag removed can
										// be any stack of that item, not necessarily the tagged
										// one findBennettBag returned.
										ItemStack _stktoremove = bag;
										((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1,
												((PlayerEntity) entity).field_71069_bz.func_234641_j_());
									}
									if (entity instanceof PlayerEntity) {
										ItemStack _stktoremove = new ItemStack(WhiteOakLogBlock.block);
										((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1,
												((PlayerEntity) entity).field_71069_bz.func_234641_j_());
									}
									if (entity instanceof PlayerEntity) {
										// The serum is given only after all five ingredients are
										// taken.
										ItemStack _setstack = new ItemStack(ImmortalitySerumItem.block);
										_setstack.func_190920_e((int) 1);
										ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
									}
									if (entity instanceof PlayerEntity) {
										// Both rewards are given as single items.
										ItemStack _setstack = new ItemStack(CureItem.block);
										_setstack.func_190920_e((int) 1);
										ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
