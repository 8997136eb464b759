// Stand-in for Minecraft's LeavesBlock.
package net.minecraft.block;

/**
 * Unlike Minecraft's, it has no distance or persistent properties and never decays.
 */
public class LeavesBlock extends Block {
	public LeavesBlock(AbstractBlock.Properties properties) {
		super(properties);
	}
}
