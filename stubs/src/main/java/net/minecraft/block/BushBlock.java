// Stand-in for Minecraft's BushBlock: a plant that stays on a ground that sustains it.
package net.minecraft.block;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraftforge.common.IPlantable;

public class BushBlock extends Block implements IPlantable {
	public BushBlock(AbstractBlock.Properties properties) {
		super(properties);
	}

	/** Whether the ground sustains this plant (Forge's canSustainPlant, facing up). */
	public boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos) {
		return state.canSustainPlant(worldIn, pos, Direction.UP, this);
	}

	/** The plant stands where the block below is a valid ground. */
	@Override
	public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos) {
		BlockPos below = pos.func_177977_b();
		return func_200014_a_(world.func_180495_p(below), world, below);
	}

	@Override
	public BlockState getPlant(IBlockReader world, BlockPos pos) {
		// Always the default state; Forge's bush returns the state in the world when that is this
		// plant.
		return func_176223_P();
	}
}
