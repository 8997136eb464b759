// Stand-in for Minecraft's ServerWorld: the server side of one dimension.
package net.minecraft.world.server;

import net.minecraft.util.RegistryKey;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;

public class ServerWorld extends World implements ISeedReader {
	/** The world's random starts the same each run: the stand-in has no world seed. */
	public ServerWorld(RegistryKey<World> dimension) {
		super(dimension, false);
		field_73012_v.setSeed(0L);
	}

	@Override
	public ServerWorld func_201672_e() {
		return this;
	}

	// Particles sent to the players near a point (recorded)
	public <T extends net.minecraft.particles.IParticleData> int func_195598_a(T type, double x, double y, double z, int count, double xOffset, double yOffset,
			double zOffset, double speed) {
		// Records the type count times and returns count, while Minecraft's sends one packet to
		// each nearby player and returns how many it reached.
		for (int i = 0; i < count; i++)
			particles.add(type);
		return count;
	}

	// One world tick: every block that ticks randomly gets one random tick, then the entities tick
	public void tick() {
		for (java.util.Map.Entry<net.minecraft.util.math.BlockPos, net.minecraft.block.BlockState> e : new java.util.ArrayList<>(getBlocks().entrySet()))
			if (func_180495_p(e.getKey()) == e.getValue() && e.getValue().func_204519_t())
				e.getValue().func_227034_b_(this, e.getKey(), field_73012_v);
		for (net.minecraft.entity.Entity entity : getEntities())
			if (!entity.field_70128_L && entity.field_70170_p == this)
				entity.func_70071_h_();
	}

	// The server a world belongs to, and the dimension effects its dimension type names
	private net.minecraft.server.MinecraftServer server;
	private net.minecraft.util.ResourceLocation effects;

	public ServerWorld(net.minecraft.server.MinecraftServer server, RegistryKey<World> dimension, net.minecraft.util.ResourceLocation effects) {
		this(dimension);
		this.server = server;
		this.effects = effects;
	}

	@Override
	public net.minecraft.server.MinecraftServer func_73046_m() {
		return server;
	}

	/** The id of the sky and fog effects the client draws this world with. */
	public net.minecraft.util.ResourceLocation getEffects() {
		return effects;
	}
}
