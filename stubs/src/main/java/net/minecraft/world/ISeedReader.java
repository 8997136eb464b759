// Stand-in for Minecraft's ISeedReader: the world a feature generates into.
package net.minecraft.world;

/**
 * Empty here; Minecraft's adds the world seed.
 */
public interface ISeedReader extends IServerWorld {
}
