// Stand-in for Minecraft's TileEntity: the stand-in's blocks keep no block entities.
package net.minecraft.tileentity;

public abstract class TileEntity {

	// Saved, removed and loaded again, as procedures that swap a block's state do
	public net.minecraft.nbt.CompoundNBT func_189515_b(net.minecraft.nbt.CompoundNBT nbt) {
		// Adds nothing, while Minecraft writes the id and position.
		return nbt;
	}

	public void func_145843_s() {
	}

	public void func_230337_a_(net.minecraft.block.BlockState state, net.minecraft.nbt.CompoundNBT nbt) {
	}
}
