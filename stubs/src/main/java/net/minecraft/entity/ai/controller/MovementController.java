// Stand-in for Minecraft's MovementController: moves a mob toward where its AI wants it.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;

/**
 * Has no tick, so it moves nothing.
 */
public class MovementController {
	protected final MobEntity field_75648_a;

	public MovementController(MobEntity mob) {
		this.field_75648_a = mob;
	}
}
