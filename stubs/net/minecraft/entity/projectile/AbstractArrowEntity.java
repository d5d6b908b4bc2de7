// Stand-in for the game: an arrow-like projectile. Each tick it moves by its motion (no gravity, no
// blocks) and hits the first living entity whose box its path enters, other than its shooter: that
// entity takes the arrow's damage times its speed (rounded up, when above 0) and is pushed on by its
// knockback, the arrow's hit hook runs for it, and the arrow is gone.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends ProjectileEntity {
	private double damage = 2;
	private int knockback;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
		size(0.5F, 0.5F);
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public void func_70240_a(int knockback) {
		this.knockback = knockback;
	}

	/** What a player picking the arrow up gets (the stand-in has no picking up). */
	protected abstract ItemStack func_184550_j();

	/** The arrow has hit this living entity. */
	protected void func_184548_a(LivingEntity living) {
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		Vector3d from = func_213303_ch(), motion = func_213322_ci();
		Vector3d to = from.func_178787_e(motion);
		LivingEntity hit = null;
		double nearest = Double.MAX_VALUE;
		for (Entity e : field_70170_p.entities())
			if (e instanceof LivingEntity living && e != func_234616_v_() && e.func_70089_S()) {
				Vector3d at = e.func_174813_aQ().func_186662_g(0.3).func_216365_b(from, to).orElse(null);
				if (at != null && at.func_72436_e(from) < nearest) {
					nearest = at.func_72436_e(from);
					hit = living;
				}
			}
		func_70107_b(to.field_72450_a, to.field_72448_b, to.field_72449_c);
		if (hit == null)
			return;
		// No critical-hit bonus is added here, unlike the game's arrows.
		int amount = (int) Math.ceil(motion.func_72433_c() * damage);
		if (amount > 0)
			hit.func_70097_a(DamageSource.func_76353_a(this, func_234616_v_()), amount);
		Vector3d push = new Vector3d(motion.field_72450_a, 0, motion.field_72449_c);
		if (knockback > 0 && push.func_72433_c() > 0)
			hit.func_213317_d(hit.func_213322_ci().func_178787_e(push.func_186678_a(knockback * 0.6 / push.func_72433_c()).func_72441_c(0, 0.1, 0)));
		func_184548_a(hit);
		// The arrow is always removed after a hit here; in the game one whose hit did no harm
		// bounces back.
		func_70106_y();
	}
}
