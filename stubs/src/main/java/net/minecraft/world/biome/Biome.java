// Stand-in for Minecraft's Biome: a biome's climate, ambience, spawns and generation settings (the stand-in has no weather: the climate only tints plants).
package net.minecraft.world.biome;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Biome extends ForgeRegistryEntry<Biome> {
	private final BiomeAmbience ambience;
	private final MobSpawnInfo spawns;
	private final BiomeGenerationSettings generation;
	private final float temperature, downfall;

	/**
	 * Precipitation, category, depth and scale are checked by the builder but not kept here,
	 * unlike Minecraft's biome, which keeps them.
	 */
	private Biome(Builder b) {
		this.temperature = b.temperature;
		this.downfall = b.downfall;
		this.ambience = b.ambience;
		this.spawns = b.spawns;
		this.generation = b.generation;
	}

	public BiomeGenerationSettings func_242440_e() {
		return generation;
	}

	public MobSpawnInfo getSpawns() {
		return spawns;
	}

	/** The biome's own grass tint, else the climate's. */
	public int func_225528_a_(double x, double z) {
		// x and z go unused in this stub, whereas Minecraft's passes the tint through the biome's
		// grass colour modifier.
		return ambience.grassColor != null ? ambience.grassColor : net.minecraft.world.GrassColors.func_77480_a(temperature, downfall);
	}

	/** The biome's own foliage tint, else the default leaf colour. */
	public int func_225527_a_() {
		// Minecraft's falls back to a tint worked out from the climate, not to the default leaf
		// colour.
		return ambience.foliageColor != null ? ambience.foliageColor : net.minecraft.world.FoliageColors.func_77468_c();
	}

	public enum RainType {
		NONE, RAIN
	}

	public enum Category {
		NONE
	}

	/** Every part must be set before func_242455_a builds the biome. */
	public static class Builder {
		private RainType precipitation;
		private Category category;
		private Float depth, scale, temperature, downfall;
		private BiomeAmbience ambience;
		private MobSpawnInfo spawns;
		private BiomeGenerationSettings generation;

		public Builder func_205415_a(RainType precipitation) {
			this.precipitation = precipitation;
			return this;
		}

		public Builder func_205419_a(Category category) {
			this.category = category;
			return this;
		}

		public Builder func_205421_a(float depth) {
			this.depth = depth;
			return this;
		}

		public Builder func_205420_b(float scale) {
			this.scale = scale;
			return this;
		}

		public Builder func_205414_c(float temperature) {
			this.temperature = temperature;
			return this;
		}

		public Builder func_205417_d(float downfall) {
			this.downfall = downfall;
			return this;
		}

		public Builder func_235097_a_(BiomeAmbience ambience) {
			this.ambience = ambience;
			return this;
		}

		public Builder func_242458_a(MobSpawnInfo spawns) {
			this.spawns = spawns;
			return this;
		}

		public Builder func_242457_a(BiomeGenerationSettings generation) {
			this.generation = generation;
			return this;
		}

		public Biome func_242455_a() {
			if (precipitation == null || category == null || depth == null || scale == null || temperature == null || downfall == null || ambience == null
					|| spawns == null || generation == null)
				throw new IllegalStateException("A biome needs its climate, ambience, spawns and generation settings");
			return new Biome(this);
		}
	}
}
