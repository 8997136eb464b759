// Stand-in for Minecraft's IParticleData: a particle type with its options, as sent to the world.
package net.minecraft.particles;

public interface IParticleData {
	ParticleType<?> func_197554_b();
}
