/*
 * Draws the fire wizzard entity on the client. During model registration, ModelRegisterHandler
 * maps FireWizzardEntity.entity to a MobRenderer built around Modelwizzard, with a fixed texture
 * and a GlowingLayer attached. Modelwizzard builds six box-based parts once in its constructor,
 * poses them in func_225597_a_ and draws them in func_225598_a_. GlowingLayer then draws that same
 * model instance a second time with the eyes texture, so it uses whatever pose the model already
 * holds.
 */
package briratix.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import briratix.entity.FireWizzardEntity;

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
public class FireWizzardRenderer {
/* Start Model Registration Handler */
public static class ModelRegisterHandler {
	/**
	 * This is an instance method, so it runs only if an instance of ModelRegisterHandler is
	 * registered on the event bus.
	 */
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The lambda is a factory: each call builds a new MobRenderer with its own Modelwizzard,
		// so no model state is shared between renderers; 0.5f is the shadow size given to
		// MobRenderer.
		RenderingRegistry.registerEntityRenderingHandler(FireWizzardEntity.entity,
				renderManager -> new MobRenderer(renderManager,
						new Modelwizzard(), 0.5f) {
					{
						// The instance initializer attaches the layer as soon as the anonymous
						// renderer exists, passing the renderer itself so the layer can reach its
						// model.
						this.func_177094_a(new GlowingLayer<>(this));
					}

					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Every entity gets this one texture, whatever entity is passed in.
						return new ResourceLocation("moron_mobs:textures/fire_wizzard.png");
					}
				});
	}
}

	/* End Model Registration Handler */

	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}

		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
			// The buffer is fetched on each call and keyed by the eyes texture, so this pass draws
			// the eyes texture, not the main one.
			IVertexBuilder vertexBuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("moron_mobs" + ":textures/wizzard_eyes.png")));
			// Draws with a constant light value in place of packedLightIn and with all four colour
			// values at 1, so this pass does not change with the entity's light.
			this.func_215332_c().func_225598_a_(matrixStackIn, vertexBuilder, 15728640, OverlayTexture.field_229196_a_, 1, 1, 1, 1);
		}
	}

	public static class Modelwizzard extends EntityModel<Entity> {
		private final ModelRenderer Head;
		private final ModelRenderer Body;
		private final ModelRenderer RightArm;
		private final ModelRenderer LeftArm;
		private final ModelRenderer RightLeg;
		private final ModelRenderer LeftLeg;

		public Modelwizzard() {
			// Every texture offset below must fit in 128 by 128; the 7 by 7 by 1 box at (56, 120)
			// uses a 16 by 8 area, ending exactly at 128.
			field_78090_t = 128;
			field_78089_u = 128;

			Head = new ModelRenderer(this);
			// Head yaw and pitch rotate about this pivot; the 10-unit cube from y -12 to -2
			// therefore sits at -29 to -19 in model space.
			Head.func_78793_a(0.0F, -17.0F, 0.0F);
			Head.func_78784_a(0, 56).func_228303_a_(-5.0F, -12.0F, -5.0F, 10.0F, 10.0F, 10.0F, 0.0F, false);
			// With the 10-wide box added at y -16 further down, these boxes form an unbroken stack
			// from y -24 to -12 whose width drops by 2 at each 2-unit step: 12, 10, 8, 6, 4, 2.
			Head.func_78784_a(44, 0).func_228303_a_(-6.0F, -14.0F, -6.0F, 12.0F, 2.0F, 12.0F, 0.0F, false);
			Head.func_78784_a(0, 39).func_228303_a_(-4.0F, -18.0F, -4.0F, 8.0F, 2.0F, 8.0F, 0.0F, false);
			Head.func_78784_a(74, 14).func_228303_a_(-3.0F, -20.0F, -3.0F, 6.0F, 2.0F, 6.0F, 0.0F, false);
			Head.func_78784_a(36, 0).func_228303_a_(-2.0F, -22.0F, -2.0F, 4.0F, 2.0F, 4.0F, 0.0F, false);
			Head.func_78784_a(44, 14).func_228303_a_(-1.0F, -24.0F, -1.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			Head.func_78784_a(81, 0).func_228303_a_(-1.0F, -18.0F, -5.0F, 2.0F, 2.0F, 1.0F, 0.0F, false);
			// This box and the three others at y -5, each 3 high, close a ring around the 10 by 10
			// head square: front at z -6, back at z 5, sides at x -6 and x 5.
			Head.func_78784_a(0, 49).func_228303_a_(-6.0F, -5.0F, -6.0F, 12.0F, 3.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(0, 0).func_228303_a_(-6.0F, -2.0F, -6.0F, 3.0F, 7.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(0, 39).func_228303_a_(-2.0F, -2.0F, -6.0F, 3.0F, 5.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(36, 6).func_228303_a_(-4.0F, 5.0F, -6.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(24, 39).func_228303_a_(-6.0F, 5.0F, -6.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(36, 2).func_228303_a_(-2.0F, 3.0F, -6.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(36, 0).func_228303_a_(0.0F, 3.0F, -6.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(44, 14).func_228303_a_(-5.0F, -16.0F, -5.0F, 10.0F, 2.0F, 10.0F, 0.0F, false);
			Head.func_78784_a(12, 76).func_228303_a_(5.0F, -5.0F, -5.0F, 1.0F, 3.0F, 10.0F, 0.0F, false);
			Head.func_78784_a(44, 26).func_228303_a_(-6.0F, -5.0F, 5.0F, 12.0F, 3.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(75, 57).func_228303_a_(-6.0F, -5.0F, -5.0F, 1.0F, 3.0F, 10.0F, 0.0F, false);

			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, -8.0F, 0.0F);
			// The second box lies wholly inside this one, 1 unit smaller on each side in x and z
			// and 4 units shorter.
			Body.func_78784_a(0, 0).func_228303_a_(-7.0F, -11.0F, -4.0F, 14.0F, 31.0F, 8.0F, 0.0F, false);
			Body.func_78784_a(38, 33).func_228303_a_(-6.0F, -11.0F, -3.0F, 12.0F, 27.0F, 6.0F, 0.0F, false);

			RightArm = new ModelRenderer(this);
			// Both arms pivot at y -15, and arm swing rotates about this point.
			RightArm.func_78793_a(-4.0F, -15.0F, 0.0F);
			RightArm.func_78784_a(60, 66).func_228303_a_(-6.0F, -3.0F, -2.5F, 5.0F, 28.0F, 5.0F, 0.0F, false);
			RightArm.func_78784_a(0, 76).func_228303_a_(-5.0F, -2.0F, -1.5F, 3.0F, 28.0F, 3.0F, 0.0F, false);

			LeftArm = new ModelRenderer(this);
			LeftArm.func_78793_a(4.0F, -15.0F, 0.0F);
			// These three boxes reach forward to z -27 but share the LeftArm pivot, so they swing
			// with the left arm.
			LeftArm.func_78784_a(72, 100).func_228303_a_(3.0F, 24.0F, -21.0F, 1.0F, 1.0F, 27.0F, 0.0F, false);
			LeftArm.func_78784_a(56, 120).func_228303_a_(0.0F, 21.0F, -22.0F, 7.0F, 7.0F, 1.0F, 0.0F, false);
			LeftArm.func_78784_a(36, 118).func_228303_a_(1.0F, 22.0F, -27.0F, 5.0F, 5.0F, 5.0F, 0.0F, false);
			LeftArm.func_78784_a(40, 66).func_228303_a_(1.0F, -3.0F, -2.5F, 5.0F, 28.0F, 5.0F, 0.0F, false);
			LeftArm.func_78784_a(74, 26).func_228303_a_(2.0F, -2.0F, -1.5F, 3.0F, 28.0F, 3.0F, 0.0F, false);

			RightLeg = new ModelRenderer(this);
			// Legs pivot 6 apart in x; each leg's boxes run from 4 to 20 units below its pivot.
			RightLeg.func_78793_a(-3.0F, 4.0F, 0.0F);
			RightLeg.func_78784_a(80, 70).func_228303_a_(-2.0F, 4.0F, -1.0F, 2.0F, 15.0F, 2.0F, 0.0F, false);
			RightLeg.func_78784_a(44, 6).func_228303_a_(-2.0F, 19.0F, -3.0F, 2.0F, 1.0F, 4.0F, 0.0F, false);

			LeftLeg = new ModelRenderer(this);
			LeftLeg.func_78793_a(3.0F, 4.0F, 0.0F);
			LeftLeg.func_78784_a(24, 39).func_228303_a_(0.0F, 19.0F, -3.0F, 2.0F, 1.0F, 4.0F, 0.0F, false);
			LeftLeg.func_78784_a(30, 47).func_228303_a_(0.0F, 4.0F, -1.0F, 2.0F, 15.0F, 2.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Each part applies its own pivot and rotation while drawing into the shared buffer;
			// the four colour arguments are not passed on.
			Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Angles are in radians, the unit func_225597_a_ converts head angles into.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * limbSwing sets the phase and limbSwingAmount the amplitude for all four limbs. With
		 * limbSwingAmount at zero, every limb's rotation is zero.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The added pi puts the right arm half a cycle from the left: with limbSwing 0 and
			// limbSwingAmount 1, right arm cos(pi) = -1 and left arm cos(0) = 1.
			this.RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// Legs use a factor of 1.0 instead of 0.6662, so they cycle faster than the arms; at
			// limbSwing 0 and amount 1, left leg is -1 and right leg is 1.
			this.LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// Dividing by 180/pi turns degrees into radians: a netHeadYaw of 90 gives about 1.571.
			this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}
}
