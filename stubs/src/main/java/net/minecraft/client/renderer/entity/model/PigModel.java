// Stand-in for Minecraft's PigModel: a short-legged quadruped.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.entity.Entity;

public class PigModel<T extends Entity> extends QuadrupedModel<T> {
	public PigModel() {
		// No snout, unlike Minecraft's PigModel.
		super(6, 0.0F);
	}
}
