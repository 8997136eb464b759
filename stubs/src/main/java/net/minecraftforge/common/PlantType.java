// Stand-in for Forge's PlantType: the soil rule a plant follows.
package net.minecraftforge.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PlantType {
	private static final Map<String, PlantType> VALUES = new ConcurrentHashMap<>();
	public static final PlantType PLAINS = get("plains");
	public static final PlantType BEACH = get("beach");

	private PlantType() {
	}

	public static PlantType get(String name) {
		// Unlike Forge, invalid names are not rejected.
		return VALUES.computeIfAbsent(name, n -> new PlantType());
	}
}
