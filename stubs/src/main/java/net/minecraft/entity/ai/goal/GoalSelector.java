// Stand-in for Minecraft's GoalSelector: the goals of a mob, by priority.
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

public class GoalSelector {
	private final List<PrioritizedGoal> goals = new ArrayList<>();

	public void func_75776_a(int priority, Goal goal) {
		goals.add(new PrioritizedGoal(priority, goal));
	}

	/** The goals held, lowest priority number first (goals of equal priority in the order added). */
	public Stream<PrioritizedGoal> getGoals() {
		return goals.stream().sorted(Comparator.comparingInt(PrioritizedGoal::getPriority));
	}
}
