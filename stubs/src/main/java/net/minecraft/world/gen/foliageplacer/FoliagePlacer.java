// Stand-in for Minecraft's FoliagePlacer: where a tree's leaves go around the top of its trunk.
package net.minecraft.world.gen.foliageplacer;

import java.util.List;
import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.feature.FeatureSpread;

public abstract class FoliagePlacer {
	protected final FeatureSpread radius, offset;

	public FoliagePlacer(FeatureSpread radius, FeatureSpread offset) {
		this.radius = radius;
		this.offset = offset;
	}

	/** The positions of the leaves around top, the block above a trunk trunkWidth wide. */
	public abstract List<BlockPos> leaves(Random random, BlockPos top, int trunkWidth);
}
