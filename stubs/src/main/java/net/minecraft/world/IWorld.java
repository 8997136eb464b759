// Stand-in for Minecraft's IWorld: a world that can be read and written.
package net.minecraft.world;

import java.util.Random;

import net.minecraft.util.math.BlockPos;

public interface IWorld extends IWorldReader, IWorldWriter {
	Random func_201674_k();

	/** Plays a world event (a sound or particles the client knows by number) at pos. */
	void func_217379_c(int type, BlockPos pos, int data);
}
