// Stand-in for the game: a living entity with health, attributes, effects and held items. Lethal
// damage fires the death event, which a listener may cancel.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public class LivingEntity extends Entity {
	private final Map<Effect, EffectInstance> effects = new LinkedHashMap<>();
	private final AttributeModifierManager attributes = new AttributeModifierManager(GlobalEntityTypeAttributes.func_233835_a_(func_200600_R()));
	private float health = func_110138_aP();
	private boolean dead;
	private ItemStack mainHand = ItemStack.field_190927_a;
	private ItemStack offHand = ItemStack.field_190927_a;
	private Hand activeHand;
	private ItemStack activeItemStack = ItemStack.field_190927_a;
	private int activeItemUseCount;

	public LivingEntity(EntityType<?> type, World world) {
		super(type, world);
	}

	public float func_110143_aJ() {
		return health;
	}

	public void func_70606_j(float health) {
		this.health = Math.max(0, Math.min(health, func_110138_aP()));
	}

	public float func_110138_aP() {
		return (float) func_110148_a(Attributes.field_233818_a_).func_111125_b();
	}

	public ModifiableAttributeInstance func_110148_a(Attribute attribute) {
		return attributes.func_233779_a_(attribute);
	}

	/**
	 * Answers the flag set when a death goes through, unlike the game, where it answers whether
	 * health is 0 or less, so there a canceled death still counts.
	 */
	public boolean func_233643_dh_() {
		return dead;
	}

	@Override
	public boolean func_70089_S() {
		return super.func_70089_S() && health > 0;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (field_70170_p.func_201670_d() || dead || health <= 0)
			return false;
		// Takes the full amount off health, with none of the game's armour, resistance, hurt
		// cooldown or attack and hurt events.
		func_70606_j(health - amount);
		if (health <= 0)
			func_70645_a(source);
		return true;
	}

	/** Dies unless a death listener cancels it. */
	public void func_70645_a(DamageSource source) {
		if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source)))
			return;
		dead = true;
		onDied(source);
	}

	protected void onDied(DamageSource source) {
		// Removes the entity at once, unlike the game, which drops loot and removes it after a
		// death animation of 20 ticks.
		func_70106_y();
	}

	public AttributeModifierManager func_233645_dx_() {
		return attributes;
	}

	/** As the game combines them, a weaker effect (or one as strong that runs out sooner) leaves the one the entity has. */
	public boolean func_195064_c(EffectInstance effect) {
		// Any entity takes any effect here, unlike the game, where undead mobs refuse regeneration
		// and poison and a listener may refuse an effect.
		EffectInstance had = effects.get(effect.func_188419_a());
		if (had != null && (had.func_76458_c() > effect.func_76458_c() || had.func_76458_c() == effect.func_76458_c() && had.func_76459_b() >= effect.func_76459_b()))
			return false;
		EffectInstance old = effects.put(effect.func_188419_a(), effect);
		if (!field_70170_p.func_201670_d()) {
			if (old != null)
				old.func_188419_a().func_111187_a(this, attributes, old.func_76458_c());
			effect.func_188419_a().func_111185_a(this, attributes, effect.func_76458_c());
		}
		func_70670_a(effect);
		return true;
	}

	/** When an effect starts or changes; the game's effect hooks run on the server only. */
	protected void func_70670_a(EffectInstance effect) {
	}

	/** When an effect ends. */
	protected void func_70688_c(EffectInstance effect) {
	}

	public boolean func_70644_a(Effect effect) {
		return effects.containsKey(effect);
	}

	public EffectInstance func_70660_b(Effect effect) {
		return effects.get(effect);
	}

	public Collection<EffectInstance> func_70651_bq() {
		return effects.values();
	}

	public boolean func_195063_d(Effect effect) {
		EffectInstance old = effects.remove(effect);
		if (old != null && !field_70170_p.func_201670_d())
			effect.func_111187_a(this, attributes, old.func_76458_c());
		if (old != null)
			func_70688_c(old);
		return old != null;
	}

	/** Each tick every effect runs its hook when ready, counts down, and ends when it runs out. */
	protected void tickEffects() {
		for (EffectInstance instance : new ArrayList<>(effects.values())) {
			Effect effect = instance.func_188419_a();
			if (effect.func_76397_a(instance.func_76459_b(), instance.func_76458_c()))
				effect.func_76394_a(this, instance.func_76458_c());
			if (!instance.tick() && effects.get(effect) == instance)
				func_195063_d(effect);
		}
	}

	/** A canceled living update event skips the tick. */
	@Override
	public void func_70071_h_() {
		if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this)))
			return;
		super.func_70071_h_();
	}

	@Override
	public void func_70030_z() {
		super.func_70030_z();
		if (!field_70170_p.func_201670_d())
			tickEffects();
		updateActiveHand();
	}

	/** Starts using the item in that hand: it finishes after its use duration, unless stopped. */
	public void func_184598_c(Hand hand) {
		ItemStack stack = func_184586_b(hand);
		if (stack.func_190926_b() || activeHand != null)
			return;
		activeHand = hand;
		activeItemStack = stack;
		activeItemUseCount = stack.func_77988_m();
	}

	public boolean func_184587_cr() {
		return activeHand != null;
	}

	/** Counts the use down; at its end the item's finish hook gives the stack held afterwards. */
	protected void updateActiveHand() {
		if (activeHand == null)
			return;
		if (func_184586_b(activeHand) != activeItemStack) {
			activeHand = null;
			return;
		}
		if (--activeItemUseCount <= 0) {
			Hand hand = activeHand;
			activeHand = null;
			func_184611_a(hand, activeItemStack.func_77950_b(field_70170_p, this));
		}
	}

	/** Eating: one of the stack is used up. */
	public ItemStack func_213357_a(World world, ItemStack food) {
		// Only shrinks the stack, unlike the game, which also plays the eating sound and gives the
		// food's effects.
		food.func_190918_g(1);
		return food;
	}

	public CreatureAttribute func_70668_bt() {
		return CreatureAttribute.field_223222_a_;
	}

	/** The armour attribute's value (the stand-in has no armour items). */
	public int func_70658_aO() {
		return (int) func_110148_a(net.minecraft.entity.ai.attributes.Attributes.field_233826_i_).func_111126_e();
	}

	public ItemStack func_184586_b(Hand hand) {
		return hand == Hand.MAIN_HAND ? func_184614_ca() : func_184592_cb();
	}

	public ItemStack func_184614_ca() {
		return mainHand;
	}

	public ItemStack func_184592_cb() {
		return offHand;
	}

	public void func_184611_a(Hand hand, ItemStack stack) {
		if (hand == Hand.MAIN_HAND)
			mainHand = stack;
		else
			offHand = stack;
	}

	/** Swings the arm: the held item's swing hook runs (an item that answers true stops the swing). */
	public void func_184609_a(Hand hand) {
		ItemStack stack = func_184586_b(hand);
		if (!stack.func_190926_b())
			stack.func_77973_b().onEntitySwing(stack, this);
	}

	/** /kill: damage that nothing stops. */
	@Override
	public void func_174812_G() {
		func_70097_a(DamageSource.field_76380_i, Float.MAX_VALUE);
	}
}
