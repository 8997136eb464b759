/*
 * Registers the client-side renderer for NorthernNightStalkerEntity and defines the box model it
 * draws. When ModelRegisterHandler receives a ModelRegistryEvent, it registers a factory that
 * builds an anonymous MobRenderer around a new Modelnothernnightstalkers, adds a GlowingLayer and
 * names the base texture. The layer draws the same model a second time with a separate glow
 * texture and a fixed light value. The model builds all its parts once in its constructor. After
 * that, only the limb and head rotations are rewritten by func_225597_a_ before func_225598_a_
 * draws the seven top-level parts.
 */
package briratix.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import briratix.entity.NorthernNightStalkerEntity;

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
public class NorthernNightStalkerRenderer {
	public static class ModelRegisterHandler {
		/**
		 * registerModels is an instance method, so it only runs if an instance of
		 * ModelRegisterHandler, not the class itself, is registered on an event bus.
		 */
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda is a factory: each call gets a renderManager and builds a fresh renderer
			// and a fresh model. The 0.5f passed to MobRenderer is the shadow size.
			RenderingRegistry.registerEntityRenderingHandler(NorthernNightStalkerEntity.entity, renderManager ->
			{
				return new MobRenderer(renderManager, new Modelnothernnightstalkers(), 0.5f) {
					{
						// This instance initializer runs after the MobRenderer constructor has
						// finished, so the GlowingLayer receives a fully built renderer as its
						// parent.
						this.func_177094_a(new GlowingLayer<>(this));
					}

					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// The path is the same for every entity, because the entity argument is
						// never read.
						return new ResourceLocation("moron_mobs:textures/nothernnightstalkers.png");
					}
				};
			});
		}

	}

	// Renders the glow texture at full brightness over the model
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}

		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
			// Only the buffer and the matrix stack are used. The limb, age and head arguments are
			// ignored, because the parent model already holds the pose set for the main pass.
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("moron_mobs:textures/northernstalkerglowtext.png")));
			(this.func_215332_c()).func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
		}
	}

	/**
	 * Every part, box and pivot is built once in the constructor. After that, only the rotation
	 * fields change.
	 */
	public static class Modelnothernnightstalkers extends EntityModel<Entity> {
		//fields
		private final ModelRenderer Heart;
		private final ModelRenderer Body;
		private final ModelRenderer cube_r1;
		private final ModelRenderer Head;
		private final ModelRenderer RightArm;
		private final ModelRenderer LeftArm;
		private final ModelRenderer RightLeg;
		private final ModelRenderer cube_r2;
		private final ModelRenderer LeftLeg;
		private final ModelRenderer cube_r3;

		public Modelnothernnightstalkers() {
			// Both dimensions are 256, and every texture offset passed below is under 256.
			field_78090_t = 256;
			field_78089_u = 256;

			Heart = new ModelRenderer(this);
			Heart.func_78793_a(0.0F, 24.0F, 15.0F);
			// 0.5236 radians is about 30 degrees, so the whole stack of heart boxes tilts forward
			// around the pivot at (0, 24, 15).
			setRotationAngle(Heart, 0.5236F, 0.0F, 0.0F);
			// Each box is 10 deep (z 7 to 17). From y -63 the widths grow 2, 4, 8, 12, and the top
			// then splits into two lobes of widths 5 and 2 on each side.
			Heart.func_78784_a(166, 31).func_228303_a_(-2.0F, -63.0F, 7.0F, 2.0F, 2.0F, 10.0F, 0.0F, false);
			Heart.func_78784_a(21, 166).func_228303_a_(-3.0F, -65.0F, 7.0F, 4.0F, 2.0F, 10.0F, 0.0F, false);
			Heart.func_78784_a(151, 118).func_228303_a_(-5.0F, -67.0F, 7.0F, 8.0F, 2.0F, 10.0F, 0.0F, false);
			Heart.func_78784_a(130, 0).func_228303_a_(-7.0F, -74.0F, 7.0F, 12.0F, 7.0F, 10.0F, 0.0F, false);
			Heart.func_78784_a(159, 18).func_228303_a_(-7.0F, -76.0F, 7.0F, 5.0F, 2.0F, 10.0F, 0.0F, false);
			Heart.func_78784_a(167, 44).func_228303_a_(-6.0F, -78.0F, 7.0F, 2.0F, 2.0F, 10.0F, 0.0F, false);
			Heart.func_78784_a(0, 156).func_228303_a_(0.0F, -76.0F, 7.0F, 5.0F, 2.0F, 10.0F, 0.0F, false);
			Heart.func_78784_a(50, 166).func_228303_a_(2.0F, -78.0F, 7.0F, 2.0F, 2.0F, 10.0F, 0.0F, false);

			Body = new ModelRenderer(this);
			// Body has no boxes of its own. All of its geometry is cube_r1.
			Body.func_78793_a(0.0F, -43.0F, -6.0F);


			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(1.5F, 67.0F, 3.5F);
			// cube_r1 is not in the render list, so it reaches the screen only through Body. Its
			// 0.3491-radian tilt is about 20 degrees.
			Body.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 0.3491F, 0.0F, 0.0F);
			cube_r1.func_78784_a(0, 47).func_228303_a_(-12.0F, -88.0F, 9.0F, 21.0F, 50.0F, 15.0F, 0.0F, false);

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, -57.0F, -18.0F);
			// The two 23×23×1 plates span x 6.5 to 29.5 and -29.5 to -6.5, flanking the central
			// 23-unit cube at -11.5 to 11.5.
			Head.func_78784_a(118, 93).func_228303_a_(6.5F, -30.0F, -1.0F, 23.0F, 23.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(118, 68).func_228303_a_(-29.5F, -30.0F, -1.0F, 23.0F, 23.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(0, 0).func_228303_a_(-11.5F, -27.0F, -12.0F, 23.0F, 23.0F, 23.0F, 0.0F, false);

			RightArm = new ModelRenderer(this);
			// The pivots differ in y from LeftArm's (-53 against -43), but the box offsets differ
			// by the same 10. For example, the hand boxes end at -53 + 62 = 9 and -43 + 52 = 9, so
			// the arms line up.
			RightArm.func_78793_a(-7.0F, -53.0F, -6.0F);
			RightArm.func_78784_a(9, 0).func_228303_a_(-9.0F, 62.0F, -6.0F, 2.0F, 10.0F, 2.0F, 0.0F, false);
			RightArm.func_78784_a(73, 47).func_228303_a_(-13.0F, 29.0F, -11.0F, 11.0F, 33.0F, 11.0F, 0.0F, false);
			RightArm.func_78784_a(93, 0).func_228303_a_(-12.0F, -3.0F, -10.0F, 9.0F, 33.0F, 9.0F, 0.0F, false);

			LeftArm = new ModelRenderer(this);
			LeftArm.func_78793_a(7.0F, -43.0F, -6.0F);
			LeftArm.func_78784_a(0, 0).func_228303_a_(7.0F, 52.0F, -6.0F, 2.0F, 10.0F, 2.0F, 0.0F, false);
			LeftArm.func_78784_a(73, 92).func_228303_a_(2.0F, 19.0F, -11.0F, 11.0F, 33.0F, 11.0F, 0.0F, false);
			LeftArm.func_78784_a(0, 113).func_228303_a_(3.0F, -13.0F, -10.0F, 9.0F, 33.0F, 9.0F, 0.0F, false);

			RightLeg = new ModelRenderer(this);
			RightLeg.func_78793_a(-4.0F, -21.0F, 0.0F);
			RightLeg.func_78784_a(23, 149).func_228303_a_(-14.0F, 43.0F, -12.0F, 7.0F, 2.0F, 14.0F, 0.0F, false);
			RightLeg.func_78784_a(99, 154).func_228303_a_(-13.0F, 41.0F, -10.0F, 5.0F, 2.0F, 11.0F, 0.0F, false);
			RightLeg.func_78784_a(144, 147).func_228303_a_(-14.0F, 17.0F, -5.0F, 7.0F, 26.0F, 7.0F, 0.0F, false);

			cube_r2 = new ModelRenderer(this);
			// cube_r2 turns +0.5236 about Z and cube_r3 turns -0.5236. Their boxes span x -30 to
			// -23 and 23 to 30, so the two legs mirror each other.
			cube_r2.func_78793_a(4.0F, 45.0F, 0.0F);
			RightLeg.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.0F, 0.0F, 0.5236F);
			cube_r2.func_78784_a(118, 118).func_228303_a_(-30.0F, -41.0F, -6.0F, 7.0F, 26.0F, 9.0F, 0.0F, false);

			LeftLeg = new ModelRenderer(this);
			LeftLeg.func_78793_a(4.0F, -21.0F, 0.0F);
			LeftLeg.func_78784_a(151, 131).func_228303_a_(8.0F, 41.0F, -10.0F, 5.0F, 2.0F, 11.0F, 0.0F, false);
			LeftLeg.func_78784_a(130, 18).func_228303_a_(7.0F, 43.0F, -12.0F, 7.0F, 2.0F, 14.0F, 0.0F, false);
			LeftLeg.func_78784_a(70, 137).func_228303_a_(7.0F, 17.0F, -5.0F, 7.0F, 26.0F, 7.0F, 0.0F, false);

			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(-4.0F, 45.0F, 0.0F);
			LeftLeg.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 0.0F, 0.0F, -0.5236F);
			cube_r3.func_78784_a(37, 113).func_228303_a_(23.0F, -41.0F, -6.0F, 7.0F, 26.0F, 9.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// The child cubes are not listed here and are drawn through their parents. red, green,
			// blue and alpha are not forwarded.
			Heart.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Adding π puts RightArm half a cycle away from LeftArm, so the arms swing opposite
			// each other. Multiplying by limbSwingAmount keeps both at rest when it is zero.
			this.RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// The legs use factor 1.0 instead of the arms' 0.6662, so they cycle faster. The -1 on
			// LeftLeg against +1 on RightLeg makes the legs move opposite each other.
			this.LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// Degrees are turned into radians by dividing by 180/π. For example, a netHeadYaw of
			// 90 gives about 1.5708.
			this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}

	}
}
