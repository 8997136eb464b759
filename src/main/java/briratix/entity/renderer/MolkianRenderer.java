/*
 * Registers a client-side renderer for MolkianEntity.entity that draws the Modelmolkian part tree
 * with molkian.png and adds GlowingLayer, which draws a model again with molkian_glow.png under a
 * fixed light value. Modelmolkian builds its geometry once in its constructor: seven top-level
 * parts, plus four child parts that carry tilted cubes. func_225598_a_ draws only the top-level
 * parts, so the child parts depend on having been handed to their parents through func_78792_a.
 * After construction, only func_225597_a_ changes the model, writing leg, tail and head angles
 * from the walk and look inputs.
 */
package briratix.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import briratix.entity.MolkianEntity;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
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
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class MolkianRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each call of the factory builds a new MobRenderer with its own Modelmolkian and
			// GlowingLayer.
			RenderingRegistry.registerEntityRenderingHandler(MolkianEntity.entity,
					renderManager -> new MobRenderer(renderManager, new MolkianRenderer.Modelmolkian(), 0.5f) {
						{
							// Runs once per renderer in its instance initializer, after the
							// MobRenderer constructor, with this as the layer's owning renderer.
							this.func_177094_a(new GlowingLayer<Entity, EntityModel<Entity>>(this));
						}

						// Returns molkian.png for every entity, building a new ResourceLocation on
						// each call.
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("moron_mobs:textures/molkian.png");
						}
					});
		}

	}

	/**
	 * Private to this class, so changing it leaves the lurkling's layer untouched; apart from the
	 * texture path, its body matches that one.
	 */
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(IEntityRenderer<T, M> renderer) {
			super(renderer);
		}

		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn,
				T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
				float netHeadYaw, float headPitch) {
			IVertexBuilder vertexBuilder = bufferIn
					.getBuffer(RenderType.func_228652_i_(new ResourceLocation("moron_mobs:textures/molkian_glow.png")));
			// The fixed 15728640 is passed instead of packedLightIn, and all colour factors are
			// 1.0, so the glow texture does not follow the light where the entity stands.
			this.func_215332_c().func_225598_a_(matrixStackIn, vertexBuilder, 15728640, OverlayTexture.field_229196_a_,
					1.0f, 1.0f, 1.0f, 1.0f);
		}
	}

	/**
	 * Head, Body and Tail own tilted child parts: cube_r1 under Head, cube_r2 under Body, cube_r3
	 * and cube_r4 under Tail. Each of the four legs is a plain part with two cubes.
	 */
	public static class Modelmolkian extends EntityModel<Entity> {
		private final ModelRenderer Head;
		private final ModelRenderer cube_r1;
		private final ModelRenderer Body;
		private final ModelRenderer cube_r2;
		private final ModelRenderer Tail;
		private final ModelRenderer cube_r3;
		private final ModelRenderer cube_r4;
		private final ModelRenderer FrontRightLeg;
		private final ModelRenderer FrontLeftLeg;
		private final ModelRenderer BackRightLeg;
		private final ModelRenderer BackLeftLeg;

		public Modelmolkian() {
			field_78090_t = 64;
			field_78089_u = 64;

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, 18.0F, -2.0F);
			// The two 4 by 4 by 1 cubes start at x -5 and 1, covering -5 to -1 and 1 to 5,
			// mirrored about 0.
			Head.func_78784_a(0, 13).func_228303_a_(-3.0F, -6.0F, -5.0F, 6.0F, 6.0F, 6.0F, 0.0F, false);
			Head.func_78784_a(33, 12).func_228303_a_(-5.0F, -8.0F, -3.0F, 4.0F, 4.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(30, 33).func_228303_a_(1.0F, -8.0F, -3.0F, 4.0F, 4.0F, 1.0F, 0.0F, false);

			cube_r1 = new ModelRenderer(this);
			// cube_r1 sits under Head, so any angle func_225597_a_ writes to Head carries these
			// two small cubes along, on top of their own fixed tilt.
			cube_r1.func_78793_a(0.0F, 6.0F, 2.0F);
			Head.func_78792_a(cube_r1);
			// 0.5236F goes into field_78795_f, the same value cube_r4 gets; func_225597_a_ never
			// overwrites it.
			this.setRotationAngle(cube_r1, 0.5236F, 0.0F, 0.0F);
			cube_r1.func_78784_a(0, 13).func_228303_a_(-0.5F, -15.0F, -0.5F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			cube_r1.func_78784_a(10, 25).func_228303_a_(-1.0F, -14.0F, -1.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);

			Body = new ModelRenderer(this);
			// Body has no cubes of its own. Its shape is cube_r2 alone, which gets a negative x
			// value (-0.3491F), the opposite sign to the Head and Tail children.
			Body.func_78793_a(0.0F, 19.0F, 1.0F);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 5.0F, -1.0F);
			Body.func_78792_a(cube_r2);
			this.setRotationAngle(cube_r2, -0.3491F, 0.0F, 0.0F);
			cube_r2.func_78784_a(0, 0).func_228303_a_(-4.0F, -7.0F, -5.0F, 8.0F, 4.0F, 9.0F, 0.0F, false);

			Tail = new ModelRenderer(this);
			// Tail's own two 2 by 2 by 6 cubes start at -1 and 3 on the third coordinate, covering
			// -1 to 5 and 3 to 9. They overlap from 3 to 5 and together span -1 to 9.
			Tail.func_78793_a(0.0F, 20.0F, 2.0F);
			Tail.func_78784_a(25, 0).func_228303_a_(-1.0F, -1.0F, 3.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);
			Tail.func_78784_a(25, 0).func_228303_a_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);

			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(0.0F, 4.0F, -2.0F);
			// cube_r3 and cube_r4 get the same func_78793_a arguments (0, 4, -2) but different
			// setRotationAngle x values (1.0036F against 0.5236F). The two extra tail cubes
			// therefore keep different fixed tilts, and both follow whatever func_225597_a_ writes
			// to Tail.
			Tail.func_78792_a(cube_r3);
			this.setRotationAngle(cube_r3, 1.0036F, 0.0F, 0.0F);
			cube_r3.func_78784_a(18, 19).func_228303_a_(-1.0F, 7.4F, 13.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);

			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(0.0F, 4.0F, -2.0F);
			Tail.func_78792_a(cube_r4);
			this.setRotationAngle(cube_r4, 0.5236F, 0.0F, 0.0F);
			cube_r4.func_78784_a(0, 25).func_228303_a_(-1.0F, 0.3F, 10.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);

			// The front legs pass -2 and the back legs 3 as the third float of func_78793_a. The
			// front legs' upright cube is 6 high from -2, the back legs' 5 high from -0.5.
			FrontRightLeg = new ModelRenderer(this);
			FrontRightLeg.func_78793_a(-3.0F, 19.0F, -2.0F);
			FrontRightLeg.func_78784_a(18, 13).func_228303_a_(-4.0F, 4.0F, -2.1F, 4.0F, 1.0F, 4.0F, 0.0F, false);
			FrontRightLeg.func_78784_a(14, 32).func_228303_a_(-3.0F, -2.0F, 0.0F, 2.0F, 6.0F, 2.0F, 0.0F, false);

			FrontLeftLeg = new ModelRenderer(this);
			FrontLeftLeg.func_78793_a(3.0F, 19.0F, -2.0F);
			FrontLeftLeg.func_78784_a(28, 28).func_228303_a_(0.0F, 4.0F, -2.1F, 4.0F, 1.0F, 4.0F, 0.0F, false);
			FrontLeftLeg.func_78784_a(0, 0).func_228303_a_(1.0F, -2.0F, 0.0F, 2.0F, 6.0F, 2.0F, 0.0F, false);

			BackRightLeg = new ModelRenderer(this);
			BackRightLeg.func_78793_a(-3.0F, 19.0F, 3.0F);
			BackRightLeg.func_78784_a(16, 27).func_228303_a_(-4.0F, 4.0F, -2.9F, 4.0F, 1.0F, 4.0F, 0.0F, false);
			BackRightLeg.func_78784_a(22, 32).func_228303_a_(-3.0F, -0.5F, -1.0F, 2.0F, 5.0F, 2.0F, 0.0F, false);

			BackLeftLeg = new ModelRenderer(this);
			BackLeftLeg.func_78793_a(3.0F, 19.0F, 3.0F);
			BackLeftLeg.func_78784_a(28, 18).func_228303_a_(0.0F, 4.0F, -2.9F, 4.0F, 1.0F, 4.0F, 0.0F, false);
			BackLeftLeg.func_78784_a(0, 33).func_228303_a_(1.0F, -0.5F, -1.0F, 2.0F, 5.0F, 2.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Draws exactly seven parts. cube_r1 through cube_r4 are absent here and reach the
			// screen only through Head, Body and Tail.
			Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Tail.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			FrontRightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			FrontLeftLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			BackRightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			BackLeftLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Called only in the constructor here, once for each of the four child parts; x, y and z
		 * land in field_78795_f, field_78796_g and field_78808_h.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Writes seven fields on six parts, each field once, and none is read back, so the order
		 * of the assignments has no effect.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// FrontRightLeg and BackLeftLeg share the +1 phase; FrontLeftLeg and BackRightLeg use
			// -1. All legs rest at 0 when limbSwingAmount is 0.
			this.FrontRightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// Dividing by 180/π turns degrees into radians; for example, a netHeadYaw of 45
			// becomes about 0.785.
			this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.BackLeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// Tail writes field_78796_g, the field Head takes from netHeadYaw, rather than the
			// field_78795_f the legs use. Its argument is limbSwing times 0.6662 plus π, so at
			// limbSwing 2 it is about 4.4740 while the legs use 2.
			this.Tail.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.FrontLeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.BackRightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		}
	}
}
