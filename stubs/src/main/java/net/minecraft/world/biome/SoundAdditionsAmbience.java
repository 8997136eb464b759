// Stand-in for Minecraft's SoundAdditionsAmbience: a sound added to a biome's ambience at some chance per tick.
package net.minecraft.world.biome;

import net.minecraft.util.SoundEvent;

public class SoundAdditionsAmbience {
	/**
	 * Keeps none of its arguments, unlike Minecraft's.
	 */
	public SoundAdditionsAmbience(SoundEvent sound, double tickChance) {
	}
}
