// Stand-in for Minecraft's FlowingFluidBlock: the block of a fluid (water, lava).
package net.minecraft.block;

public class FlowingFluidBlock extends Block {
	/**
	 * Unlike Minecraft's, it takes no fluid and has no fluid behavior.
	 */
	public FlowingFluidBlock(AbstractBlock.Properties properties) {
		super(properties);
	}
}
