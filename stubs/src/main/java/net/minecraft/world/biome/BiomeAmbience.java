// Stand-in for Minecraft's BiomeAmbience: a biome's colours, particles and sounds. The stand-in draws no sky or water, so it keeps the plant tints (and plays no sounds).
package net.minecraft.world.biome;

import net.minecraft.util.SoundEvent;

public class BiomeAmbience {
	final Integer foliageColor, grassColor;

	private BiomeAmbience(Builder b) {
		this.foliageColor = b.foliageColor;
		this.grassColor = b.grassColor;
	}

	/** Fog, water, water fog and sky colours must be set before func_235238_a_ builds. */
	public static class Builder {
		private Integer fogColor, waterColor, waterFogColor, skyColor, foliageColor, grassColor;

		public Builder func_235239_a_(int color) {
			this.fogColor = color;
			return this;
		}

		public Builder func_235246_b_(int color) {
			this.waterColor = color;
			return this;
		}

		public Builder func_235248_c_(int color) {
			this.waterFogColor = color;
			return this;
		}

		public Builder func_242539_d(int color) {
			this.skyColor = color;
			return this;
		}

		/** The foliage tint, over the climate's. */
		public Builder func_242540_e(int color) {
			this.foliageColor = color;
			return this;
		}

		/** The grass tint, over the climate's. */
		public Builder func_242541_f(int color) {
			this.grassColor = color;
			return this;
		}

		/**
		 * Ignores its argument, as do the three sound setters below, whereas Minecraft's builder
		 * keeps each one in the ambience.
		 */
		public Builder func_235244_a_(ParticleEffectAmbience particle) {
			return this;
		}

		public Builder func_235241_a_(SoundEvent sound) {
			return this;
		}

		public Builder func_235243_a_(MoodSoundAmbience sound) {
			return this;
		}

		public Builder func_235242_a_(SoundAdditionsAmbience sound) {
			return this;
		}

		public BiomeAmbience func_235238_a_() {
			if (fogColor == null || waterColor == null || waterFogColor == null || skyColor == null)
				throw new IllegalStateException("Missing fog, water, water fog or sky colour of the biome ambience");
			return new BiomeAmbience(this);
		}
	}
}
