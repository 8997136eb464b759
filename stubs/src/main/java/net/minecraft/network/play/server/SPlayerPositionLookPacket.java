// Stand-in for Minecraft's SPlayerPositionLookPacket: tells a player where it is.
package net.minecraft.network.play.server;

public class SPlayerPositionLookPacket {
	public enum Flags {
		X, Y, Z, Y_ROT, X_ROT
	}
}
