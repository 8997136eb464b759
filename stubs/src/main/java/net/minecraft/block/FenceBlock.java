// Stand-in for Minecraft's FenceBlock: joins its four sides to what func_220111_a accepts.
package net.minecraft.block;

import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;

public class FenceBlock extends Block {
	public static final BooleanProperty field_196409_a = BlockStateProperties.field_208151_D;
	public static final BooleanProperty field_196411_b = BlockStateProperties.field_208152_E;
	public static final BooleanProperty field_196413_c = BlockStateProperties.field_208153_F;
	public static final BooleanProperty field_196414_y = BlockStateProperties.field_208154_G;
	public static final BooleanProperty field_204514_u = BlockStateProperties.field_208198_y;

	public FenceBlock(AbstractBlock.Properties properties) {
		super(properties);
		func_180632_j(func_176223_P().func_206870_a(field_196409_a, false).func_206870_a(field_196411_b, false).func_206870_a(field_196413_c, false)
				.func_206870_a(field_196414_y, false).func_206870_a(field_204514_u, false));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(field_196409_a, field_196411_b, field_196414_y, field_196413_c, field_204514_u);
	}

	private static BooleanProperty side(Direction d) {
		switch (d) {
			case NORTH: return field_196409_a;
			case EAST: return field_196411_b;
			case SOUTH: return field_196413_c;
			default: return field_196414_y;
		}
	}

	/** Vanilla fences join fences of their own material, gates facing across them and solid faces. */
	public boolean func_220111_a(BlockState state, boolean isSideSolid, Direction direction) {
		Block block = state.func_177230_c();
		boolean fence = block instanceof FenceBlock && state.func_185904_a() == field_149764_J;
		boolean gate = block instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, direction);
		return !func_220073_a(block) && isSideSolid || fence || gate;
	}

	private boolean joins(IBlockReader world, BlockPos pos, Direction d) {
		BlockPos other = pos.func_177972_a(d);
		BlockState there = world.func_180495_p(other);
		return func_220111_a(there, there.func_224755_d(world, other, d.func_176734_d()), d.func_176734_d());
	}

	/**
	 * Only the four sides are set here, so field_204514_u stays false even when placed in water,
	 * unlike Minecraft, which sets waterlogged when the spot holds water and schedules a fluid
	 * tick on later updates.
	 */
	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		BlockState state = func_176223_P();
		for (Direction d : Direction.Plane.HORIZONTAL)
			state = state.func_206870_a(side(d), joins(context.func_195991_k(), context.func_195995_a(), d));
		return state;
	}

	@Override
	public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
		if (facing.func_176740_k() == Direction.Axis.Y)
			return state;
		return state.func_206870_a(side(facing), func_220111_a(facingState, facingState.func_224755_d(world, facingPos, facing.func_176734_d()), facing.func_176734_d()));
	}

	@Override
	public boolean isFullCube(BlockState state) {
		return false;
	}
}
