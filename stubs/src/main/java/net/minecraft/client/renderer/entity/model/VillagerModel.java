// Stand-in for Minecraft's VillagerModel: head, robed body, folded arms and two legs.
package net.minecraft.client.renderer.entity.model;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

public class VillagerModel<T extends Entity> extends SegmentedModel<T> {
	private final ModelRenderer head, body, arms, rightLeg, leftLeg;

	public VillagerModel(float scale) {
		this.field_78090_t = 64;
		this.field_78089_u = 64;
		head = box(0, 0, -4, -10, -4, 8, 10, 8, 0, 0, 0, scale);
		body = box(16, 20, -4, 0, -3, 8, 12, 6, 0, 0, 0, scale);
		arms = box(44, 22, -8, -2, -2, 16, 4, 4, 0, 3, -1, scale);
		rightLeg = box(0, 22, -2, 0, -2, 4, 12, 4, -2, 12, 0, scale);
		leftLeg = box(0, 22, -2, 0, -2, 4, 12, 4, 2, 12, 0, scale);
	}

	@Override
	public Iterable<ModelRenderer> func_225601_a_() {
		// No nose, robe overlay or hat, which Minecraft's VillagerModel adds.
		return ImmutableList.of(head, body, arms, rightLeg, leftLeg);
	}

	@Override
	public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		head.field_78796_g = netHeadYaw * ((float) Math.PI / 180F);
		head.field_78795_f = headPitch * ((float) Math.PI / 180F);
		rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount * 0.5F;
		leftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount * 0.5F;
	}
}
