// Stand-in for Minecraft's IVertexBuilder: takes the vertices of what is drawn.
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {
	/** One vertex: position, colour, texture, overlay, light and normal. */
	void func_225588_a_(float x, float y, float z, float red, float green, float blue, float alpha, float u, float v, int overlay, int light,
			float nx, float ny, float nz);
}
