// Stand-in for Minecraft's FeatureSpread: a number from a base up to base plus a spread.
package net.minecraft.world.gen.feature;

import java.util.Random;

public class FeatureSpread {
	private final int base, spread;

	private FeatureSpread(int base, int spread) {
		this.base = base;
		this.spread = spread;
	}

	/** Always the value given. */
	public static FeatureSpread func_242252_a(int value) {
		return new FeatureSpread(value, 0);
	}

	public int get(Random random) {
		return spread == 0 ? base : base + random.nextInt(spread + 1);
	}
}
