// Stand-in for Minecraft's ChunkGenerator: here it only decorates a chunk with the features of its biome.
package net.minecraft.world.gen;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;

public class ChunkGenerator {
	private static final Map<ResourceLocation, BiomeGenerationSettingsBuilder> GENERATION = new HashMap<>();

	/**
	 * The features a biome generates. Forge builds them when it loads the biome, by firing BiomeLoadingEvent on
	 * the game bus; the stand-in has no biome list to load, so it does so the first time a biome is asked for.
	 */
	public static synchronized BiomeGenerationSettingsBuilder generationOf(ResourceLocation biome) {
		BiomeGenerationSettingsBuilder generation = GENERATION.get(biome);
		if (generation == null) {
			BiomeLoadingEvent event = new BiomeLoadingEvent(biome, new BiomeGenerationSettingsBuilder());
			MinecraftForge.EVENT_BUS.post(event);
			generation = event.getGeneration();
			GENERATION.put(biome, generation);
		}
		return generation;
	}

	/** Decorates the chunk whose corner is pos: every feature of the biome there, stage by stage, placed from pos. */
	public void decorate(ISeedReader world, Random random, BlockPos pos) {
		BiomeGenerationSettingsBuilder generation = generationOf(world.func_201672_e().getBiomeName(pos));
		for (GenerationStage.Decoration stage : GenerationStage.Decoration.values())
			for (Supplier<ConfiguredFeature<?, ?>> feature : generation.getFeatures(stage))
				feature.get().place(world, this, random, pos);
	}
}
