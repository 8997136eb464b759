// Stand-in for Forge's ToolType: the kind of tool a block wants.
package net.minecraftforge.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ToolType {
	private static final Map<String, ToolType> VALUES = new ConcurrentHashMap<>();
	public static final ToolType AXE = get("axe");
	public static final ToolType HOE = get("hoe");
	public static final ToolType PICKAXE = get("pickaxe");
	public static final ToolType SHOVEL = get("shovel");

	private ToolType() {
	}

	public static ToolType get(String name) {
		// Unlike Forge, names are not checked for invalid characters.
		return VALUES.computeIfAbsent(name, n -> new ToolType());
	}
}
