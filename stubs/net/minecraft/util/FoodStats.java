// Stand-in for the game: a player's food level.
package net.minecraft.util;

public class FoodStats {
	private int foodLevel = 20;

	public int func_75116_a() {
		return foodLevel;
	}

	public void func_75114_a(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public void func_75122_a(int food, float saturation) {
		// Saturation is ignored here; the game adds it too.
		foodLevel = Math.min(food + foodLevel, 20);
	}
}
