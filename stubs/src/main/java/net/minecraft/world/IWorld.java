// Stand-in for Minecraft's IWorld: a world that can be read and written.
package net.minecraft.world;

import java.util.Random;

public interface IWorld extends IWorldReader, IWorldWriter {
	Random func_201674_k();
}
