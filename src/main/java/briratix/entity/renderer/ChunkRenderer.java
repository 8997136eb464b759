/*
 * Registers a client-side renderer for ChunkEntity and defines the box model it draws, which has a
 * head, two arms, two legs and a large body. When the model registry event fires, registerModels
 * gives RenderingRegistry a factory that wraps a new Modelchunk in a MobRenderer with a 1.6 shadow
 * radius and a fixed texture. Modelchunk builds its six root parts once in its constructor. The
 * animation method sets limb and head angles, and the render method then draws every part with the
 * current light and overlay.
 */
package briratix.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import briratix.entity.ChunkEntity;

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
public class ChunkRenderer {

	/**
	 * Its subscriber is an instance method, so it only fires once an instance of this class is
	 * registered on the bus that posts ModelRegistryEvent.
	 */
	public static class ModelRegisterHandler {
		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public void registerModels(ModelRegistryEvent event) {
			// The factory builds a fresh model for each render manager it is given. The anonymous
			// subclass returns the same texture for every ChunkEntity, whatever the entity's
			// state.
			RenderingRegistry.registerEntityRenderingHandler(ChunkEntity.entity, renderManager -> new MobRenderer(renderManager, new Modelchunk(), 1.6f) {
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("moron_mobs:textures/chunktexture.png");
				}
			});
		}
	}

	public static class Modelchunk extends EntityModel<Entity> {
		private final ModelRenderer Head;
		private final ModelRenderer RightArm;
		private final ModelRenderer LeftArm;
		private final ModelRenderer RightLeg;
		private final ModelRenderer LeftLeg;
		private final ModelRenderer Body;

		public Modelchunk() {
			// The sheet size turns the texture offsets below into UV coordinates, so every offset
			// plus its box unwrap has to fit inside 256 by 256.
			field_78090_t = 256;
			field_78089_u = 256;

			Head = new ModelRenderer(this);
			// The head boxes are placed relative to this pivot, so the 16-unit cube spans y -31 to
			// -15 in model space (-11 + -20 and -11 + -4).
			Head.func_78793_a(0.0F, -11.0F, 0.0F);
			Head.func_78784_a(96, 0).func_228303_a_(-8.0F, -20.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
			// These two small boxes sit at x 4..8 and x -8..-4 and rise 3 units above the cube's
			// top face at y -20.
			Head.func_78784_a(96, 0).func_228303_a_(4.0F, -23.0F, -2.0F, 4.0F, 3.0F, 4.0F, 0.0F, false);
			Head.func_78784_a(96, 7).func_228303_a_(-8.0F, -23.0F, -2.0F, 4.0F, 3.0F, 4.0F, 0.0F, false);
			Head.func_78784_a(24, 6).func_228303_a_(-7.0F, -24.0F, -1.0F, 2.0F, 1.0F, 2.0F, 0.0F, false);
			Head.func_78784_a(24, 9).func_228303_a_(5.0F, -24.0F, -1.0F, 2.0F, 1.0F, 2.0F, 0.0F, false);

			RightArm = new ModelRenderer(this);
			// The arm box starts 3 units below the pivot, so the swing set in the animation method
			// turns each arm about a point just above its top edge.
			RightArm.func_78793_a(-15.0F, -6.0F, 0.0F);
			RightArm.func_78784_a(0, 64).func_228303_a_(-7.0F, -3.0F, -3.0F, 6.0F, 22.0F, 6.0F, 0.0F, false);

			LeftArm = new ModelRenderer(this);
			LeftArm.func_78793_a(13.0F, -6.0F, 0.0F);
			LeftArm.func_78784_a(0, 0).func_228303_a_(3.0F, -3.0F, -3.0F, 6.0F, 22.0F, 6.0F, 0.0F, false);

			RightLeg = new ModelRenderer(this);
			RightLeg.func_78793_a(-5.0F, 14.0F, 0.0F);
			RightLeg.func_78784_a(96, 83).func_228303_a_(-3.0F, 3.0F, -3.0F, 6.0F, 7.0F, 6.0F, 0.0F, false);

			LeftLeg = new ModelRenderer(this);
			LeftLeg.func_78793_a(5.0F, 14.0F, 0.0F);
			LeftLeg.func_78784_a(96, 70).func_228303_a_(-3.0F, 3.0F, -3.0F, 6.0F, 7.0F, 6.0F, 0.0F, false);

			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, -1.0F, 0.0F);
			// The main cube is 32 units on each side and centred on x and z; with the pivot at y
			// -1 it runs from y -15 to y 17.
			Body.func_78784_a(0, 0).func_228303_a_(-16.0F, -14.0F, -16.0F, 32.0F, 32.0F, 32.0F, 0.0F, false);
			// Thin strips frame the lower 6 units of the cube: front at z -17, right at x 16, back
			// at z 16 and left at x -17, with a plate across the bottom at y 18.
			Body.func_78784_a(0, 97).func_228303_a_(-16.0F, 12.0F, -17.0F, 32.0F, 6.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(0, 64).func_228303_a_(-16.0F, 18.0F, -16.0F, 32.0F, 1.0F, 32.0F, 0.0F, false);
			Body.func_78784_a(96, 70).func_228303_a_(16.0F, 12.0F, -16.0F, 1.0F, 6.0F, 32.0F, 0.0F, false);
			Body.func_78784_a(0, 104).func_228303_a_(-16.0F, 12.0F, 16.0F, 32.0F, 6.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(96, 32).func_228303_a_(-17.0F, 12.0F, -16.0F, 1.0F, 6.0F, 32.0F, 0.0F, false);
			Body.func_78784_a(18, 3).func_228303_a_(-2.0F, 12.0F, -18.0F, 4.0F, 2.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(0, 3).func_228303_a_(2.0F, 14.0F, -18.0F, 2.0F, 2.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(18, 0).func_228303_a_(-2.0F, 16.0F, -18.0F, 4.0F, 2.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(-4.0F, 14.0F, -18.0F, 2.0F, 2.0F, 1.0F, 0.0F, false);

		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// The color arguments are never used, so tinting or fading the entity does not change
			// how this model is drawn.
			Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes a part's three rotation angles in radians, replacing any values set earlier.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			{
				// Arms swing at 0.6662 per unit of limbSwing, and the added PI makes the right arm
				// the negative of the left. At limbSwing 0 and amount 1, the right arm is at -1
				// rad and the left arm at 1 rad.
				this.RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
				// Legs use frequency 1.0 with opposite signs, so at limbSwing 0 the left leg is at
				// -1 rad and the right leg at 1 rad. Because the arm and leg frequencies differ,
				// their relative timing drifts as limbSwing grows.
				this.LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
				// Dividing by 180/PI converts degrees to radians, so a yaw of 90 becomes about
				// 1.571.
				this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
				this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
				this.LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 0) * limbSwingAmount;
				this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			}
		}
	}
}
