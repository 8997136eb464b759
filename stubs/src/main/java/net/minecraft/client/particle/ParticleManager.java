// Stand-in for Minecraft's ParticleManager: the client's particle factories and live particles. A factory's sprites come from assets/<ns>/particles/<path>.json, whose textures must exist under textures/particle/.
package net.minecraft.client.particle;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.common.io.ByteStreams;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleType;
import net.minecraft.util.ResourceLocation;

public class ParticleManager {
	private static final Pattern TEXTURE = Pattern.compile("\"([a-z0-9_.-]+:)?([a-z0-9_./-]+)\"");
	private final ClientWorld world;
	private final Map<ParticleType<?>, IParticleFactory<?>> factories = new HashMap<>();
	private final List<Particle> particles = new ArrayList<>();

	public ParticleManager(ClientWorld world) {
		this.world = world;
	}

	public <T extends IParticleData> void func_215234_a(ParticleType<T> type, IParticleMetaFactory<T> factory) {
		// Sprites are read and their textures checked when the factory is registered, not on
		// resource reload as in Minecraft.
		factories.put(type, factory.create(sprites(type.getRegistryName())));
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public Particle func_199280_a(IParticleData data, double x, double y, double z, double vx, double vy, double vz) {
		IParticleFactory factory = factories.get(data.func_197554_b());
		Particle particle = factory == null ? null : factory.func_199234_a(data, world, x, y, z, vx, vy, vz);
		if (particle != null)
			particles.add(particle);
		return particle;
	}

	/** Ticks the live particles and drops the expired ones. */
	public void func_78868_a() {
		particles.forEach(Particle::func_189213_a);
		particles.removeIf(p -> !p.func_187113_k());
	}

	private static IAnimatedSprite sprites(ResourceLocation type) {
		String json = read("assets/" + type.func_110624_b() + "/particles/" + type.func_110623_a() + ".json");
		List<TextureAtlasSprite> sprites = new ArrayList<>();
		Matcher m = TEXTURE.matcher(json.substring(json.indexOf('[')));
		while (m.find()) {
			ResourceLocation name = new ResourceLocation(m.group(1) == null ? "minecraft" : m.group(1).replace(":", ""), m.group(2));
			read("assets/" + name.func_110624_b() + "/textures/particle/" + name.func_110623_a() + ".png");
			sprites.add(new TextureAtlasSprite(name));
		}
		// Minecraft takes index age*(n-1)/maxAge; this one spreads sprites evenly and clamps, so
		// with 4 sprites and maxAge 8, age 2 gives sprite 1 here but 0 there.
		return (age, maxAge) -> sprites.get(maxAge <= 0 ? 0 : Math.min(sprites.size() - 1, age * sprites.size() / maxAge));
	}

	private static String read(String path) {
		try (InputStream in = ParticleManager.class.getClassLoader().getResourceAsStream(path)) {
			if (in == null)
				throw new IllegalStateException("Missing particle resource " + path);
			return new String(ByteStreams.toByteArray(in), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	@FunctionalInterface
	public interface IParticleMetaFactory<T extends IParticleData> {
		IParticleFactory<T> create(IAnimatedSprite sprites);
	}
}
