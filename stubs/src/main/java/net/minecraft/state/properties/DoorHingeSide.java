// Stand-in for Minecraft's DoorHingeSide.
package net.minecraft.state.properties;

import net.minecraft.util.IStringSerializable;

public enum DoorHingeSide implements IStringSerializable {
	LEFT, RIGHT;

	@Override
	public String func_176610_l() {
		return name().toLowerCase();
	}
}
