// Stand-in for Minecraft's WorldCarver: cuts caves and canyons through the blocks it may carve.
package net.minecraft.world.gen.carver;

import java.util.Set;

import com.google.common.collect.ImmutableSet;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class WorldCarver {
	public static final WorldCarver field_222709_a = new WorldCarver();
	/**
	 * These two carvers are the same plain carver here, whereas Minecraft's two cut differently
	 * shaped tunnels.
	 */
	public static final WorldCarver field_222711_c = new WorldCarver();

	/** The blocks this carver cuts through. */
	protected Set<Block> field_222718_j = ImmutableSet.of(Blocks.field_150348_b, Blocks.field_150346_d, Blocks.field_196658_i);

	/** Cuts the block at pos out (to air) if this carver may carve it; true if it did. */
	public boolean carve(IWorld world, BlockPos pos) {
		if (!field_222718_j.contains(world.func_180495_p(pos).func_177230_c()))
			return false;
		return world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 2);
	}
}
