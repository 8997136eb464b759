// Stand-in for Minecraft's SlabBlock: a half block; a second slab placed into it makes it double.
package net.minecraft.block;

import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.Direction;

public class SlabBlock extends Block {
	public static final EnumProperty<SlabType> field_196505_a = BlockStateProperties.field_208145_at;
	public static final BooleanProperty field_204512_b = BlockStateProperties.field_208198_y;

	public SlabBlock(AbstractBlock.Properties properties) {
		super(properties);
		func_180632_j(func_176223_P().func_206870_a(field_196505_a, SlabType.BOTTOM).func_206870_a(field_204512_b, false));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(field_196505_a, field_204512_b);
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		BlockState there = context.func_195991_k().func_180495_p(context.func_195995_a());
		if (there.func_177230_c() == this)
			return there.func_206870_a(field_196505_a, SlabType.DOUBLE).func_206870_a(field_204512_b, false);
		// Waterlogging is never set from water here, unlike Minecraft.
		Direction face = context.func_196000_l();
		boolean top = face == Direction.DOWN || face != Direction.UP && context.func_221532_j().field_72448_b - context.func_195995_a().func_177956_o() > 0.5D;
		return func_176223_P().func_206870_a(field_196505_a, top ? SlabType.TOP : SlabType.BOTTOM);
	}

	/**
	 * Minecraft also checks the clicked face: a slab clicked directly merges only when hit on its
	 * open half (top of a bottom slab, bottom of a top slab, or that half of a side); this stub
	 * skips that check.
	 */
	@Override
	public boolean func_196253_a(BlockState state, BlockItemUseContext context) {
		return state.func_177229_b(field_196505_a) != SlabType.DOUBLE && context.func_195996_i().func_77973_b() == func_199767_j();
	}

	@Override
	public boolean isFullCube(BlockState state) {
		return state.func_177229_b(field_196505_a) == SlabType.DOUBLE;
	}
}
