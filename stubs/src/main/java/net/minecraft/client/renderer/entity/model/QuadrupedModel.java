// Stand-in for Minecraft's QuadrupedModel: head, body and four legs that swing with the walk.
package net.minecraft.client.renderer.entity.model;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

public class QuadrupedModel<T extends Entity> extends SegmentedModel<T> {
	protected ModelRenderer field_78150_a;
	protected ModelRenderer field_78148_b;
	protected ModelRenderer field_78149_c, field_78146_d, field_78147_e, field_78144_f;

	public QuadrupedModel(int legHeight, float delta) {
		field_78150_a = box(0, 0, -4, -4, -8, 8, 8, 8, 0, 18 - legHeight, -6, delta);
		field_78148_b = box(28, 8, -5, -10, -7, 10, 16, 8, 0, 17 - legHeight, 2, delta);
		field_78148_b.field_78795_f = (float) Math.PI / 2F;
		field_78149_c = box(0, 16, -2, 0, -2, 4, legHeight, 4, -3, 24 - legHeight, 7, delta);
		field_78146_d = box(0, 16, -2, 0, -2, 4, legHeight, 4, 3, 24 - legHeight, 7, delta);
		field_78147_e = box(0, 16, -2, 0, -2, 4, legHeight, 4, -3, 24 - legHeight, -5, delta);
		field_78144_f = box(0, 16, -2, 0, -2, 4, legHeight, 4, 3, 24 - legHeight, -5, delta);
	}

	@Override
	public Iterable<ModelRenderer> func_225601_a_() {
		// One list at full size; Minecraft's QuadrupedModel is an ageable model that draws a
		// baby's head and body at their own scales.
		return ImmutableList.of(field_78150_a, field_78148_b, field_78149_c, field_78146_d, field_78147_e, field_78144_f);
	}

	@Override
	public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		field_78150_a.field_78795_f = headPitch * ((float) Math.PI / 180F);
		field_78150_a.field_78796_g = netHeadYaw * ((float) Math.PI / 180F);
		field_78149_c.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		field_78146_d.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		field_78147_e.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		field_78144_f.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
	}
}
