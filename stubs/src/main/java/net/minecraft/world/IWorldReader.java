// Stand-in for Minecraft's IWorldReader.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;
import net.minecraft.entity.Entity;

public interface IWorldReader extends IBlockReader {
	default boolean func_175623_d(BlockPos pos) {
		return func_180495_p(pos).func_196958_f();
	}

	boolean func_201670_d();

	// issue 5: entity collisions (a reader that holds no entities has none)
	default boolean func_226668_i_(Entity entity) {
		return true;
	}
}
