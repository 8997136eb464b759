// Stand-in for Minecraft's ChunkGenerator: here it only decorates a chunk with the features of its biome.
package net.minecraft.world.gen;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.common.world.MobSpawnInfoBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class ChunkGenerator {
	private static final Map<ResourceLocation, BiomeGenerationSettingsBuilder> GENERATION = new HashMap<>();
	private static final Map<ResourceLocation, MobSpawnInfoBuilder> SPAWNS = new HashMap<>();

	/**
	 * The features a biome generates. Forge builds them when it loads the biome, by firing BiomeLoadingEvent on
	 * the game bus with the registered biome's own settings and spawns: the loader does so for each registered biome, and
	 * for a biome the stand-in has not registered (with no settings of its own) it is done the first time that
	 * biome is asked for.
	 */
	public static synchronized BiomeGenerationSettingsBuilder generationOf(ResourceLocation biome) {
		BiomeGenerationSettingsBuilder generation = GENERATION.get(biome);
		if (generation == null) {
			Biome registered = ForgeRegistries.BIOMES.getValue(biome);
			BiomeLoadingEvent event = registered != null
					? new BiomeLoadingEvent(biome, new BiomeGenerationSettingsBuilder(registered.func_242440_e()), new MobSpawnInfoBuilder(registered.getSpawns()))
					: new BiomeLoadingEvent(biome, new BiomeGenerationSettingsBuilder());
			MinecraftForge.EVENT_BUS.post(event);
			generation = event.getGeneration();
			GENERATION.put(biome, generation);
			SPAWNS.put(biome, event.getSpawns());
		}
		return generation;
	}

	/** The mobs a biome spawns, as loaded with its features. */
	public static synchronized MobSpawnInfoBuilder spawnsOf(ResourceLocation biome) {
		generationOf(biome);
		return SPAWNS.get(biome);
	}

	/** Decorates the chunk whose corner is pos: every feature of the biome there, stage by stage, placed from pos. */
	public void decorate(ISeedReader world, Random random, BlockPos pos) {
		BiomeGenerationSettingsBuilder generation = generationOf(world.func_201672_e().getBiomeName(pos));
		// One random runs through all features without reseeding, whereas Minecraft's reseeds it
		// per feature from the world seed, the stage and the feature's index, so results here
		// shift when features are added or reordered.
		for (GenerationStage.Decoration stage : GenerationStage.Decoration.values())
			for (Supplier<ConfiguredFeature<?, ?>> feature : generation.getFeatures(stage))
				feature.get().place(world, this, random, pos);
	}
}
