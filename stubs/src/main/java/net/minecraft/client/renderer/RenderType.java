// Stand-in for Minecraft's RenderType: a named way of drawing, optionally bound to a texture.
package net.minecraft.client.renderer;

import net.minecraft.util.ResourceLocation;

public class RenderType {
	private static final RenderType CUTOUT = new RenderType("cutout", null);
	private static final RenderType TRANSLUCENT = new RenderType("translucent", null);

	private final String name;
	private final ResourceLocation texture;

	/**
	 * Keeps only a name and texture; Minecraft's RenderType also takes a vertex format, draw mode,
	 * buffer size and setup and teardown actions.
	 */
	protected RenderType(String name, ResourceLocation texture) {
		this.name = name;
		this.texture = texture;
	}

	public static RenderType func_228643_e_() {
		return CUTOUT;
	}

	public static RenderType func_228645_f_() {
		return TRANSLUCENT;
	}

	private static final java.util.Map<String, RenderType> TEXTURED = new java.util.HashMap<>();

	private static synchronized RenderType textured(String name, ResourceLocation texture) {
		return TEXTURED.computeIfAbsent(name + "|" + texture, k -> new RenderType(name, texture));
	}

	public static RenderType func_228634_a_(ResourceLocation texture) {
		return textured("entity_cutout_no_cull", texture);
	}

	public static RenderType func_228638_b_(ResourceLocation texture) {
		return textured("entity_cutout", texture);
	}

	public static RenderType func_228652_i_(ResourceLocation texture) {
		return textured("eyes", texture);
	}

	public String getName() {
		return name;
	}

	/** The texture this type draws with, or null for block layers. */
	public ResourceLocation getTexture() {
		return texture;
	}

	@Override
	public String toString() {
		return name + (texture != null ? "[" + texture + "]" : "");
	}
}
