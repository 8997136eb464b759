// Stand-in for Minecraft's Rarity.
package net.minecraft.item;

public enum Rarity {
	COMMON, RARE
}
