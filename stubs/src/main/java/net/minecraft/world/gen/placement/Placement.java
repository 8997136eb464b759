// Stand-in for Minecraft's Placement: a kind of placement, configured with its settings.
package net.minecraft.world.gen.placement;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;

public abstract class Placement<DC extends IPlacementConfig> {
	/**
	 * A count by noise over the columns: below the noise level, the below-noise count of the position, else the
	 * above-noise count. The stand-in's noise is a plain wave, sin(x / 200) * cos(z / 200).
	 */
	public static final Placement<NoiseDependant> field_242900_d = new Placement<NoiseDependant>() {
		@Override
		protected List<BlockPos> positions(ISeedReader world, Random random, NoiseDependant config, BlockPos pos) {
			double noise = Math.sin(pos.func_177958_n() / 200.0) * Math.cos(pos.func_177952_p() / 200.0);
			return Collections.nCopies(noise < config.noiseLevel ? config.belowNoise : config.aboveNoise, pos);
		}
	};

	public ConfiguredPlacement<DC> func_227446_a_(DC config) {
		return new ConfiguredPlacement<>((world, random, pos) -> positions(world, random, config, pos));
	}

	protected abstract List<BlockPos> positions(ISeedReader world, Random random, DC config, BlockPos pos);

	// A count with a chance of extra
	/** The count of copies of the position, plus the extra count at the extra chance. */
	public static final Placement<AtSurfaceWithExtraConfig> field_242902_f = new Placement<AtSurfaceWithExtraConfig>() {
		@Override
		protected List<BlockPos> positions(ISeedReader world, Random random, AtSurfaceWithExtraConfig config, BlockPos pos) {
			return Collections.nCopies(config.count + (random.nextFloat() < config.extraChance ? config.extraCount : 0), pos);
		}
	};
}
