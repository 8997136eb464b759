// Stand-in for Forge's MobSpawnInfoBuilder: a biome's spawn lists, open to changes while the biome loads.
package net.minecraftforge.common.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityClassification;
import net.minecraft.world.biome.MobSpawnInfo;

public class MobSpawnInfoBuilder extends MobSpawnInfo.Builder {
	/** Spawn lists with nothing in them yet, for a biome the host has no spawn info of. */
	public MobSpawnInfoBuilder() {
	}

	/** Starts from the biome's own spawn info. */
	public MobSpawnInfoBuilder(MobSpawnInfo orig) {
		super(orig);
	}

	public List<MobSpawnInfo.Spawners> getSpawner(EntityClassification classification) {
		return spawners.computeIfAbsent(classification, c -> new ArrayList<>());
	}
}
