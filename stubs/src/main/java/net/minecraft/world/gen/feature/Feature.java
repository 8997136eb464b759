// Stand-in for Minecraft's Feature: something generated into the world at a position.
package net.minecraft.world.gen.feature;

import java.util.Random;

import com.mojang.serialization.Codec;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Feature<FC extends IFeatureConfig> extends ForgeRegistryEntry<Feature<?>> {
	/**
	 * The codec is dropped, whereas Minecraft's feature keeps it for its configured-feature codec.
	 */
	public Feature(Codec<FC> codec) {
	}

	/** Generates at pos; true if anything was placed. */
	public abstract boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, FC config);

	public ConfiguredFeature<FC, ?> func_225566_b_(FC config) {
		return new ConfiguredFeature<>(this, config);
	}

	// Trees, and the air check of tree decorators
	public static final Feature<BaseTreeFeatureConfig> field_236291_c_ = new TreeFeature(null);

	/** Whether the block at pos is air. */
	public static boolean func_236297_b_(net.minecraft.world.IWorldReader world, BlockPos pos) {
		return world.func_175623_d(pos);
	}
}
