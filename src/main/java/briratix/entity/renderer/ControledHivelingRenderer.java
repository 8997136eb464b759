/*
 * Registers the client renderer for ControledHivelingEntity and defines its winged, four-legged
 * box model together with a glowing overlay. registerModels gives RenderingRegistry a factory that
 * wraps a new ModelHivelingcontroled in a MobRenderer with a 0.5 shadow, a fixed base texture and
 * one GlowingLayer added in its initializer. On each render, the layer draws the renderer's own
 * model a second time with a glow texture, reusing the angles that were set for the base pass. The
 * constructor builds eight root parts and hangs tilted child boxes from the head, wings and legs;
 * the animation method moves only the head and the wings.
 */
package briratix.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import briratix.entity.ControledHivelingEntity;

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
public class ControledHivelingRenderer {

	/**
	 * Like the other handlers, this needs an instance registered on the bus, because its
	 * subscriber is not static.
	 */
	public static class ModelRegisterHandler {
		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(ControledHivelingEntity.entity, renderManager -> new MobRenderer(renderManager, new ModelHivelingcontroled(), 0.5f) {
				{
					// This instance initializer runs once per renderer the factory builds, so each
					// renderer gets a single glow layer drawn after the base model.
					this.func_177094_a(new GlowingLayer<>(this));
				}
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("moron_mobs:textures/hiveling.png");
				}
			});
		}
	}

	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {

		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}

		/**
		 * Ignores the animation arguments it receives and draws the model in its current pose,
		 * passing 1 for every color channel. A new glow texture location is created on every call.
		 */
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("moron_mobs:textures/hiveling_glow.png")));
			// full-bright light so the glow texture ignores world lighting
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1, 1, 1, 1);
		}
	}

	/**
	 * Fields indented one step deeper are children attached to the part above them in the
	 * constructor. They are drawn and rotated through that parent and are never rendered on their
	 * own.
	 */
	public static class ModelHivelingcontroled extends EntityModel<Entity> {
	private final ModelRenderer Head;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
	private final ModelRenderer Body;
	private final ModelRenderer RightWing;
		private final ModelRenderer cube_r3;
	private final ModelRenderer LeftWing;
		private final ModelRenderer cube_r4;
	private final ModelRenderer RightFrontLeg;
		private final ModelRenderer cube_r5;
	private final ModelRenderer LeftFrontLeg;
		private final ModelRenderer cube_r6;
	private final ModelRenderer RightBackLeg;
		private final ModelRenderer cube_r7;
	private final ModelRenderer LeftBackLeg;
		private final ModelRenderer cube_r8;

	public ModelHivelingcontroled() {
		field_78090_t = 128;
		// The texture sheet is 128 by 128, so offsets such as 108 for the wing planes have to
		// leave room for their unwrap inside it.
		field_78089_u = 128;

		Head = new ModelRenderer(this);
		Head.func_78793_a(0.0F, 18.0F, -3.0F);
		Head.func_78784_a(30, 36).func_228303_a_(-5.0F, -9.0F, -9.0F, 10.0F, 10.0F, 10.0F, 0.0F, false);
		Head.func_78784_a(0, 0).func_228303_a_(2.0F, -6.0F, -10.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);
		Head.func_78784_a(0, 5).func_228303_a_(-4.0F, -6.0F, -10.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);
		// This second 10-unit cube overlaps the first, shifted 4 units toward -x, 2 up and 2
		// forward (-9,-11,-11 against -5,-9,-9).
		Head.func_78784_a(0, 56).func_228303_a_(-9.0F, -11.0F, -11.0F, 10.0F, 10.0F, 10.0F, 0.0F, false);

		cube_r1 = new ModelRenderer(this);
		cube_r1.func_78793_a(0.0F, 6.0F, 3.0F);
		// As a child, cube_r1 follows Head's yaw and pitch, and its own 0.2618 rad (about 15
		// degree) roll is added on top. cube_r2 uses the positive roll to mirror it.
		Head.func_78792_a(cube_r1);
		setRotationAngle(cube_r1, 0.0F, 0.0F, -0.2618F);
		cube_r1.func_78784_a(7, 4).func_228303_a_(0.0F, -17.0F, -11.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);

		cube_r2 = new ModelRenderer(this);
		cube_r2.func_78793_a(0.0F, 6.0F, 3.0F);
		Head.func_78792_a(cube_r2);
		setRotationAngle(cube_r2, 0.0F, 0.0F, 0.2618F);
		cube_r2.func_78784_a(8, 0).func_228303_a_(-1.0F, -17.0F, -11.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);

		Body = new ModelRenderer(this);
		Body.func_78793_a(0.0F, 19.0F, 2.0F);
		Body.func_78784_a(0, 0).func_228303_a_(-4.0F, -4.0F, -8.0F, 8.0F, 8.0F, 18.0F, 0.0F, false);
		Body.func_78784_a(0, 26).func_228303_a_(-5.0F, -5.0F, 7.0F, 10.0F, 10.0F, 10.0F, 0.0F, false);

		RightWing = new ModelRenderer(this);
		// The wing roots hold no boxes themselves: the animated roll is applied to the root, while
		// the child keeps a fixed 0.6109 rad (about 35 degree) tilt.
		RightWing.func_78793_a(0.0F, 18.0F, 2.0F);
		

		cube_r3 = new ModelRenderer(this);
		cube_r3.func_78793_a(-7.0F, -6.0F, 2.0F);
		RightWing.func_78792_a(cube_r3);
		setRotationAngle(cube_r3, 0.0F, 0.0F, -0.6109F);
		// A width of zero on x makes the wing a flat plane 8 units tall and 10 units deep.
		cube_r3.func_78784_a(108, 0).func_228303_a_(0.0F, -2.0F, -5.0F, 0.0F, 8.0F, 10.0F, 0.0F, false);

		LeftWing = new ModelRenderer(this);
		LeftWing.func_78793_a(0.0F, 19.0F, 2.0F);
		

		cube_r4 = new ModelRenderer(this);
		cube_r4.func_78793_a(0.0F, 5.0F, -2.0F);
		LeftWing.func_78792_a(cube_r4);
		setRotationAngle(cube_r4, 0.0F, 0.0F, 0.6109F);
		cube_r4.func_78784_a(108, 0).func_228303_a_(-1.0F, -16.0F, -1.0F, 0.0F, 8.0F, 10.0F, 0.0F, false);

		RightFrontLeg = new ModelRenderer(this);
		// The animation method never rotates the leg roots, so the legs keep only their children's
		// fixed 0.1309 rad (about 7.5 degree) tilt about x.
		RightFrontLeg.func_78793_a(-2.0F, 22.0F, -2.0F);
		

		cube_r5 = new ModelRenderer(this);
		cube_r5.func_78793_a(2.0F, 2.0F, 2.0F);
		RightFrontLeg.func_78792_a(cube_r5);
		setRotationAngle(cube_r5, 0.1309F, 0.0F, 0.0F);
		cube_r5.func_78784_a(11, 2).func_228303_a_(-3.0F, -2.0F, -2.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);

		LeftFrontLeg = new ModelRenderer(this);
		LeftFrontLeg.func_78793_a(2.0F, 22.0F, -2.0F);
		

		cube_r6 = new ModelRenderer(this);
		cube_r6.func_78793_a(-2.0F, 2.0F, 2.0F);
		LeftFrontLeg.func_78792_a(cube_r6);
		setRotationAngle(cube_r6, 0.1309F, 0.0F, 0.0F);
		cube_r6.func_78784_a(8, 10).func_228303_a_(2.0F, -2.0F, -2.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);

		RightBackLeg = new ModelRenderer(this);
		RightBackLeg.func_78793_a(-2.0F, 22.0F, 6.0F);
		

		cube_r7 = new ModelRenderer(this);
		cube_r7.func_78793_a(2.0F, 2.0F, 3.0F);
		RightBackLeg.func_78792_a(cube_r7);
		setRotationAngle(cube_r7, 0.1309F, 0.0F, 0.0F);
		cube_r7.func_78784_a(0, 10).func_228303_a_(-3.0F, -2.0F, -2.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);

		LeftBackLeg = new ModelRenderer(this);
		LeftBackLeg.func_78793_a(2.0F, 22.0F, 6.0F);
		

		cube_r8 = new ModelRenderer(this);
		cube_r8.func_78793_a(-2.0F, 2.0F, 3.0F);
		LeftBackLeg.func_78792_a(cube_r8);
		setRotationAngle(cube_r8, 0.1309F, 0.0F, 0.0F);
		cube_r8.func_78784_a(8, 7).func_228303_a_(2.0F, -2.0F, -2.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
	}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only root parts are drawn here, because the children render through their parents;
			// the color arguments are dropped.
			Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightWing.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftWing.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightFrontLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftFrontLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightBackLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftBackLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		/**
		 * Called in the constructor to give each child part its fixed tilt, writing the angles
		 * directly in radians.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			{
				{
					// Converts degrees to radians, so a netHeadYaw of 45 becomes about 0.785; the
					// two head children turn along with the head.
					this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
					this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
					// The wings roll in opposite directions by the cosine of limbSwing times
					// limbSwingAmount. At limbSwing 0 and amount 0.5, the right wing rolls 0.5 rad
					// and the left wing -0.5 rad; an amount of 0 keeps both wings level.
					this.RightWing.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
					this.LeftWing.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
				}
			}
		}
}}
