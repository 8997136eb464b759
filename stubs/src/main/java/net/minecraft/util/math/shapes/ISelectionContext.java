// Stand-in for Minecraft's ISelectionContext: who a shape is asked for.
package net.minecraft.util.math.shapes;

/**
 * Empty here; Minecraft's interface declares query methods.
 */
public interface ISelectionContext {
}
