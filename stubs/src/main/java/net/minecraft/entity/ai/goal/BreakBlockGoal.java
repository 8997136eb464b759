// Stand-in for Minecraft's BreakBlockGoal: seeks out blocks of one kind and breaks them.
package net.minecraft.entity.ai.goal;

import net.minecraft.block.Block;
import net.minecraft.entity.CreatureEntity;

public class BreakBlockGoal extends Goal {
	private final Block block;
	private final CreatureEntity mob;

	public BreakBlockGoal(Block block, CreatureEntity mob, double speed, int yMax) {
		this.block = block;
		this.mob = mob;
	}

	public Block getBlock() {
		return block;
	}
}
