// Stand-in for Minecraft's LootContext: what a drop is worked out in; the stand-in has no loot tables, so only the world is kept.
package net.minecraft.loot;

import net.minecraft.world.server.ServerWorld;

public class LootContext {
	public static class Builder {
		/**
		 * Drops the world, which Minecraft's builder keeps.
		 */
		public Builder(ServerWorld world) {
		}
	}
}
