// Stand-in for Minecraft's TileEntity: the stand-in's blocks keep no block entities.
package net.minecraft.tileentity;

public abstract class TileEntity {
}
