// Stand-in for the game: a mob that a player can tame; it starts untamed.
package net.minecraft.entity.passive;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class TameableEntity extends AgeableEntity {
	private boolean tamed;

	protected TameableEntity(EntityType<? extends TameableEntity> type, World world) {
		super(type, world);
	}

	public boolean func_70909_n() {
		// Always false in this stub, which has no way to set it, unlike the game's mobs, which
		// become tamed.
		return tamed;
	}
}
