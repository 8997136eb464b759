// Stand-in for Minecraft's ChickenModel: head, body, two legs and two wings that flap.
package net.minecraft.client.renderer.entity.model;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

public class ChickenModel<T extends Entity> extends SegmentedModel<T> {
	private final ModelRenderer head = box(0, 0, -2, -6, -2, 4, 6, 3, 0, 15, -4, 0);
	private final ModelRenderer body = box(0, 9, -3, -4, -3, 6, 8, 6, 0, 16, 0, 0);
	private final ModelRenderer rightLeg = box(26, 0, -1, 0, -3, 3, 5, 3, -2, 19, 1, 0);
	private final ModelRenderer leftLeg = box(26, 0, -1, 0, -3, 3, 5, 3, 1, 19, 1, 0);
	private final ModelRenderer rightWing = box(24, 13, 0, 0, -3, 1, 4, 6, -4, 13, 0, 0);
	private final ModelRenderer leftWing = box(24, 13, -1, 0, -3, 1, 4, 6, 4, 13, 0, 0);

	public ChickenModel() {
		body.field_78795_f = (float) Math.PI / 2F;
	}

	@Override
	public Iterable<ModelRenderer> func_225601_a_() {
		// No bill or wattle, and babies draw at full size, unlike Minecraft's ChickenModel, an
		// ageable model with both.
		return ImmutableList.of(head, body, rightLeg, leftLeg, rightWing, leftWing);
	}

	@Override
	public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		head.field_78795_f = headPitch * ((float) Math.PI / 180F);
		head.field_78796_g = netHeadYaw * ((float) Math.PI / 180F);
		rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		leftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		rightWing.field_78808_h = ageInTicks;
		leftWing.field_78808_h = -ageInTicks;
	}
}
