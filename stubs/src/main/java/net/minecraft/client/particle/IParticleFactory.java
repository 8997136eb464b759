// Stand-in for Minecraft's IParticleFactory: makes the client particle for a particle type's data.
package net.minecraft.client.particle;

import net.minecraft.client.world.ClientWorld;
import net.minecraft.particles.IParticleData;

public interface IParticleFactory<T extends IParticleData> {
	Particle func_199234_a(T data, ClientWorld world, double x, double y, double z, double vx, double vy, double vz);
}
