// Stand-in for Minecraft's RandomPatchFeature: a patch of a plant around the surface of a column.
package net.minecraft.world.gen.feature;

import java.util.Random;

import com.mojang.serialization.Codec;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;

public class RandomPatchFeature extends Feature<BlockClusterFeatureConfig> {
	public RandomPatchFeature(Codec<BlockClusterFeatureConfig> codec) {
		super(codec);
	}

	@Override
	public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
		BlockPos origin = config.project ? new BlockPos(pos.func_177958_n(), world.getHeight(pos.func_177958_n(), pos.func_177952_p()), pos.func_177952_p()) : pos;
		return scatter(world, random, origin, config.stateProvider.getBlockState(random, origin), config);
	}

	/**
	 * The config's tries, each at a position spread around origin: where it is air (or replaceable, if the
	 * config allows) and the state may stand, the config's placer sets it. True if any try placed.
	 */
	static boolean scatter(ISeedReader world, Random random, BlockPos origin, BlockState state, BlockClusterFeatureConfig config) {
		boolean placed = false;
		for (int i = 0; i < config.tries; i++) {
			BlockPos at = origin.func_177982_a(random.nextInt(config.xSpread + 1) - random.nextInt(config.xSpread + 1),
					random.nextInt(config.ySpread + 1) - random.nextInt(config.ySpread + 1), random.nextInt(config.zSpread + 1) - random.nextInt(config.zSpread + 1));
			BlockState there = world.func_180495_p(at);
			// Unlike Minecraft's feature, the block below is never checked against the config's
			// whitelist and blacklist, and no nearby water is required.
			if ((there.func_196958_f() || config.canReplace && there.func_185904_a().func_76222_j()) && state.func_196955_c(world, at)) {
				config.blockPlacer.place(world, at, state, random);
				placed = true;
			}
		}
		return placed;
	}
}
