// Stand-in for Forge's IItemHandler: an inventory offered as a capability.
package net.minecraftforge.items;

/**
 * Declares no methods here, whereas Forge's interface declares slot, insert and extract methods.
 */
public interface IItemHandler {
}
