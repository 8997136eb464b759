// Stand-in for Minecraft's FoliageColors: leaf colours.
package net.minecraft.world;

public class FoliageColors {
	public static int func_77468_c() {
		return 0x48B518;
	}
}
