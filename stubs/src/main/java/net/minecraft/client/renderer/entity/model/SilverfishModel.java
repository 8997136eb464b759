// Stand-in for Minecraft's SilverfishModel: a chain of body segments that sway as it moves.
package net.minecraft.client.renderer.entity.model;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

public class SilverfishModel<T extends Entity> extends SegmentedModel<T> {
	private final List<ModelRenderer> segments = new ArrayList<>();

	public SilverfishModel() {
		// Seven same-sized segments and no shell layers; Minecraft's SilverfishModel sizes each
		// segment and adds three.
		for (int i = 0; i < 7; i++)
			segments.add(box(0, i * 4, -1.5F, 0, -1, 3, 3, 2, 0, 21, i * 2 - 7, 0));
	}

	@Override
	public Iterable<ModelRenderer> func_225601_a_() {
		return segments;
	}

	@Override
	public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		for (int i = 0; i < segments.size(); i++)
			segments.get(i).field_78796_g = MathHelper.func_76134_b(ageInTicks * 0.9F + i * 0.15F * (float) Math.PI) * (float) Math.PI * 0.05F
					* (1 + Math.abs(i - 2));
	}
}
