/*
 * Client-side rendering for LurkEntity, set up the same way as the guardian renderer.
 * registerModels gives RenderingRegistry a factory that builds a MobRenderer with a new Modellurk,
 * the texture lurkheart.png and a GlowingLayer that uses lurkheartglow.png. Modellurk builds nine
 * ModelRenderer parts in its constructor, passing two of them to the two head parts, and draws the
 * other seven directly. func_225597_a_ rewrites the limb and head angles from the movement and
 * look inputs, on top of the starting angles the constructor sets through setRotationAngle.
 */
package briratix.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import briratix.entity.LurkEntity;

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
public class LurkRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each createRenderFor call builds a new MobRenderer and a new Modellurk, so renderers
			// never share a model instance.
			RenderingRegistry.registerEntityRenderingHandler(LurkEntity.entity, new IRenderFactory<LurkEntity.CustomEntity>() {
				@Override
				public EntityRenderer<? super LurkEntity.CustomEntity> createRenderFor(EntityRendererManager renderManager) {
					// Shadow size 1 here, against 0.5 for the guardian.
					return new MobRenderer(renderManager, new Modellurk(), 1) {
						{
							{ //layers
								// Runs in the anonymous class's instance initializer, after
								// MobRenderer's constructor, so the layer is handed a constructed
								// renderer.
								this.func_177094_a(new GlowingLayer<>(this));
							}
						}

						// Every entity gets moron_mobs:textures/lurkheart.png, rebuilt as a new
						// ResourceLocation on each call.
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("moron_mobs:textures/" + "lurkheart.png");

						}
					}; //render
				}
			});
		}
	}
	/**
	 * cube_r1 and cube_r2 are not drawn directly by func_225598_a_; each is passed to func_78792_a
	 * of HeadRight or HeadLeft.
	 */
	public static class Modellurk extends EntityModel<Entity> {
		private final ModelRenderer Body;
		private final ModelRenderer HeadRight;
		private final ModelRenderer cube_r1;
		private final ModelRenderer HeadLeft;
		private final ModelRenderer cube_r2;
		private final ModelRenderer RightArm;
		private final ModelRenderer LeftArm;
		private final ModelRenderer RightLeg;
		private final ModelRenderer LeftLeg;
		public Modellurk() {
			field_78090_t = 256;
			field_78089_u = 256;

			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, -22.0F, 0.0F);
			// Body starts with field_78795_f at 0.0873; func_225597_a_ never writes Body, so this
			// value stays.
			setRotationAngle(Body, 0.0873F, 0, 0);
			Body.func_78784_a(0, 0).func_228303_a_(-9.0F, -11.0F, -9.0F, 18.0F, 35.0F, 18.0F, 0.0F, false);
			Body.func_78784_a(148, 0).func_228303_a_(-8.0F, -10.0F, -8.0F, 16.0F, 33.0F, 16.0F, 0.0F, false);
			Body.func_78784_a(114, 101).func_228303_a_(-4.0F, 4.0F, -7.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);

			HeadRight = new ModelRenderer(this);
			HeadRight.func_78793_a(0.0F, -25.0F, 0.0F);
			HeadRight.func_78784_a(0, 55).func_228303_a_(-11.0F, -29.01F, -12.0F, 11.0F, 22.0F, 22.0F, 0.0F, false);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(9.0F, 50.0F, -1.0F);
			// cube_r1 is passed to HeadRight.func_78792_a right after it is created, before its
			// own angle and boxes are set.
			HeadRight.func_78792_a(cube_r1);
			// The z value 0.7854 stays fixed, because func_225597_a_ never writes cube_r1 or
			// cube_r2.
			setRotationAngle(cube_r1, 0.0F, 0.0F, 0.7854F);
			cube_r1.func_78784_a(0, 0).func_228303_a_(-62.0F, -49.0F, -10.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);
			cube_r1.func_78784_a(0, 0).func_228303_a_(-52.0F, -39.0F, -10.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);

			HeadLeft = new ModelRenderer(this);
			HeadLeft.func_78793_a(0.0F, -25.0F, 0.0F);
			HeadLeft.func_78784_a(51, 32).func_228303_a_(0.0F, -29.0F, -12.0F, 11.0F, 22.0F, 22.0F, 0.0F, false);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(9.0F, 50.0F, -1.0F);
			// cube_r2 follows the same pattern under HeadLeft, with one box where cube_r1 has two.
			HeadLeft.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.0F, 0.0F, 0.7854F);
			cube_r2.func_78784_a(0, 0).func_228303_a_(-57.0F, -44.0F, -10.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);

			RightArm = new ModelRenderer(this);
			RightArm.func_78793_a(-7.0F, -22.0F, 0.0F);
			// The x-angle of 0.0873 set here, and again for LeftArm, RightLeg and LeftLeg below,
			// is replaced whenever func_225597_a_ runs, since that method assigns field_78795_f
			// for all four.
			setRotationAngle(RightArm, 0.0873F, 0, 0);
			RightArm.func_78784_a(0, 100).func_228303_a_(-12.99F, -7.0F, -5.5F, 11.0F, 45.0F, 11.0F, 0.0F, false);

			LeftArm = new ModelRenderer(this);
			LeftArm.func_78793_a(7.0F, -22.0F, 0.0F);
			setRotationAngle(LeftArm, 0.0873F, 0, 0);
			LeftArm.func_78784_a(67, 77).func_228303_a_(2.01F, -7.0F, -5.5F, 11.0F, 45.0F, 11.0F, 0.0F, false);

			RightLeg = new ModelRenderer(this);
			RightLeg.func_78793_a(0.0F, 1.0F, 0.0F);
			setRotationAngle(RightLeg, 0.0873F, 0, 0);
			RightLeg.func_78784_a(96, 23).func_228303_a_(-8.0F, 1.0F, -3.5F, 7.0F, 22.0F, 7.0F, 0.0F, false);

			LeftLeg = new ModelRenderer(this);
			LeftLeg.func_78793_a(0.0F, 1.0F, 0.0F);
			setRotationAngle(LeftLeg, 0.0873F, 0, 0);
			LeftLeg.func_78784_a(112, 70).func_228303_a_(1.0F, 1.0F, -3.5F, 7.0F, 22.0F, 7.0F, 0.0F, false);
		}

		/**
		 * Draws the seven top-level parts in a fixed sequence with the same stack, buffer, light
		 * and overlay; cube_r1 and cube_r2 are not in this list.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			HeadRight.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			HeadLeft.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		/**
		 * Sets all three angle fields at once; the constructor uses it for starting angles, while
		 * func_225597_a_ assigns the fields directly.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		/**
		 * HeadLeft and HeadRight get the same yaw and pitch, so the two head halves turn together;
		 * every limb term scales with limbSwingAmount and drops to 0 when it is 0.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// RightArm's argument is offset by π from LeftArm's, both at the same 0.6662 rate.
			this.RightArm.field_78795_f = MathHelper.func_76134_b((limbSwing * 0.6662f) + (float) Math.PI) * limbSwingAmount;
			// LeftLeg takes RightLeg's func_76134_b(limbSwing) term negated: with a term of 0.4
			// and limbSwingAmount 0.5, LeftLeg gets -0.2 and RightLeg gets 0.2.
			this.LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
			// Degrees to radians: a netHeadYaw of 45 gives 45 / 57.2958 ≈ 0.785.
			this.HeadLeft.field_78796_g = (netHeadYaw / (180F / (float) Math.PI));
			this.HeadLeft.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
			this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
			this.HeadRight.field_78796_g = (netHeadYaw / (180F / (float) Math.PI));
			this.HeadRight.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}
	/**
	 * A private nested class of its own, apart from the guardian's GlowingLayer; the two differ
	 * only in the texture, here lurkheartglow.png.
	 */
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(IEntityRenderer<T, M> renderer) {
			super(renderer);
		}

		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("moron_mobs:textures/" + "lurkheartglow.png")));
			// The fixed value 15728640 replaces packedLightIn, so the entity's computed light does
			// not reach this pass; all colour arguments are 1.0F, and the buffer comes from the
			// RenderType that func_228652_i_ builds from the glow texture.
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
		}
	}
}
