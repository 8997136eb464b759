// Stand-in for Minecraft's Goal: one piece of a mob's AI, added to a goal selector (the host does not run it).
package net.minecraft.entity.ai.goal;

/**
 * No methods, unlike Minecraft's Goal.
 */
public abstract class Goal {
}
