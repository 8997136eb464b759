// Stand-in for Minecraft's IBlockColor: a block's tint.
package net.minecraft.client.renderer.color;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockDisplayReader;

public interface IBlockColor {
	/** The tint; world and pos are null where the block is drawn outside a world. */
	int getColor(BlockState state, IBlockDisplayReader world, BlockPos pos, int tintIndex);
}
