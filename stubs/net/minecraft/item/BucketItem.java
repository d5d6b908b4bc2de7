// Stand-in for the game: a bucket holding a fluid.
package net.minecraft.item;

import net.minecraft.fluid.Fluid;

public class BucketItem extends Item {
	public BucketItem(Fluid fluid, Properties properties) {
		// The fluid is dropped, so this bucket neither fills nor empties.
		super(properties);
	}
}
