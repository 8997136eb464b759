// Stand-in for Minecraft's CreeperModel: head, body and four short legs.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.entity.Entity;

public class CreeperModel<T extends Entity> extends QuadrupedModel<T> {
	public CreeperModel() {
		// Reuses the quadruped's boxes; Minecraft's CreeperModel has its own upright parts.
		super(6, 0.0F);
		field_78148_b.field_78795_f = 0.0F;
		field_78148_b.func_78793_a(0, 6, 0);
		field_78150_a.func_78793_a(0, 6, 0);
	}
}
