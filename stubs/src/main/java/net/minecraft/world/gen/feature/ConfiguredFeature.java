// Stand-in for Minecraft's ConfiguredFeature: a feature with its settings and the placements that choose where it is placed.
package net.minecraft.world.gen.feature;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.placement.ConfiguredPlacement;

public class ConfiguredFeature<FC extends IFeatureConfig, F extends Feature<FC>> {
	private final F feature;
	private final FC config;
	/** In the order added; the last added is applied first. */
	private final List<ConfiguredPlacement<?>> placements;

	public ConfiguredFeature(F feature, FC config) {
		this(feature, config, Collections.emptyList());
	}

	private ConfiguredFeature(F feature, FC config, List<ConfiguredPlacement<?>> placements) {
		this.feature = feature;
		this.config = config;
		this.placements = placements;
	}

	public ConfiguredFeature<?, ?> func_227228_a_(ConfiguredPlacement<?> placement) {
		List<ConfiguredPlacement<?>> all = new ArrayList<>(placements);
		all.add(placement);
		return new ConfiguredFeature<>(feature, config, all);
	}

	/** count copies of the position. */
	public ConfiguredFeature<?, ?> func_242731_b(int count) {
		return func_227228_a_(new ConfiguredPlacement<>((world, random, pos) -> Collections.nCopies(count, pos)));
	}

	/** A height from 0 up to (not including) max. */
	public ConfiguredFeature<?, ?> func_242733_d(int max) {
		return func_227228_a_(new ConfiguredPlacement<>((world, random, pos) -> Collections.singletonList(
				new BlockPos(pos.func_177958_n(), random.nextInt(max), pos.func_177952_p()))));
	}

	/** Spread over the 16 by 16 columns of the chunk from pos. */
	public ConfiguredFeature<?, ?> func_242728_a() {
		return func_227228_a_(ConfiguredPlacement.SQUARE);
	}

	/** Runs the placements from pos (the last added first), then the feature at each position they give. */
	public boolean place(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos) {
		List<BlockPos> positions = Collections.singletonList(pos);
		for (int i = placements.size() - 1; i >= 0; i--) {
			List<BlockPos> next = new ArrayList<>();
			for (BlockPos at : positions)
				next.addAll(placements.get(i).positions(world, random, at));
			positions = next;
		}
		boolean placed = false;
		for (BlockPos at : positions)
			placed |= feature.func_241855_a(world, generator, random, at, config);
		return placed;
	}
}
