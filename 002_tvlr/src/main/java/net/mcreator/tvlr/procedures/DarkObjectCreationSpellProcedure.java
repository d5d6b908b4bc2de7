/*
 * Turns certain chat phrases into spells for players who have the spellcaster flag set and
 * magiclock clear. Each server chat message is packed into a dependency map by GlobalTrigger and
 * handed to executeProcedure. That method checks the map, matches the text against three phrases
 * and tests the caster's magic and items. On a match it deducts magic and syncs it, changes the
 * held item, and registers a one-shot tick listener. Five server ticks later that listener sends
 * the spell line to players near where the caster stood, then unregisters itself.
 */
package net.mcreator.tvlr.procedures;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.mcreator.tvlr.enchantment.PoweredEnchantment;
import net.mcreator.tvlr.item.DaylightRingItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class DarkObjectCreationSpellProcedure {

    /**
     * Mod.EventBusSubscriber registers this class on the Forge event bus automatically, so onChat
     * runs for every server chat message. It fills the map under the exact keys that
     * executeProcedure later reads.
     */
    @Mod.EventBusSubscriber
    private static class GlobalTrigger {
        @SubscribeEvent
        public static void onChat(ServerChatEvent event) {
            ServerPlayerEntity entity = event.getPlayer();
            // The position is captured when the message arrives. The later announcement box is
            // centred on this point, not on wherever the caster stands five ticks later.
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
            DarkObjectCreationSpellProcedure.executeProcedure(dependencies);
        }
    }

    /**
     * The map must hold world, x, y, z, entity and text, or the method returns before any spell
     * logic. The "event" entry is put in the map but never read.
     */
    public static void executeProcedure(Map<String, Object> dependencies) {
        // Each dependency check follows the same pattern. A missing key logs a warning and
        // returns, while a key present with a null value returns silently. Either way no spell is
        // cast and no magic is spent.
        if (dependencies.get("world") == null) {
            if (!dependencies.containsKey("world")) {
                TvlMod.LOGGER.warn("Failed to load dependency world for procedure DarkObjectCreationSpell!");
                return;
            }
            return;
        }
        if (dependencies.get("x") == null) {
            if (!dependencies.containsKey("x")) {
                TvlMod.LOGGER.warn("Failed to load dependency x for procedure DarkObjectCreationSpell!");
                return;
            }
            return;
        }
        if (dependencies.get("y") == null) {
            if (!dependencies.containsKey("y")) {
                TvlMod.LOGGER.warn("Failed to load dependency y for procedure DarkObjectCreationSpell!");
                return;
            }
            return;
        }
        if (dependencies.get("z") == null) {
            if (!dependencies.containsKey("z")) {
                TvlMod.LOGGER.warn("Failed to load dependency z for procedure DarkObjectCreationSpell!");
                return;
            }
            return;
        }
        if (dependencies.get("entity") == null) {
            if (!dependencies.containsKey("entity")) {
                TvlMod.LOGGER.warn("Failed to load dependency entity for procedure DarkObjectCreationSpell!");
                return;
            }
            return;
        }
        if (dependencies.get("text") == null) {
            if (!dependencies.containsKey("text")) {
                TvlMod.LOGGER.warn("Failed to load dependency text for procedure DarkObjectCreationSpell!");
                return;
            }
            return;
        }
        IWorld world = (IWorld) dependencies.get("world");
        // A coordinate may be an Integer, which is widened to double, or a Double. Any other boxed
        // type fails the cast with a ClassCastException.
        double x = dependencies.get("x") instanceof Integer ? ((Integer) dependencies.get("x")).intValue() : ((Double) dependencies.get("x")).doubleValue();
        double y = dependencies.get("y") instanceof Integer ? ((Integer) dependencies.get("y")).intValue() : ((Double) dependencies.get("y")).doubleValue();
        double z = dependencies.get("z") instanceof Integer ? ((Integer) dependencies.get("z")).intValue() : ((Double) dependencies.get("z")).doubleValue();
        Entity entity = (Entity) dependencies.get("entity");
        String text = (String) dependencies.get("text");
        boolean found = false;
        double xCoord = 0.0d;
        double yCoord = 0.0d;
        double zCoord = 0.0d;
        // Both flags come from the player-variables capability. If the capability is absent, a
        // freshly constructed PlayerVariables is read instead, so the gate then depends on that
        // class's defaults. The three spell checks below are separate ifs, but they compare
        // against different phrases, so one message casts at most one spell.
        if (((TvlModVariables.PlayerVariables) entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).spellcaster && !((TvlModVariables.PlayerVariables) entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magiclock) {
            // Only the all-lowercase and the title-case spellings match exactly. Any other casing,
            // punctuation or extra space casts nothing.
            if (text.equals("diem circulum creaturae") || text.equals("Diem Circulum Creaturae")) {
                // Five conditions must all hold. Magic must be at least 1500, and the item from
                // func_184592_cb must carry the forge:candles tag. The held item must be
                // DaylightRingItem.block, and the world must be a World that passes the daytime
                // check. If any fails, nothing happens and nothing is charged.
                if (((TvlModVariables.PlayerVariables) entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic >= 1500.0d && ItemTags.func_199903_a().func_241834_b(new ResourceLocation("forge:candles")).func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b()) && (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == DaylightRingItem.block && (world instanceof World) && ((World) world).func_72935_r()) {
                    // The new value is computed from the magic read here, then written and synced
                    // inside ifPresent. For example, 2000 magic becomes 500. Without the
                    // capability no write happens, but the enchantment and the announcement below
                    // still run.
                    double _setval = ((TvlModVariables.PlayerVariables) entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic - 1500.0d;
                    entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.magic = _setval;
                        capability.syncPlayerVariables(entity);
                    });
                    (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77966_a(PoweredEnchantment.enchantment, 1);
                    // Waits a few server ticks, then announces the spell to nearby players
                    new Object() {
                        // ticks counts completed server ticks since start registered this
                        // listener. waitTicks is kept as a float and compared against that int
                        // counter.
                        private int ticks = 0;
                        private float waitTicks;
                        private IWorld world;

                        // Registering this anonymous instance on the Forge bus is what lets tick
                        // receive ServerTickEvent at all. The instance stays subscribed until run
                        // unregisters it.
                        public void start(IWorld world, int waitTicks) {
                            this.waitTicks = waitTicks;
                            MinecraftForge.EVENT_BUS.register(this);
                            this.world = world;
                        }

                        @SubscribeEvent
                        public void tick(TickEvent.ServerTickEvent event) {
                            // Counting only the END phase makes each server tick count once. With
                            // a wait of 5, run fires at the end of the fifth tick after
                            // registration.
                            if (event.phase == TickEvent.Phase.END) {
                                this.ticks++;
                                // The >= test combined with the unregister at the end of run means
                                // the announcement fires once.
                                if (this.ticks >= this.waitTicks) {
                                    run();
                                }
                            }
                        }

                        private void run() {
                            // The box reaches 2.5 blocks on every side of the captured cast point,
                            // a 5-block cube. Entities in it are ordered by func_70092_e against
                            // that same point, nearest first. The caster appears in the list only
                            // if still inside the box.
                            List<Entity> _entfound = this.world.func_175647_a(Entity.class, new AxisAlignedBB(x - 2.5d, y - 2.5d, z - 2.5d, x + 2.5d, y + 2.5d, z + 2.5d), null).stream().sorted(new Object() {
                                Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
                                    return Comparator.comparing(_entcnd -> {
                                        return _entcnd.func_70092_e(_x, _y, _z);
                                    });
                                }
                            }.compareDistOf(x, y, z)).collect(Collectors.toList());
                            // Every player in the box receives the same line four times, formatted
                            // as "<name> text" like a chat line. The caster's display name is read
                            // at run time, not at cast time.
                            for (Entity entityiterator : _entfound) {
                                // A player is messaged only when their world's func_201670_d is
                                // false. Non-player entities in the box are passed over.
                                if ((entityiterator instanceof PlayerEntity) && !entityiterator.field_70170_p.func_201670_d()) {
                                    ((PlayerEntity) entityiterator).func_146105_b(new StringTextComponent("<" + entity.func_145748_c_().getString() + "> Diem Circulum Creaturae"), false);
                                }
                                if ((entityiterator instanceof PlayerEntity) && !entityiterator.field_70170_p.func_201670_d()) {
                                    ((PlayerEntity) entityiterator).func_146105_b(new StringTextComponent("<" + entity.func_145748_c_().getString() + "> Diem Circulum Creaturae"), false);
                                }
                                if ((entityiterator instanceof PlayerEntity) && !entityiterator.field_70170_p.func_201670_d()) {
                                    ((PlayerEntity) entityiterator).func_146105_b(new StringTextComponent("<" + entity.func_145748_c_().getString() + "> Diem Circulum Creaturae"), false);
                                }
                                if ((entityiterator instanceof PlayerEntity) && !entityiterator.field_70170_p.func_201670_d()) {
                                    ((PlayerEntity) entityiterator).func_146105_b(new StringTextComponent("<" + entity.func_145748_c_().getString() + "> Diem Circulum Creaturae"), false);
                                }
                            }
                            // Unregistering here is what stops tick from being called on every
                            // later server tick after the announcement.
                            MinecraftForge.EVENT_BUS.unregister(this);
                        }
                    }.start(world, 5);
                }
            }
            // The second phrase costs 5000 magic and only needs a forge:candles item from
            // func_184592_cb. It has no ring or daytime check, yet it still applies
            // PoweredEnchantment at level 1 to the held stack. For example, 6000 magic becomes
            // 1000.
            if (text.equals("bemagtig hierdie voorwerp deur my magie te gebruik") || text.equals("Bemagtig Hierdie Voorwerp Deur My Magie Te Gebruik")) {
                if (((TvlModVariables.PlayerVariables) entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic >= 5000.0d && ItemTags.func_199903_a().func_241834_b(new ResourceLocation("forge:candles")).func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b())) {
                    double _setval = ((TvlModVariables.PlayerVariables) entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic - 5000.0d;
                    entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.magic = _setval;
                        capability.syncPlayerVariables(entity);
                    });
                    (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77966_a(PoweredEnchantment.enchantment, 1);
                    // This is the same five-tick, one-shot listener as the first spell. It is
                    // centred on the same captured coordinates and differs only in the lines it
                    // sends.
                    new Object() {
                        private int ticks = 0;
                        private float waitTicks;
                        private IWorld world;

                        public void start(IWorld world, int waitTicks) {
                            this.waitTicks = waitTicks;
                            MinecraftForge.EVENT_BUS.register(this);
                            this.world = world;
                        }

                        @SubscribeEvent
                        public void tick(TickEvent.ServerTickEvent event) {
                            if (event.phase == TickEvent.Phase.END) {
                                this.ticks++;
                                if (this.ticks >= this.waitTicks) {
                                    run();
                                }
                            }
                        }

                        private void run() {
                            List<Entity> _entfound = this.world.func_175647_a(Entity.class, new AxisAlignedBB(x - 2.5d, y - 2.5d, z - 2.5d, x + 2.5d, y + 2.5d, z + 2.5d), null).stream().sorted(new Object() {
                                Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
                                    return Comparator.comparing(_entcnd -> {
                                        return _entcnd.func_70092_e(_x, _y, _z);
                                    });
                                }
                            }.compareDistOf(x, y, z)).collect(Collectors.toList());
                            for (Entity entityiterator : _entfound) {
                                // Two different lines alternate, each sent twice, so every player
                                // in the box gets four messages in the order first, second, first,
                                // second.
                                if ((entityiterator instanceof PlayerEntity) && !entityiterator.field_70170_p.func_201670_d()) {
                                    ((PlayerEntity) entityiterator).func_146105_b(new StringTextComponent("<" + entity.func_145748_c_().getString() + "> Bemagtig Hierdie Voorwerp Deur My Magie Te Gebruik Tedi Nogiv Vagggst"), false);
                                }
                                if ((entityiterator instanceof PlayerEntity) && !entityiterator.field_70170_p.func_201670_d()) {
                                    ((PlayerEntity) entityiterator).func_146105_b(new StringTextComponent("<" + entity.func_145748_c_().getString() + "> Die Natuur Gee My Dit"), false);
                                }
                                if ((entityiterator instanceof PlayerEntity) && !entityiterator.field_70170_p.func_201670_d()) {
                                    ((PlayerEntity) entityiterator).func_146105_b(new StringTextComponent("<" + entity.func_145748_c_().getString() + "> Bemagtig Hierdie Voorwerp Deur My Magie Te Gebruik Tedi Nogiv Vagggst"), false);
                                }
                                if ((entityiterator instanceof PlayerEntity) && !entityiterator.field_70170_p.func_201670_d()) {
                                    ((PlayerEntity) entityiterator).func_146105_b(new StringTextComponent("<" + entity.func_145748_c_().getString() + "> Die Natuur Gee My Dit"), false);
                                }
                            }
                            MinecraftForge.EVENT_BUS.unregister(this);
                        }
                    }.start(world, 5);
                }
            }
            // The third spell charges 5000 and needs at least that much magic. It has no item or
            // daytime check. For example, 7000 becomes 2000.
            if ((text.equals("tetlautilli ika naualotl") || text.equals("Tetlautilli Ika Naualotl")) && ((TvlModVariables.PlayerVariables) entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic >= 5000.0d) {
                double _setval = ((TvlModVariables.PlayerVariables) entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic - 5000.0d;
                entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.magic = _setval;
                    capability.syncPlayerVariables(entity);
                });
                (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("magic", (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("magic") + 2500.0d);
                new Object() {
                    private int ticks = 0;
                    private float waitTicks;
                    private IWorld world;

                    public void start(IWorld world, int waitTicks) {
                        this.waitTicks = waitTicks;
                        MinecraftForge.EVENT_BUS.register(this);
                        this.world = world;
                    }

                    @SubscribeEvent
                    public void tick(TickEvent.ServerTickEvent event) {
                        if (event.phase == TickEvent.Phase.END) {
                            this.ticks++;
                            if (this.ticks >= this.waitTicks) {
                                run();
                            }
                        }
                    }

                    private void run() {
                        List<Entity> _entfound = this.world.func_175647_a(Entity.class, new AxisAlignedBB(x - 2.5d, y - 2.5d, z - 2.5d, x + 2.5d, y + 2.5d, z + 2.5d), null).stream().sorted(new Object() {
                            Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
                                return Comparator.comparing(_entcnd -> {
                                    return _entcnd.func_70092_e(_x, _y, _z);
                                });
                            }
                        }.compareDistOf(x, y, z)).collect(Collectors.toList());
                        for (Entity entityiterator : _entfound) {
                            // The third spell sends its single line three times to each player in
                            // the box.
                            if ((entityiterator instanceof PlayerEntity) && !entityiterator.field_70170_p.func_201670_d()) {
                                ((PlayerEntity) entityiterator).func_146105_b(new StringTextComponent("<" + entity.func_145748_c_().getString() + "> Tetlautilli Ika Naualotl Mke Naru Mo Skllititi"), false);
                            }
                            if ((entityiterator instanceof PlayerEntity) && !entityiterator.field_70170_p.func_201670_d()) {
                                ((PlayerEntity) entityiterator).func_146105_b(new StringTextComponent("<" + entity.func_145748_c_().getString() + "> Tetlautilli Ika Naualotl Mke Naru Mo Skllititi"), false);
                            }
                            if ((entityiterator instanceof PlayerEntity) && !entityiterator.field_70170_p.func_201670_d()) {
                                ((PlayerEntity) entityiterator).func_146105_b(new StringTextComponent("<" + entity.func_145748_c_().getString() + "> Tetlautilli Ika Naualotl Mke Naru Mo Skllititi"), false);
                            }
                        }
                        // As in the other listeners, this unregister ends the listener after its
                        // one announcement.
                        MinecraftForge.EVENT_BUS.unregister(this);
                    }
                }.start(world, 5);
            }
        }
    }
}
