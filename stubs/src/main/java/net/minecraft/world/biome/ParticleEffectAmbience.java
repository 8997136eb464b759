// Stand-in for Minecraft's ParticleEffectAmbience: a particle that floats in a biome's air at some chance.
package net.minecraft.world.biome;

import net.minecraft.particles.IParticleData;

public class ParticleEffectAmbience {
	/**
	 * Keeps none of its arguments, unlike Minecraft's.
	 */
	public ParticleEffectAmbience(IParticleData particle, float probability) {
	}
}
