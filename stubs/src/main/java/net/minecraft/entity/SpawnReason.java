// Stand-in for Minecraft's SpawnReason: why an entity came into the world.
package net.minecraft.entity;

public enum SpawnReason {
	/**
	 * A few of Minecraft's reasons.
	 */
	NATURAL, SPAWN_EGG, MOB_SUMMONED
}
