// Stand-in for Minecraft's GenerationStage: the steps of generating a chunk.
package net.minecraft.world.gen;

public class GenerationStage {
	/** The decoration steps, in the order a chunk is decorated. */
	public enum Decoration {
		/**
		 * Only two of Minecraft's decoration stages.
		 */
		UNDERGROUND_ORES, VEGETAL_DECORATION;
	}
}
