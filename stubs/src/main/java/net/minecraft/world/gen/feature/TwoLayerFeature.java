// Stand-in for Minecraft's TwoLayerFeature: the room a tree needs, below and above a height limit. The stand-in's trees are placed without checking it.
package net.minecraft.world.gen.feature;

public class TwoLayerFeature {
	/**
	 * The arguments are dropped, unlike Minecraft's class, which keeps them.
	 */
	public TwoLayerFeature(int limit, int lowerSize, int upperSize) {
	}
}
