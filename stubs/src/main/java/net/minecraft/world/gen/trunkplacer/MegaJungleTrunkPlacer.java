// Stand-in for Minecraft's MegaJungleTrunkPlacer: a trunk two blocks wide.
package net.minecraft.world.gen.trunkplacer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.math.BlockPos;

public class MegaJungleTrunkPlacer extends AbstractTrunkPlacer {
	public MegaJungleTrunkPlacer(int baseHeight, int heightRandA, int heightRandB) {
		super(baseHeight, heightRandA, heightRandB);
	}

	@Override
	public List<BlockPos> logs(BlockPos pos, int height) {
		List<BlockPos> logs = new ArrayList<>();
		// A plain 2 by 2 column; Minecraft's also grows side branches.
		for (int y = 0; y < height; y++)
			for (int x = 0; x < 2; x++)
				for (int z = 0; z < 2; z++)
					logs.add(pos.func_177982_a(x, y, z));
		return logs;
	}

	@Override
	public int width() {
		return 2;
	}
}
