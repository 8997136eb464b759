// Stand-in for Minecraft's GoalSelector: the goals of a mob, by priority (the host runs no AI, so none is kept).
package net.minecraft.entity.ai.goal;

public class GoalSelector {
	/**
	 * Drops the goal.
	 */
	public void func_75776_a(int priority, Goal goal) {
	}
}
