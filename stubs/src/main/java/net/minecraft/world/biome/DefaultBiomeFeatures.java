// Stand-in for Minecraft's DefaultBiomeFeatures: the vanilla features biomes share. The stand-in generates no vanilla ores, lakes or frozen top layer, so only the carvers are added.
package net.minecraft.world.biome;

import net.minecraft.world.gen.carver.WorldCarver;

public class DefaultBiomeFeatures {
	/** The cave and canyon carvers. */
	public static void func_243738_d(BiomeGenerationSettings.Builder builder) {
		// Adds bare carvers with no stage, whereas Minecraft's adds configured carvers to the air
		// carving stage.
		builder.addCarver(WorldCarver.field_222709_a);
		builder.addCarver(WorldCarver.field_222711_c);
	}

	/** The overworld ores. */
	public static void func_243750_j(BiomeGenerationSettings.Builder builder) {
	}

	/** Ice and snow on the cold top layer. */
	public static void func_243730_an(BiomeGenerationSettings.Builder builder) {
	}

	/** Water and lava lakes. */
	public static void func_243742_f(BiomeGenerationSettings.Builder builder) {
	}
}
