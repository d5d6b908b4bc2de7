// Stand-in for the game: a trade a merchant may offer.
package net.minecraft.entity.merchant.villager;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.item.MerchantOffer;

public class VillagerTrades {
	public interface ITrade {
		/** The offer this trade makes to a merchant. */
		MerchantOffer func_221182_a(Entity trader, Random random);
	}
}
