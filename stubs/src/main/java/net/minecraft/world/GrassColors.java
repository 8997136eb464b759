// Stand-in for Minecraft's GrassColors: grass colour by climate.
package net.minecraft.world;

public class GrassColors {
	/** Without the colour map texture: a blend from dry yellow to wet green as humidity times temperature rises. */
	public static int func_77480_a(double temperature, double humidity) {
		double wet = Math.max(0.0, Math.min(1.0, humidity)) * Math.max(0.0, Math.min(1.0, temperature));
		return (int) (191 - 120 * wet) << 16 | (int) (183 + 20 * wet) << 8 | (int) (85 - 40 * wet);
	}
}
