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

	// Block kind and the model offset
	public boolean func_203425_a(Block block) {
		return func_177230_c() == block;
	}

	/** Where the model is shifted within the block; the stand-in shifts no block. */
	public net.minecraft.util.math.vector.Vector3d func_191059_e(net.minecraft.world.IBlockReader world, net.minecraft.util.math.BlockPos pos) {
		return net.minecraft.util.math.vector.Vector3d.field_186680_a;
	}
}
