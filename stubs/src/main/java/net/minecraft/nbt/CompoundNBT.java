// Stand-in for Minecraft's CompoundNBT: a tag of named values.
package net.minecraft.nbt;

/**
 * Holds no values, unlike Minecraft's CompoundNBT.
 */
public class CompoundNBT {
}
