// Stand-in for the game: an effect on an entity, with its remaining ticks and level.
package net.minecraft.potion;

public class EffectInstance {
	private final Effect potion;
	private int duration;
	private final int amplifier;

	public EffectInstance(Effect potion, int duration, int amplifier, boolean ambient, boolean showParticles) {
		this.potion = potion;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public EffectInstance(Effect potion, int duration, int amplifier) {
		this(potion, duration, amplifier, false, true);
	}

	public EffectInstance(Effect potion, int duration) {
		this(potion, duration, 0);
	}

	public Effect func_188419_a() {
		return potion;
	}

	public int func_76459_b() {
		return duration;
	}

	public int func_76458_c() {
		return amplifier;
	}

	/** Counts one tick down; false once it has run out. */
	public boolean tick() {
		// This only counts down; the game's tick also runs the effect when isReady allows.
		return --duration > 0;
	}

	@Override
	public String toString() {
		return potion.getRegistryName() + " x" + (amplifier + 1) + " " + duration + "t";
	}
}
