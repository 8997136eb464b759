// Stand-in for Minecraft's ConfiguredPlacement: a placement with its settings, turning one position into the positions a feature is placed at.
package net.minecraft.world.gen.placement;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;

public class ConfiguredPlacement<DC extends IPlacementConfig> {
	/** The positions a placement gives for one position. */
	public interface Positions {
		List<BlockPos> at(ISeedReader world, Random random, BlockPos pos);
	}

	/** Anywhere in the 16 by 16 columns from pos. */
	public static final ConfiguredPlacement<IPlacementConfig> SQUARE = new ConfiguredPlacement<>(
			(world, random, pos) -> Collections.singletonList(pos.func_177982_a(random.nextInt(16), 0, random.nextInt(16))));

	private final Positions positions;

	public ConfiguredPlacement(Positions positions) {
		this.positions = positions;
	}

	public List<BlockPos> positions(ISeedReader world, Random random, BlockPos pos) {
		return positions.at(world, random, pos);
	}
}
