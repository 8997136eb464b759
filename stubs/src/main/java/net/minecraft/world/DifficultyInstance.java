// Stand-in for Minecraft's DifficultyInstance: the difficulty at a place and time.
package net.minecraft.world;

public class DifficultyInstance {
	private final Difficulty difficulty;

	/**
	 * Keeps only the difficulty; Minecraft's also weighs world time, chunk inhabited time and moon
	 * phase.
	 */
	public DifficultyInstance(Difficulty difficulty) {
		this.difficulty = difficulty;
	}
}
