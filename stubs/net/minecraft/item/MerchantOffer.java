// Stand-in for the game: what a merchant asks (one or two stacks) and sells, how often and for how
// much experience.
package net.minecraft.item;

/**
 * Keeps no use count or demand, so an offer never runs out here as it does in the game.
 */
public class MerchantOffer {
	private final ItemStack buy, buyB, sell;
	private final int maxUses, xp;
	private final float priceMultiplier;

	public MerchantOffer(ItemStack buy, ItemStack buyB, ItemStack sell, int maxUses, int xp, float priceMultiplier) {
		this.buy = buy;
		this.buyB = buyB;
		this.sell = sell;
		this.maxUses = maxUses;
		this.xp = xp;
		this.priceMultiplier = priceMultiplier;
	}

	@Override
	public String toString() {
		return buy + (buyB.func_190926_b() ? "" : " + " + buyB) + " -> " + sell
				+ String.format(" (%d uses, %d xp, price multiplier %s)", maxUses, xp, priceMultiplier);
	}
}
