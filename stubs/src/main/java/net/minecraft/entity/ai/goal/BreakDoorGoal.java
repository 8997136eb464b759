// Stand-in for Minecraft's BreakDoorGoal: breaks doors on the mob's way, on the difficulties allowed.
package net.minecraft.entity.ai.goal;

import java.util.function.Predicate;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.Difficulty;

public class BreakDoorGoal extends Goal {
	/**
	 * Ignores mob and difficulties.
	 */
	public BreakDoorGoal(MobEntity mob, Predicate<Difficulty> difficulties) {
	}
}
