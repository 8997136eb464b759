// Stand-in for Minecraft's DimensionRenderInfo: how the client draws a dimension's sky and fog, by the effects id its dimension type names.
package net.minecraft.client.world;

import it.unimi.dsi.fastutil.objects.Object2ObjectArrayMap;
import it.unimi.dsi.fastutil.objects.Object2ObjectMap;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;

public abstract class DimensionRenderInfo {
	private static final Object2ObjectMap<ResourceLocation, DimensionRenderInfo> field_239208_a_ = new Object2ObjectArrayMap<>();

	/**
	 * Keeps none of its arguments, which the game's class stores; nothing fills the map, so
	 * lookups give null.
	 */
	public DimensionRenderInfo(float cloudLevel, boolean hasGround, FogType fogType, boolean forceBrightLightmap, boolean constantAmbientLight) {
	}

	/** The fog colour, from the sky's colour and the sun's height. */
	public abstract Vector3d func_230494_a_(Vector3d color, float sunHeight);

	/** Whether the fog is thick at this column. */
	public abstract boolean func_230493_a_(int x, int y);

	/** The render info of an effects id, or null if none is registered under it. */
	public static DimensionRenderInfo forEffects(ResourceLocation effects) {
		return field_239208_a_.get(effects);
	}

	public enum FogType {
		NORMAL
	}
}
