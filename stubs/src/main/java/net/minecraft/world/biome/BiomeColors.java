// Stand-in for Minecraft's BiomeColors: the tints of the biome at a position. The stand-in's worlds have no
// climate of their own yet: every position has the plains climate (temperature 0.8, downfall 0.4) and the
// default foliage.
package net.minecraft.world.biome;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.FoliageColors;
import net.minecraft.world.GrassColors;
import net.minecraft.world.IBlockDisplayReader;

public class BiomeColors {
	public static int func_228358_a_(IBlockDisplayReader world, BlockPos pos) {
		return GrassColors.func_77480_a(0.8, 0.4);
	}

	public static int func_228361_b_(IBlockDisplayReader world, BlockPos pos) {
		return FoliageColors.func_77468_c();
	}
}
