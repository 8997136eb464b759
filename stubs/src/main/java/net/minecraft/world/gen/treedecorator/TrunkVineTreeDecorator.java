// Stand-in for Minecraft's TrunkVineTreeDecorator: vines on the open sides of a tree's trunk.
package net.minecraft.world.gen.treedecorator;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.VineBlock;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.feature.Feature;

public abstract class TrunkVineTreeDecorator extends TreeDecorator {
	/** Each open side of each log, two times in three, gets a vine facing the log. */
	@Override
	public void func_225576_a_(ISeedReader world, Random random, List<BlockPos> logs, List<BlockPos> leaves, Set<BlockPos> changedBlocks,
			MutableBoundingBox boundingBox) {
		for (BlockPos log : logs)
			for (Direction side : Direction.Plane.HORIZONTAL) {
				BlockPos at = log.func_177972_a(side);
				if (random.nextInt(3) > 0 && Feature.func_236297_b_(world, at))
					func_227424_a_(world, at, VineBlock.getPropertyFor(side.func_176734_d()), changedBlocks, boundingBox);
			}
	}
}
