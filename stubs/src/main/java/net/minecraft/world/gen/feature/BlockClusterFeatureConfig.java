// Stand-in for Minecraft's BlockClusterFeatureConfig: what a patch places, how, and how many tries.
package net.minecraft.world.gen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.world.gen.blockplacer.BlockPlacer;
import net.minecraft.world.gen.blockstateprovider.BlockStateProvider;

public class BlockClusterFeatureConfig implements IFeatureConfig {
	public static final Codec<BlockClusterFeatureConfig> field_236587_a_ = new Codec<BlockClusterFeatureConfig>() {
	};
	final BlockStateProvider stateProvider;
	final BlockPlacer blockPlacer;
	/**
	 * The spreads are fixed at Minecraft's defaults, and this builder cannot change them or set a
	 * block whitelist or blacklist.
	 */
	final int tries, xSpread = 7, ySpread = 3, zSpread = 7;
	/** Whether a patch may place over replaceable blocks, not only air. */
	final boolean canReplace;
	/** Whether a patch starts on the surface of its column. */
	final boolean project = true;

	private BlockClusterFeatureConfig(Builder builder) {
		this.stateProvider = builder.stateProvider;
		this.blockPlacer = builder.blockPlacer;
		this.tries = builder.tries;
		this.canReplace = builder.canReplace;
	}

	public static class Builder {
		private final BlockStateProvider stateProvider;
		private final BlockPlacer blockPlacer;
		private int tries = 64;
		private boolean canReplace;

		public Builder(BlockStateProvider stateProvider, BlockPlacer blockPlacer) {
			this.stateProvider = stateProvider;
			this.blockPlacer = blockPlacer;
		}

		public Builder func_227315_a_(int tries) {
			this.tries = tries;
			return this;
		}

		public Builder func_227317_b_() {
			this.canReplace = true;
			return this;
		}

		public BlockClusterFeatureConfig func_227322_d_() {
			return new BlockClusterFeatureConfig(this);
		}
	}
}
