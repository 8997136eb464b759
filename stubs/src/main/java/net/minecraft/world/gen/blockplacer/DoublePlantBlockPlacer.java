// Stand-in for Minecraft's DoublePlantBlockPlacer: sets both halves of a tall plant where the upper space is free.
package net.minecraft.world.gen.blockplacer;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.DoublePlantBlock;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class DoublePlantBlockPlacer extends BlockPlacer {
	@Override
	public void place(IWorld world, BlockPos pos, BlockState state, Random random) {
		if (world.func_175623_d(pos.func_177984_a()))
			((DoublePlantBlock) state.func_177230_c()).placeAt(world, pos, 2);
	}
}
