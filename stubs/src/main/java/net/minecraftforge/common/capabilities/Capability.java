// Stand-in for Forge's Capability: a kind of extra interface an object may offer.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
