// Stand-in for Minecraft's MathHelper: the float maths the models and renderers use.
package net.minecraft.util.math;

public class MathHelper {
	public static float func_76134_b(float value) {
		// Exact cosine here; Minecraft reads a sine lookup table, so its results differ slightly.
		return (float) Math.cos(value);
	}

	public static float func_219799_g(float pct, float start, float end) {
		return start + pct * (end - start);
	}

	public static float func_76142_g(float degrees) {
		float f = degrees % 360.0F;
		if (f >= 180.0F)
			f -= 360.0F;
		if (f < -180.0F)
			f += 360.0F;
		return f;
	}

	// Square root
	public static float func_76133_a(double value) {
		return (float) Math.sqrt(value);
	}
}
