// Stand-in for Minecraft's Features: the shared placements of vanilla features.
package net.minecraft.world.gen.feature;

import java.util.Collections;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.placement.ConfiguredPlacement;
import net.minecraft.world.gen.placement.IPlacementConfig;

public class Features {
	public static class Placements {
		/** Spread in height, from 0 up to 32 above the position. */
		public static final ConfiguredPlacement<?> field_244000_k = new ConfiguredPlacement<IPlacementConfig>(
				(world, random, pos) -> Collections.singletonList(new BlockPos(pos.func_177958_n(), random.nextInt(pos.func_177956_o() + 32), pos.func_177952_p())));
		/** Anywhere in the chunk's columns, on the surface. */
		public static final ConfiguredPlacement<?> field_244001_l = new ConfiguredPlacement<IPlacementConfig>((world, random, pos) -> {
			BlockPos at = ConfiguredPlacement.SQUARE.positions(world, random, pos).get(0);
			return Collections.singletonList(new BlockPos(at.func_177958_n(), world.getHeight(at.func_177958_n(), at.func_177952_p()), at.func_177952_p()));
		});
		/** Anywhere in the chunk's columns, from 0 up to twice the surface height. */
		public static final ConfiguredPlacement<?> field_244002_m = new ConfiguredPlacement<IPlacementConfig>((world, random, pos) -> {
			BlockPos at = ConfiguredPlacement.SQUARE.positions(world, random, pos).get(0);
			int surface = world.getHeight(at.func_177958_n(), at.func_177952_p());
			return surface > 0 ? Collections.singletonList(new BlockPos(at.func_177958_n(), random.nextInt(surface * 2), at.func_177952_p())) : Collections.emptyList();
		});
	}
}
