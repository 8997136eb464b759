// Stand-in for Minecraft's AbstractTrunkPlacer: how high a tree's trunk grows and where its logs go.
package net.minecraft.world.gen.trunkplacer;

import java.util.List;
import java.util.Random;

import net.minecraft.util.math.BlockPos;

public abstract class AbstractTrunkPlacer {
	protected final int baseHeight, heightRandA, heightRandB;

	public AbstractTrunkPlacer(int baseHeight, int heightRandA, int heightRandB) {
		this.baseHeight = baseHeight;
		this.heightRandA = heightRandA;
		this.heightRandB = heightRandB;
	}

	/** The base height plus up to each of the two random parts. */
	public int getHeight(Random random) {
		return baseHeight + random.nextInt(heightRandA + 1) + random.nextInt(heightRandB + 1);
	}

	/** The positions of a trunk of this height standing on pos, from the lowest up. */
	public abstract List<BlockPos> logs(BlockPos pos, int height);

	/** How many blocks wide the trunk is. */
	public abstract int width();
}
