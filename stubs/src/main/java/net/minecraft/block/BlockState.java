// Stand-in for Minecraft's BlockState.
package net.minecraft.block;

import java.util.Map;

import net.minecraft.state.Property;

public class BlockState extends AbstractBlock.AbstractBlockState {
	public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
		super(block, values);
	}

	@Override
	protected BlockState func_230340_p_() {
		return this;
	}

	public boolean canSustainPlant(net.minecraft.world.IBlockReader world, net.minecraft.util.math.BlockPos pos, net.minecraft.util.Direction facing,
			net.minecraftforge.common.IPlantable plantable) {
		return func_177230_c().canSustainPlant(this, world, pos, facing, plantable);
	}
}
