// Stand-in for Minecraft's MoodSoundAmbience: a sound played now and then in dark places of a biome.
package net.minecraft.world.biome;

import net.minecraft.util.SoundEvent;

public class MoodSoundAmbience {
	/**
	 * Keeps none of its arguments, unlike Minecraft's.
	 */
	public MoodSoundAmbience(SoundEvent sound, int tickDelay, int blockSearchExtent, double soundOffset) {
	}
}
