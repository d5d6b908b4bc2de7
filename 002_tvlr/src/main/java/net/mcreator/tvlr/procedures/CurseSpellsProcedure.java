/*
 * Runs a chat-triggered spell against players named on a held item. onChat packs the speaker,
 * world, position, message and event into a dependency map and passes it to executeProcedure. The
 * speaker must be a spellcaster who is not magic-locked, type one of two exact phrases, have
 * enough magic and hold an item tagged forge:blood. Each player whose display name equals the held
 * item's "owner" NBT string and who is not immune to magic costs the caster magic and receives
 * four effects. One matching item is then removed from the caster's inventory.
 */
package net.mcreator.tvlr.procedures;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IWorld;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class CurseSpellsProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onChat(ServerChatEvent event) {
			// Position, world and event all go into the map, but executeProcedure reads only
			// world, entity and text.
			ServerPlayerEntity entity = event.getPlayer();
			double i = entity.func_226277_ct_();
			double j = entity.func_226278_cu_();
			double k = entity.func_226281_cx_();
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
	 * A missing world, entity or text aborts the procedure. Only an absent key logs a warning; a
	 * key present with a null value returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TvlMod.LOGGER.warn("Failed to load dependency world for procedure CurseSpells!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure CurseSpells!");
			return;
		}
		if (dependencies.get("text") == null) {
			if (!dependencies.containsKey("text"))
				TvlMod.LOGGER.warn("Failed to load dependency text for procedure CurseSpells!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		String text = (String) dependencies.get("text");
		// The phrase match is exact and case-sensitive, so only these two capitalizations pass and
		// any extra space fails. The magic cost is 10000 - 10000 * MagicProficiency * 0.5:
		// proficiency 0 costs 10000, 1 costs 5000 and 2 costs 0. A non-living entity tests an
		// empty stack, so the blood-tag check fails.
		if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).spellcaster == true
				&& (!(entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magiclock == true
						&& ((text.equals("Hii Ni Laana Ya Moyo Kumtia Sumu Mwathiriwa Wangu")
								|| text.equals("hii ni laana ya moyo kumtia sumu mwathiriwa wangu"))
								&& ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic >= 10000
										- 10000
												* (entity
														.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new TvlModVariables.PlayerVariables())).MagicProficiency
												* 0.5 && ItemTags.func_199903_a().func_241834_b(new ResourceLocation("forge:blood")).func_230235_a_(
														((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b()))))) {
			// The loop iterates a copy of the world's player list, so changes to that list during
			// the loop do not affect it.
			List<? extends PlayerEntity> _players = new ArrayList<>(world.func_217369_A());
			for (Entity entityiterator : _players) {
				// the target is the player named in the held item's "owner" tag
				if (entityiterator.func_145748_c_().getString().equals(
						((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74779_i("owner"))
						&& !(entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).immunetomagic == true) {
					{
						// The cost is deducted inside the loop. Two players sharing the owner name
						// each charge it again, and the threshold is not re-checked between
						// charges.
						double _setval = (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic - (10000 - 10000
								* (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).MagicProficiency * 0.5);
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.magic = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// All four effects are applied with the ambient and particle flags false. The
					// first three last 5000 ticks at amplifiers 2, 2 and 1; the last lasts 100
					// ticks at amplifier 1.
					if (entityiterator instanceof LivingEntity)
						((LivingEntity) entityiterator).func_195064_c(new EffectInstance(Effects.field_76431_k, 5000, 2, (false), (false)));
					if (entityiterator instanceof LivingEntity)
						((LivingEntity) entityiterator).func_195064_c(new EffectInstance(Effects.field_76438_s, 5000, 2, (false), (false)));
					if (entityiterator instanceof LivingEntity)
						((LivingEntity) entityiterator).func_195064_c(new EffectInstance(Effects.field_76436_u, 5000, 1, (false), (false)));
					if (entityiterator instanceof LivingEntity)
						((LivingEntity) entityiterator).func_195064_c(new EffectInstance(Effects.field_76440_q, 100, 1, (false), (false)));
				}
			}
			// The item is taken after the target search, which reads its owner tag. It is spent
			// even if no player matches the owner tag or the target is immune to magic.
			if (entity instanceof PlayerEntity) {
				// The removal matches by item type only and takes at most one item, which may come
				// from another slot holding the same item rather than the main hand.
				ItemStack _stktoremove = (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a;
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
	}
}
