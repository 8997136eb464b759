// Stand-in for Minecraft's PlayerAbilities.
package net.minecraft.entity.player;

/**
 * Only two of Minecraft's flags.
 */
public class PlayerAbilities {
	public boolean field_75098_d;

	// Whether the player may change the world (not in adventure mode)
	public boolean field_75099_e = true;
}
