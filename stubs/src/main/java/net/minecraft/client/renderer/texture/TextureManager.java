// Stand-in for Minecraft's TextureManager: loads textures from the classpath (assets/<namespace>/<path>) and fails on a missing one, as the game does.
package net.minecraft.client.renderer.texture;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	private final Set<ResourceLocation> loaded = new HashSet<>();

	public synchronized void func_110577_a(ResourceLocation texture) {
		// Binds nothing; it only checks that the file exists on the classpath.
		if (loaded.contains(texture) || AtlasTexture.field_110575_b.equals(texture))
			return;
		String path = "assets/" + texture.func_110624_b() + "/" + texture.func_110623_a();
		if (TextureManager.class.getClassLoader().getResource(path) == null)
			throw new IllegalStateException("Missing texture " + texture + " (" + path + ")");
		loaded.add(texture);
	}
}
