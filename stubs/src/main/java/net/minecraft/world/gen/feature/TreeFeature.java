// Stand-in for Minecraft's TreeFeature: a tree of a trunk, leaves around its top, then its decorators.
package net.minecraft.world.gen.feature;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import com.mojang.serialization.Codec;

import net.minecraft.block.Blocks;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.treedecorator.TreeDecorator;
import net.minecraftforge.common.IPlantable;

public class TreeFeature extends Feature<BaseTreeFeatureConfig> {
	public TreeFeature(Codec<BaseTreeFeatureConfig> codec) {
		super(codec);
	}

	/** A sapling, for the ground to hold: a plains plant. */
	private static final IPlantable SAPLING = (world, pos) -> Blocks.field_150350_a.func_176223_P();

	/**
	 * Grows on ground below pos that holds a sapling, where its trunk's room is air and under the build height of
	 * 256: the logs, then leaves where air is left, then each decorator with the logs and leaves from the lowest up.
	 */
	@Override
	public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, BaseTreeFeatureConfig config) {
		int height = config.trunkPlacer.getHeight(random);
		List<BlockPos> logs = config.trunkPlacer.logs(pos, height);
		BlockPos ground = pos.func_177977_b();
		// Minecraft's feature also requires pos to be at height 1 or above; this stub checks only
		// the top against 256.
		if (!world.func_180495_p(ground).canSustainPlant(world, ground, Direction.UP, SAPLING) || pos.func_177956_o() + height + 1 > 256
				|| !logs.stream().allMatch(p -> func_236297_b_(world, p)))
			return false;
		for (BlockPos log : logs)
			world.func_180501_a(log, config.trunkProvider.getBlockState(random, log), 19);
		List<BlockPos> leaves = new ArrayList<>();
		for (BlockPos leaf : config.foliagePlacer.leaves(random, pos.func_177981_b(height), config.trunkPlacer.width()))
			if (func_236297_b_(world, leaf) && world.func_180501_a(leaf, config.leavesProvider.getBlockState(random, leaf), 19))
				leaves.add(leaf);
		leaves.sort((a, b) -> Integer.compare(a.func_177956_o(), b.func_177956_o()));
		Set<BlockPos> changed = new HashSet<>();
		MutableBoundingBox box = new MutableBoundingBox();
		for (TreeDecorator decorator : config.decorators)
			decorator.func_225576_a_(world, random, logs, leaves, changed, box);
		return true;
	}
}
