// Stand-in for Forge's BiomeGenerationSettingsBuilder: a biome's generation settings, open to changes while the
// biome loads.
package net.minecraftforge.common.world;

public class BiomeGenerationSettingsBuilder {
}
