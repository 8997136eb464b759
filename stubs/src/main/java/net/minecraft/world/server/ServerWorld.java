// Stand-in for Minecraft's ServerWorld: the server side of one dimension.
package net.minecraft.world.server;

import net.minecraft.util.RegistryKey;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;

public class ServerWorld extends World implements ISeedReader {
	private final long seed;

	public ServerWorld(RegistryKey<World> dimension) {
		this(dimension, 0L);
	}

	public ServerWorld(RegistryKey<World> dimension, long seed) {
		super(dimension, false);
		this.seed = seed;
		field_73012_v.setSeed(seed);
	}

	@Override
	public ServerWorld func_201672_e() {
		return this;
	}

	@Override
	public long func_72905_C() {
		return seed;
	}

	// issue 3: particles sent to the players near a point (recorded)
	public <T extends net.minecraft.particles.IParticleData> int func_195598_a(T type, double x, double y, double z, int count, double xOffset, double yOffset,
			double zOffset, double speed) {
		for (int i = 0; i < count; i++)
			particles.add(type);
		return count;
	}
}
