// Stand-in for Minecraft's IPacket: the stand-in sends no packets, so this only carries a type.
package net.minecraft.network;

/**
 * Declares no methods, unlike Minecraft's IPacket.
 */
public interface IPacket<T> {
}
