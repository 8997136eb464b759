// Stand-in for Minecraft's JukeboxBlock: a block that holds one music disc.
package net.minecraft.block;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;

/**
 * No use action or block entity here, so a disc is never ejected, unlike Minecraft.
 */
public class JukeboxBlock extends Block {
	public static final BooleanProperty field_176432_a = BooleanProperty.func_177716_a("has_record");

	public JukeboxBlock(AbstractBlock.Properties properties) {
		super(properties);
		func_180632_j(func_176223_P().func_206870_a(field_176432_a, false));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(field_176432_a);
	}
}
