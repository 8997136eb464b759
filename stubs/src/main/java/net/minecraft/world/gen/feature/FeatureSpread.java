// Stand-in for Minecraft's FeatureSpread: a number from a base up to base plus a spread; the mod's are fixed.
package net.minecraft.world.gen.feature;

import java.util.Random;

public class FeatureSpread {
	private final int value;

	private FeatureSpread(int value) {
		this.value = value;
	}

	/** Always the value given. */
	public static FeatureSpread func_242252_a(int value) {
		return new FeatureSpread(value);
	}

	public int get(Random random) {
		return value;
	}
}
