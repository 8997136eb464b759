/*
 * Client-side rendering for LostGuardianEntity. registerModels gives RenderingRegistry a factory
 * that builds a MobRenderer around a new Modelguardian with the fixed texture guardian.png, and
 * hands a GlowingLayer to func_177094_a. Modelguardian builds six ModelRenderer parts once in its
 * constructor, draws them in a fixed sequence in func_225598_a_, and rewrites their angle fields
 * in func_225597_a_ from the movement and look inputs. The layer's func_225628_a_ calls
 * func_225598_a_ on what func_215332_c returns, with a buffer for a second texture,
 * guardian_glow.png.
 */
package briratix.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import briratix.entity.LostGuardianEntity;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class LostGuardianRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory is stored here, not run here: each createRenderFor call builds a fresh
			// MobRenderer with its own Modelguardian, so renderers never share a model instance.
			RenderingRegistry.registerEntityRenderingHandler(LostGuardianEntity.entity, new IRenderFactory<LostGuardianEntity.CustomEntity>() {
				@Override
				public EntityRenderer<? super LostGuardianEntity.CustomEntity> createRenderFor(EntityRendererManager renderManager) {
					// The 0.5 is MobRenderer's shadow size; LurkRenderer passes 1 instead.
					return new MobRenderer(renderManager, new Modelguardian(), (float) 0.5) {
						{
							{ //layers
								// This sits in the anonymous class's instance initializer, which
								// Java runs after the MobRenderer constructor has finished, so the
								// GlowingLayer receives a fully constructed renderer as its
								// parent.
								this.func_177094_a(new GlowingLayer<>(this));
							}
						}

						// Every entity gets the same texture whatever its state; the concatenation
						// yields moron_mobs:textures/guardian.png, and a new ResourceLocation is
						// built on each call.
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("moron_mobs:textures/" + "guardian.png");

						}
					}; //render
				}
			});
		}
	}
	/**
	 * All six part fields are final and set once in the constructor; after that, only their angle
	 * fields are written, by func_225597_a_.
	 */
	public static class Modelguardian extends EntityModel<Entity> {
		private final ModelRenderer Body;
		private final ModelRenderer Head;
		private final ModelRenderer RightArm;
		private final ModelRenderer LeftArm;
		private final ModelRenderer RightLeg;
		private final ModelRenderer RightLeg2;
		public Modelguardian() {
			field_78090_t = 512;
			field_78089_u = 512;

			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, -31.0F, 0.0F);
			Body.func_78784_a(0, 151).func_228303_a_(-21.0F, 3.0F, -11.0F, 42.0F, 30.0F, 22.0F, 0.0F, false);
			// The offset pair (0, 0) given to func_78784_a here is used again further down for a
			// Head box, as is (0, 76).
			Body.func_78784_a(0, 0).func_228303_a_(-31.0F, -31.0F, -21.0F, 62.0F, 34.0F, 42.0F, 0.0F, false);

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, 24.0F, 0.0F);
			Head.func_78784_a(0, 76).func_228303_a_(-17.5F, -121.0F, -17.5F, 35.0F, 35.0F, 35.0F, 0.0F, false);
			Head.func_78784_a(173, 41).func_228303_a_(16.5F, -121.0F, -17.5F, 5.0F, 35.0F, 35.0F, 0.0F, false);
			Head.func_78784_a(0, 12).func_228303_a_(12.5F, -113.0F, -22.5F, 5.0F, 22.0F, 5.0F, 0.0F, false);
			Head.func_78784_a(235, 13).func_228303_a_(-17.5F, -91.0F, -22.5F, 35.0F, 5.0F, 5.0F, 0.0F, false);
			Head.func_78784_a(0, 91).func_228303_a_(5.5F, -95.0F, -22.5F, 7.0F, 4.0F, 5.0F, 0.0F, false);
			Head.func_78784_a(0, 100).func_228303_a_(-12.5F, -95.0F, -22.5F, 7.0F, 4.0F, 5.0F, 0.0F, false);
			Head.func_78784_a(20, 12).func_228303_a_(-17.5F, -113.0F, -22.5F, 5.0F, 22.0F, 5.0F, 0.0F, false);
			Head.func_78784_a(235, 0).func_228303_a_(-17.5F, -121.0F, -22.5F, 35.0F, 8.0F, 5.0F, 0.0F, false);
			Head.func_78784_a(0, 0).func_228303_a_(-6.5F, -113.0F, -22.5F, 13.0F, 7.0F, 5.0F, 0.0F, false);
			Head.func_78784_a(105, 111).func_228303_a_(-17.5F, -126.0F, -17.5F, 35.0F, 5.0F, 35.0F, 0.0F, false);
			Head.func_78784_a(105, 76).func_228303_a_(-7.5F, -140.0F, -7.5F, 15.0F, 14.0F, 15.0F, 0.0F, false);
			Head.func_78784_a(0, 76).func_228303_a_(-2.5F, -160.0F, -2.5F, 5.0F, 10.0F, 5.0F, 0.0F, false);
			Head.func_78784_a(106, 151).func_228303_a_(-5.5F, -150.0F, -5.5F, 11.0F, 10.0F, 11.0F, 0.0F, false);
			Head.func_78784_a(128, 151).func_228303_a_(-22.5F, -121.0F, -17.5F, 5.0F, 35.0F, 35.0F, 0.0F, false);
			Head.func_78784_a(218, 35).func_228303_a_(-17.5F, -121.0F, 17.5F, 35.0F, 35.0F, 5.0F, 0.0F, false);

			RightArm = new ModelRenderer(this);
			RightArm.func_78793_a(28.0F, -46.0F, 0.0F);
			RightArm.func_78784_a(188, 201).func_228303_a_(1.0F, 46.0F, -10.0F, 20.0F, 20.0F, 20.0F, 0.0F, false);
			RightArm.func_78784_a(235, 93).func_228303_a_(2.0F, 28.0F, -9.0F, 18.0F, 18.0F, 18.0F, 0.0F, false);
			RightArm.func_78784_a(0, 203).func_228303_a_(3.0F, -14.0F, -8.0F, 16.0F, 42.0F, 16.0F, 0.0F, false);

			LeftArm = new ModelRenderer(this);
			LeftArm.func_78793_a(-27.0F, -46.0F, 0.0F);
			LeftArm.func_78784_a(128, 221).func_228303_a_(-22.0F, 46.0F, -10.0F, 20.0F, 20.0F, 20.0F, 0.0F, false);
			LeftArm.func_78784_a(208, 241).func_228303_a_(-21.0F, 28.0F, -9.0F, 18.0F, 18.0F, 18.0F, 0.0F, false);
			LeftArm.func_78784_a(64, 203).func_228303_a_(-20.0F, -14.0F, -8.0F, 16.0F, 42.0F, 16.0F, 0.0F, false);

			RightLeg = new ModelRenderer(this);
			RightLeg.func_78793_a(11.0F, -3.0F, 0.0F);
			RightLeg.func_78784_a(166, 0).func_228303_a_(-9.0F, 25.0F, -25.0F, 18.0F, 2.0F, 33.0F, 0.0F, false);
			RightLeg.func_78784_a(0, 261).func_228303_a_(-8.0F, 23.0F, -24.0F, 16.0F, 2.0F, 16.0F, 0.0F, false);
			RightLeg.func_78784_a(242, 135).func_228303_a_(-8.0F, 5.0F, -8.0F, 16.0F, 20.0F, 16.0F, 0.0F, false);

			RightLeg2 = new ModelRenderer(this);
			RightLeg2.func_78793_a(-10.0F, -3.0F, 0.0F);
			RightLeg2.func_78784_a(259, 171).func_228303_a_(-9.0F, 5.0F, -8.0F, 16.0F, 20.0F, 16.0F, 0.0F, false);
			RightLeg2.func_78784_a(173, 151).func_228303_a_(-10.0F, 25.0F, -25.0F, 18.0F, 2.0F, 33.0F, 0.0F, false);
			RightLeg2.func_78784_a(253, 75).func_228303_a_(-9.0F, 23.0F, -24.0F, 16.0F, 2.0F, 16.0F, 0.0F, false);
		}

		/**
		 * Draws the six parts in a fixed sequence, each with the same matrix stack, buffer, light
		 * and overlay; a part built in the constructor but not listed here would never be drawn.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightLeg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		/**
		 * Writes all three angle fields of one part in a single call, whereas func_225597_a_
		 * assigns field_78795_f and field_78796_g directly.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		/**
		 * Each call recomputes every animated angle from scratch, so nothing from an earlier call
		 * carries over. Every limb term is multiplied by limbSwingAmount, so when that is 0 all
		 * four limbs get angle 0 whatever limbSwing is.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Adding π to the argument offsets RightArm's phase from LeftArm's; both use the same
			// 0.6662 rate on limbSwing.
			this.RightArm.field_78795_f = MathHelper.func_76134_b((limbSwing * 0.6662f) + (float) Math.PI) * limbSwingAmount;
			// Dividing by 180/π converts degrees to radians: a netHeadYaw of 90 gives 90 / 57.2958
			// ≈ 1.5708.
			this.Head.field_78796_g = (netHeadYaw / (180F / (float) Math.PI));
			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
			// The two legs take the same func_76134_b value at rate 1.0 with opposite signs, so
			// they always mirror each other: if it returns 0.4 and limbSwingAmount is 0.5,
			// RightLeg gets 0.2 and RightLeg2 gets -0.2.
			this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
			this.RightLeg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
		}
	}
	/**
	 * Draws with a second texture, guardian_glow.png, through a buffer taken from the caller's
	 * IRenderTypeBuffer.
	 */
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(IEntityRenderer<T, M> renderer) {
			super(renderer);
		}

		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
			// The buffer is requested for the RenderType that func_228652_i_ builds from the glow
			// texture, so vertices go to that render type rather than the base one; a new
			// ResourceLocation is created on every call.
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("moron_mobs:textures/" + "guardian_glow.png")));
			// The fixed value 15728640 is passed in place of packedLightIn, so the light computed
			// for the entity does not affect this pass; all four colour arguments are 1.0F and the
			// overlay is OverlayTexture.field_229196_a_.
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
		}
	}
}
