// Stand-in for Minecraft's ParticleTypes: the vanilla particles the mod shows.
package net.minecraft.particles;

public class ParticleTypes {
	public static final BasicParticleType field_197597_H = new BasicParticleType(false);
	public static final BasicParticleType field_197632_y = new BasicParticleType(false);

	// Rain and ash, floating in biomes' air
	public static final BasicParticleType field_197600_K = new BasicParticleType(false);
	public static final BasicParticleType field_239813_am_ = new BasicParticleType(false);
}
