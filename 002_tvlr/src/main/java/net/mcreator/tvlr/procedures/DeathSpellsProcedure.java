/*
 * Handles one curse phrase typed in chat by a player who has the spellcaster flag set and
 * magiclock clear. The caster must have at least 10000 magic and hold an item tagged forge:blood.
 * The curse targets every online player whose display name equals the "owner" string stored on the
 * held item. For each match, one item of the held type is taken from the caster's inventory. A
 * target that is not marked immunetomagic costs the caster 10000 magic and receives four potion
 * effects.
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

public class DeathSpellsProcedure {

    /**
     * The map is built exactly as in the other chat procedure, but executeProcedure here never
     * reads x, y, z or event.
     */
    @Mod.EventBusSubscriber
    private static class GlobalTrigger {
        @SubscribeEvent
        public static void onChat(ServerChatEvent event) {
            ServerPlayerEntity entity = event.getPlayer();
            double posX = entity.func_226277_ct_();
            double posY = entity.func_226278_cu_();
            double posZ = entity.func_226281_cx_();
            Map<String, Object> dependencies = new HashMap<>();
            dependencies.put("x", Double.valueOf(posX));
            dependencies.put("y", Double.valueOf(posY));
            dependencies.put("z", Double.valueOf(posZ));
            dependencies.put("world", entity.field_70170_p);
            dependencies.put("entity", entity);
            dependencies.put("text", event.getMessage());
            dependencies.put("event", event);
            DeathSpellsProcedure.executeProcedure(dependencies);
        }
    }

    /**
     * Only world, entity and text are required. A missing key logs a warning and returns, while a
     * null value returns silently.
     */
    public static void executeProcedure(Map<String, Object> dependencies) {
        if (dependencies.get("world") == null) {
            if (!dependencies.containsKey("world")) {
                TvlMod.LOGGER.warn("Failed to load dependency world for procedure DeathSpells!");
                return;
            }
            return;
        }
        if (dependencies.get("entity") == null) {
            if (!dependencies.containsKey("entity")) {
                TvlMod.LOGGER.warn("Failed to load dependency entity for procedure DeathSpells!");
                return;
            }
            return;
        }
        if (dependencies.get("text") == null) {
            if (!dependencies.containsKey("text")) {
                TvlMod.LOGGER.warn("Failed to load dependency text for procedure DeathSpells!");
                return;
            }
            return;
        }
        IWorld world = (IWorld) dependencies.get("world");
        Entity entity = (Entity) dependencies.get("entity");
        String text = (String) dependencies.get("text");
        // All three conditions sit in one test: spellcaster set, magiclock clear, and the phrase
        // in exactly one of its two spellings. If a capability is absent, the defaults of a fresh
        // PlayerVariables decide the flags.
        if (((TvlModVariables.PlayerVariables) entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).spellcaster && !((TvlModVariables.PlayerVariables) entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magiclock && (text.equals("Hii Ni Laana Ya Moyo Kumtia Sumu Mwathiriwa Wangu") || text.equals("hii ni laana ya moyo kumtia sumu mwathiriwa wangu"))) {
            // The magic threshold and the forge:blood tag on the held item are checked once,
            // before the loop. They are not rechecked for later matches.
            if (((TvlModVariables.PlayerVariables) entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic >= 10000.0d && ItemTags.func_199903_a().func_241834_b(new ResourceLocation("forge:blood")).func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b())) {
                // The world's player list is copied, so the loop walks a fixed snapshot of the
                // players present when the spell is cast.
                List<? extends PlayerEntity> _players = new ArrayList<>(world.func_217369_A());
                // Curse the player whose name is stored as "owner" on the held item
                for (Entity entityiterator : _players) {
                    // The owner name is read again from the held item's tag on every iteration and
                    // compared with each player's display name as exact, case-sensitive text.
                    if (entityiterator.func_145748_c_().getString().equals((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74779_i("owner"))) {
                        // One item of the same type as the held stack is removed from the caster's
                        // inventory. This happens before the immunity check, so an immune target
                        // still uses up the item but costs no magic.
                        if (entity instanceof PlayerEntity) {
                            ItemStack _stktoremove = entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a;
                            ((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> {
                                return _stktoremove.func_77973_b() == p.func_77973_b();
                            }, 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
                        }
                        // Immune targets are skipped entirely: no magic is charged and no effects
                        // are applied.
                        if (!((TvlModVariables.PlayerVariables) entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).immunetomagic) {
                            // The charge is the current magic minus 10000, synced to the caster.
                            // For example, 12000 becomes 2000.
                            double _setval = ((TvlModVariables.PlayerVariables) entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic - 10000.0d;
                            entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                capability.magic = _setval;
                                capability.syncPlayerVariables(entity);
                            });
                            // Three of the effects last 5000 ticks with amplifiers 2, 2 and 1, and
                            // the last lasts 100 ticks with amplifier 1. All four are created with
                            // ambient and particle flags false.
                            if (entityiterator instanceof LivingEntity) {
                                ((LivingEntity) entityiterator).func_195064_c(new EffectInstance(Effects.field_76431_k, 5000, 2, false, false));
                            }
                            if (entityiterator instanceof LivingEntity) {
                                ((LivingEntity) entityiterator).func_195064_c(new EffectInstance(Effects.field_76438_s, 5000, 2, false, false));
                            }
                            if (entityiterator instanceof LivingEntity) {
                                ((LivingEntity) entityiterator).func_195064_c(new EffectInstance(Effects.field_76436_u, 5000, 1, false, false));
                            }
                            if (entityiterator instanceof LivingEntity) {
                                ((LivingEntity) entityiterator).func_195064_c(new EffectInstance(Effects.field_76440_q, 100, 1, false, false));
                            }
                        }
                    }
                }
            }
        }
    }
}
