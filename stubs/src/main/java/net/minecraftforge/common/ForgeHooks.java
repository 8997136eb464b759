// Stand-in for Forge's ForgeHooks: whether a player's held tool may harvest a block.
package net.minecraftforge.common;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public class ForgeHooks {
	public static boolean canHarvestBlock(BlockState state, PlayerEntity player, IBlockReader world, BlockPos pos) {
		if (!state.func_235783_q_())
			return true;
		ItemStack stack = player.func_184614_ca();
		ToolType tool = state.getHarvestTool();
		if (stack.func_190926_b() || tool == null)
			return stack.func_150998_b(state);
		int level = stack.getHarvestLevel(tool, player, state);
		if (level < 0)
			return stack.func_150998_b(state);
		// Forge also posts a harvest check event here that may change this result; the stub does
		// not.
		return level >= state.getHarvestLevel();
	}
}
