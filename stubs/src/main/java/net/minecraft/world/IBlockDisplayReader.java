// Stand-in for Minecraft's IBlockDisplayReader: a block reader that the client draws and tints from.
package net.minecraft.world;

/**
 * Empty here; Minecraft's adds shade, light and tint queries.
 */
public interface IBlockDisplayReader extends IBlockReader {
}
