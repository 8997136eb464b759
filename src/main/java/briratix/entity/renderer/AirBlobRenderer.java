/*
 * Supplies client rendering for AirBlobEntity: a mob renderer bound to the sky_blob texture, using
 * a small hand-built model. ModelRegisterHandler binds the factory to the entity type when
 * ModelRegistryEvent fires. Modelblob creates four parts once in its constructor, turns the head
 * and swings the arms in func_225597_a_, and draws all four parts with no extra layers.
 */
package briratix.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import briratix.entity.AirBlobEntity;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class AirBlobRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each factory call builds a new Modelblob, so renderers do not share a model.
			RenderingRegistry.registerEntityRenderingHandler(AirBlobEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelblob(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("moron_mobs:textures/sky_blob.png");
					}
				};
			});
		}
	}
	public static class Modelblob extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer Arm1;
		private final ModelRenderer Arm2;

		public Modelblob() {
			field_78090_t = 64;
			field_78089_u = 64;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 23.0F, 0.0F);
			// All seven head boxes sit on one part, so they move together with the head angles.
			// The five small boxes start at z -3.9, which is 0.1 inside the -4.0 start of the 8 by
			// 7 by 8 box.
			head.func_78784_a(35, 42).func_228303_a_(-2.0F, -6.0F, -3.9F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			head.func_78784_a(35, 42).func_228303_a_(1.0F, -5.0F, -3.9F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			head.func_78784_a(35, 42).func_228303_a_(-2.0F, -3.0F, -3.9F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			head.func_78784_a(35, 42).func_228303_a_(1.0F, -3.0F, -3.9F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			head.func_78784_a(48, 43).func_228303_a_(-1.0F, -2.0F, -3.9F, 2.0F, 1.0F, 1.0F, 0.0F, false);
			head.func_78784_a(0, 15).func_228303_a_(-4.0F, -7.0F, -4.0F, 8.0F, 7.0F, 8.0F, 0.0F, false);
			head.func_78784_a(0, 0).func_228303_a_(-3.0F, -8.0F, -3.0F, 6.0F, 1.0F, 6.0F, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			body.func_78784_a(0, 53).func_228303_a_(-5.0F, -1.0F, -5.0F, 10.0F, 1.0F, 10.0F, 0.0F, false);

			Arm1 = new ModelRenderer(this);
			// Mirrors Arm2. Here x -4 with a box start of -2 and width 2 gives -6 to -4; Arm2 uses
			// 4 with a start of 0, giving 4 to 6.
			Arm1.func_78793_a(-4.0F, 20.0F, 0.0F);
			Arm1.func_78784_a(56, 24).func_228303_a_(-2.0F, -1.0F, -1.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);

			Arm2 = new ModelRenderer(this);
			Arm2.func_78793_a(4.0F, 20.0F, 0.0F);
			Arm2.func_78784_a(56, 24).func_228303_a_(0.0F, -1.0F, -1.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red,
				float green, float blue, float alpha) {
			// The color arguments are ignored; the parts are drawn in order with the given light
			// and overlay.
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Arm1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Arm2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch) {
			// Only the head and arms are posed; body stays fixed. Dividing by 180/π turns degrees
			// into radians, so a headPitch of 45 gives about 0.785.
			head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Arm2's argument is offset by π from Arm1's, and both are scaled by limbSwingAmount,
			// so the arms rest at 0 when the amount is 0.
			Arm2.field_78795_f = MathHelper.func_76134_b(limbSwing * (float) 0.6662 + (float) Math.PI) * 1f * limbSwingAmount;
			Arm1.field_78795_f = MathHelper.func_76134_b(limbSwing * (float) 0.6662) * 1f * limbSwingAmount;
		}
	}
}
