// Stand-in for the game: a lightning bolt. On its first tick it hurts the living entities within
// three blocks (5 damage, set on fire) unless it is only an effect; it is gone a few ticks later.
package net.minecraft.entity.effect;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class LightningBoltEntity extends Entity {
	private boolean effectOnly;
	private int life = 2;

	public LightningBoltEntity(EntityType<? extends LightningBoltEntity> type, World world) {
		super(type, world);
	}

	public void func_233576_c_(Vector3d pos) {
		func_70107_b(pos.func_82615_a(), pos.func_82617_b(), pos.func_82616_c());
	}

	public void func_233623_a_(boolean effectOnly) {
		this.effectOnly = effectOnly;
	}

	@Override
	public void func_70071_h_() {
		// Burns and hurts each entity directly, unlike the game, which calls each entity's
		// lightning hook and also lights fires.
		if (life-- == 2 && !effectOnly && !field_70170_p.func_201670_d()) {
			double x = func_226277_ct_(), y = func_226278_cu_(), z = func_226281_cx_();
			for (LivingEntity hit : field_70170_p.func_175647_a(LivingEntity.class, new AxisAlignedBB(x - 3, y - 3, z - 3, x + 3, y + 9, z + 3), null)) {
				hit.func_70015_d(8);
				hit.func_70097_a(DamageSource.field_180137_b, 5);
			}
		}
		if (life < 0)
			func_70106_y();
	}
}
