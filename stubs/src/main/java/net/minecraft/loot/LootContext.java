// Stand-in for Minecraft's LootContext: the world and parameters a drop is worked out from.
package net.minecraft.loot;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.world.server.ServerWorld;

public class LootContext {
	public static class Builder {
		private final ServerWorld world;
		private final Map<LootParameter<?>, Object> params = new HashMap<>();
		private Random random;

		public Builder(ServerWorld world) {
			this.world = world;
		}

		public <T> Builder func_216015_a(LootParameter<T> param, T value) {
			params.put(param, value);
			return this;
		}

		public <T> Builder func_216021_b(LootParameter<T> param, T value) {
			if (value == null)
				params.remove(param);
			else
				params.put(param, value);
			return this;
		}

		public Builder func_216023_a(Random random) {
			this.random = random;
			return this;
		}
	}
}
