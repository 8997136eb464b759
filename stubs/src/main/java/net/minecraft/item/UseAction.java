// Stand-in for Minecraft's UseAction: how an item is held while used.
package net.minecraft.item;

public enum UseAction {
	/**
	 * Minecraft also has DRINK, BLOCK, SPEAR and CROSSBOW.
	 */
	NONE, EAT, BOW
}
