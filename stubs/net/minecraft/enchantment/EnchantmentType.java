// Stand-in for the game: what items an enchantment fits.
package net.minecraft.enchantment;

public enum EnchantmentType {
	ALL, WEAPON, DIGGER, BREAKABLE
}
