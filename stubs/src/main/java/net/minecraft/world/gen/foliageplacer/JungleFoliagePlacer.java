// Stand-in for Minecraft's JungleFoliagePlacer: square layers of leaves, from the top of the trunk down.
package net.minecraft.world.gen.foliageplacer;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.feature.FeatureSpread;

public class JungleFoliagePlacer extends FoliagePlacer {
	private final int height;

	public JungleFoliagePlacer(FeatureSpread radius, FeatureSpread offset, int height) {
		super(radius, offset);
		this.height = height;
	}

	/** height layers, the top one offset above top, each a square of the radius around the trunk. */
	@Override
	public List<BlockPos> leaves(Random random, BlockPos top, int trunkWidth) {
		int r = radius.get(random);
		int dy = offset.get(random);
		List<BlockPos> leaves = new ArrayList<>();
		// Every layer is the same full square, while Minecraft's layers widen downward and leave
		// out corners outside a circle.
		for (int layer = height - 1; layer >= 0; layer--)
			for (int x = -r; x < r + trunkWidth; x++)
				for (int z = -r; z < r + trunkWidth; z++)
					leaves.add(top.func_177982_a(x, dy - layer, z));
		return leaves;
	}
}
