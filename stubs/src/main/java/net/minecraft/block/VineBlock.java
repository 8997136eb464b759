// Stand-in for Minecraft's VineBlock: hangs on the sides its four properties name.
package net.minecraft.block;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;

public class VineBlock extends Block {
	public VineBlock(AbstractBlock.Properties properties) {
		super(properties);
		func_180632_j(func_176223_P().func_206870_a(BlockStateProperties.field_208151_D, false).func_206870_a(BlockStateProperties.field_208152_E, false)
				.func_206870_a(BlockStateProperties.field_208153_F, false).func_206870_a(BlockStateProperties.field_208154_G, false));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(BlockStateProperties.field_208151_D, BlockStateProperties.field_208152_E, BlockStateProperties.field_208153_F,
				BlockStateProperties.field_208154_G);
	}

	/** The property of the side facing d. */
	public static BooleanProperty getPropertyFor(Direction d) {
		// Up and down give west here; Minecraft's vine maps up to its own up property and down to
		// null.
		switch (d) {
			case NORTH: return BlockStateProperties.field_208151_D;
			case EAST: return BlockStateProperties.field_208152_E;
			case SOUTH: return BlockStateProperties.field_208153_F;
			default: return BlockStateProperties.field_208154_G;
		}
	}
}
