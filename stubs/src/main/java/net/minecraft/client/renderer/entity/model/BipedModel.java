// Stand-in for Minecraft's BipedModel: a humanoid of head, body, two arms and two legs, limbs swinging with the walk and the head following the look. The modelSize grows every box (armour layers).
package net.minecraft.client.renderer.entity.model;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.MathHelper;

public class BipedModel<T extends LivingEntity> extends SegmentedModel<T> {
	public ModelRenderer field_78116_c;
	public ModelRenderer field_178720_f;
	public ModelRenderer field_78115_e;
	public ModelRenderer field_178723_h;
	public ModelRenderer field_178724_i;
	public ModelRenderer field_178721_j;
	public ModelRenderer field_178722_k;

	public BipedModel(float modelSize) {
		this.field_78090_t = 64;
		this.field_78089_u = 64;
		field_78116_c = box(0, 0, -4, -8, -4, 8, 8, 8, 0, 0, 0, modelSize);
		field_178720_f = box(32, 0, -4, -8, -4, 8, 8, 8, 0, 0, 0, modelSize + 0.5F);
		field_78115_e = box(16, 16, -4, 0, -2, 8, 12, 4, 0, 0, 0, modelSize);
		field_178723_h = box(40, 16, -3, -2, -2, 4, 12, 4, -5, 2, 0, modelSize);
		field_178724_i = box(40, 16, -1, -2, -2, 4, 12, 4, 5, 2, 0, modelSize);
		field_178721_j = box(0, 16, -2, 0, -2, 4, 12, 4, -1.9F, 12, 0, modelSize);
		field_178722_k = box(0, 16, -2, 0, -2, 4, 12, 4, 1.9F, 12, 0, modelSize);
	}

	@Override
	public Iterable<ModelRenderer> func_225601_a_() {
		return ImmutableList.of(field_78116_c, field_178720_f, field_78115_e, field_178723_h, field_178724_i, field_178721_j, field_178722_k);
	}

	@Override
	public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Poses only head, arms and legs; Minecraft's BipedModel also handles sneaking, riding,
		// swimming, arm poses, swinging and the idle arm sway here.
		field_78116_c.field_78796_g = netHeadYaw * ((float) Math.PI / 180F);
		field_78116_c.field_78795_f = headPitch * ((float) Math.PI / 180F);
		field_178720_f.func_217177_a(field_78116_c);
		field_178723_h.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 2.0F * limbSwingAmount * 0.5F;
		field_178724_i.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
		field_178721_j.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		field_178722_k.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
	}

	/**
	 * Copies only part rotations and pivots; Minecraft also copies the arm poses and sneak flag.
	 */
	public void func_217148_a(BipedModel<T> other) {
		other.field_78116_c.func_217177_a(field_78116_c);
		other.field_178720_f.func_217177_a(field_178720_f);
		other.field_78115_e.func_217177_a(field_78115_e);
		other.field_178723_h.func_217177_a(field_178723_h);
		other.field_178724_i.func_217177_a(field_178724_i);
		other.field_178721_j.func_217177_a(field_178721_j);
		other.field_178722_k.func_217177_a(field_178722_k);
	}

	// The sneaking pose flag armour models copy from the wearer
	public boolean field_228270_o_;
}
