// Stand-in for Minecraft's IGrowable: a block that bone meal makes grow.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public interface IGrowable {
	/** Whether it can grow any further. */
	boolean func_176473_a(IBlockReader world, BlockPos pos, BlockState state, boolean isClient);

	/** Whether this use of bone meal makes it grow. */
	boolean func_180670_a(World world, Random random, BlockPos pos, BlockState state);

	void func_225535_a_(ServerWorld world, Random random, BlockPos pos, BlockState state);
}
