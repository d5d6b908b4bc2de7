package net.mcreator.tvlr.potion;

import net.minecraft.potion.Effect;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The mod's decaying effect, as the procedures that test for it name it.
 */
public class DecayingPotionEffect {
	@ObjectHolder("tvl:decaying")
	public static final Effect potion = null;
}
