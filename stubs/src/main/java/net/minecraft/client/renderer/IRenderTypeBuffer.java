// Stand-in for Minecraft's IRenderTypeBuffer: a vertex buffer per render type. Impl records what is drawn, and, like the game, fails on a texture missing from the classpath (assets/<namespace>/<path>).
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;

public interface IRenderTypeBuffer {
	IVertexBuilder getBuffer(RenderType type);

	class Impl implements IRenderTypeBuffer {
		private final Map<RenderType, List<float[]>> vertices = new LinkedHashMap<>();
		private final List<ItemStack> items = new ArrayList<>();

		@Override
		public IVertexBuilder getBuffer(RenderType type) {
			if (type.getTexture() != null)
				Minecraft.func_71410_x().func_110434_K().func_110577_a(type.getTexture());
			List<float[]> list = vertices.computeIfAbsent(type, t -> new ArrayList<>());
			// Color, overlay and normal are discarded; unlike Minecraft's buffer, nothing is
			// batched or flushed for drawing.
			return (x, y, z, r, g, b, a, u, v, overlay, light, nx, ny, nz) -> list.add(new float[] { x, y, z, u, v, light });
		}

		/** The vertices drawn with each render type, each as {x, y, z, u, v, light}. */
		public Map<RenderType, List<float[]>> getVertices() {
			return vertices;
		}

		/** Items drawn as sprites or held items. */
		public List<ItemStack> getItems() {
			return items;
		}

		public void recordItem(ItemStack stack) {
			items.add(stack);
		}
	}
}
