// Stand-in for Minecraft's SoundCategory: the volume slider a sound plays under.
package net.minecraft.util;

public enum SoundCategory {
	/**
	 * Lacks Minecraft's MASTER, MUSIC, WEATHER and VOICE, so the ordinals differ.
	 */
	RECORDS, BLOCKS, HOSTILE, NEUTRAL, PLAYERS, AMBIENT
}
