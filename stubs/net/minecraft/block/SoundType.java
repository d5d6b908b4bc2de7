// Stand-in for the game: a block's sounds (the stand-in plays none).
package net.minecraft.block;

/**
 * Holds no sounds, volume or pitch, unlike the game's SoundType.
 */
public class SoundType {
	public static final SoundType field_185848_a = new SoundType();
	public static final SoundType field_185849_b = new SoundType();
	public static final SoundType field_185850_c = new SoundType();
	public static final SoundType field_185851_d = new SoundType();
	public static final SoundType field_185855_h = new SoundType();
}
