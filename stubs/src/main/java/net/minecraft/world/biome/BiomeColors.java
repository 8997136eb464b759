// Stand-in for Minecraft's BiomeColors: the grass and foliage tint of the biome at a position.
package net.minecraft.world.biome;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.FoliageColors;
import net.minecraft.world.GrassColors;
import net.minecraft.world.IBlockDisplayReader;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public class BiomeColors {
	public static int func_228358_a_(IBlockDisplayReader world, BlockPos pos) {
		// Only the biome at pos counts in this stub, whereas Minecraft's blends the tint over
		// nearby biomes.
		Biome biome = biomeAt(world, pos);
		return biome != null ? biome.func_225528_a_(pos.func_177958_n(), pos.func_177952_p()) : GrassColors.func_77480_a(0.8, 0.4);
	}

	public static int func_228361_b_(IBlockDisplayReader world, BlockPos pos) {
		Biome biome = biomeAt(world, pos);
		return biome != null ? biome.func_225527_a_() : FoliageColors.func_77468_c();
	}

	/** The registered biome of a world's position; vanilla biomes (plains) aren't registered in the stand-in. */
	private static Biome biomeAt(IBlockDisplayReader world, BlockPos pos) {
		return world instanceof World ? ForgeRegistries.BIOMES.getValue(((World) world).getBiomeName(pos)) : null;
	}
}
