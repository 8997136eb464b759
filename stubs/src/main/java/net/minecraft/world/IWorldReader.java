// Stand-in for Minecraft's IWorldReader.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;
import net.minecraft.entity.Entity;

public interface IWorldReader extends IBlockDisplayReader {
	default boolean func_175623_d(BlockPos pos) {
		return func_180495_p(pos).func_196958_f();
	}

	boolean func_201670_d();

	/** The surface of a column: one above its highest block that is not air (worlds are 256 high). */
	default int getHeight(int x, int z) {
		for (int y = 255; y >= 0; y--)
			if (!func_175623_d(new BlockPos(x, y, z)))
				return y + 1;
		return 0;
	}

	// Entity collisions (a reader that holds no entities has none)
	default boolean func_226668_i_(Entity entity) {
		// Always true here; Minecraft's checks for other entities overlapping the entity's box.
		return true;
	}

	// The sky is seen from where no block stands above
	default boolean func_175710_j(BlockPos pos) {
		return getHeight(pos.func_177958_n(), pos.func_177952_p()) <= pos.func_177956_o();
	}
}
