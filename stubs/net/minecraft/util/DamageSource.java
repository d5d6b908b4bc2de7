// Stand-in for the game: what hurt an entity.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;

public class DamageSource {
	/**
	 * These sources carry no flags here; the game marks fire sources as fire damage and outOfWorld
	 * as bypassing armour.
	 */
	public static final DamageSource field_76372_a = new DamageSource("inFire");
	public static final DamageSource field_180137_b = new DamageSource("lightningBolt");
	public static final DamageSource field_76377_j = new DamageSource("generic");
	public static final DamageSource field_76380_i = new DamageSource("outOfWorld");
	public static final DamageSource field_76376_m = new DamageSource("magic");
	public static final DamageSource field_76370_b = new DamageSource("onFire");
	public static final DamageSource field_82727_n = new DamageSource("wither");
	public static final DamageSource field_205132_u = new DamageSource("dryout");
	public static final DamageSource field_191291_g = new DamageSource("dragonBreath");

	/** An arrow's hit, counted to whoever shot it. */
	public static DamageSource func_76353_a(Entity arrow, Entity shooter) {
		// The arrow is dropped; the game keeps it as the immediate source.
		return new DamageSource("arrow", shooter);
	}

	public final String field_76373_n;
	private final Entity trueSource;

	public DamageSource(String type) {
		this(type, null);
	}

	protected DamageSource(String type, Entity trueSource) {
		this.field_76373_n = type;
		this.trueSource = trueSource;
	}

	public static DamageSource func_76365_a(PlayerEntity player) {
		return new DamageSource("player", player);
	}

	/** The stand-in has no armour to bypass; the source says so all the same. */
	public DamageSource func_76348_h() {
		return this;
	}

	public Entity func_76346_g() {
		return trueSource;
	}
}
