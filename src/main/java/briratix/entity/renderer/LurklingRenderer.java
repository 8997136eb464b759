/*
 * Registers a client-side renderer for LurklingEntity.entity that draws the Modellurkling part
 * tree with lurkling.png, then adds GlowingLayer, which draws a model again with lurkling_glow.png
 * under a fixed light value. The registered factory builds a MobRenderer that owns one
 * Modellurkling. All geometry is fixed once in the Modellurkling constructor. Afterwards
 * func_225597_a_ writes only limb and head angles into the parts, and func_225598_a_ draws the six
 * top-level parts.
 */
package briratix.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import briratix.entity.LurklingEntity;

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
public class LurklingRenderer {
	public static class ModelRegisterHandler {
		/**
		 * This is an instance method, so it only runs if a ModelRegisterHandler object, not just
		 * the class, is registered on the event bus.
		 */
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda is a factory: each call builds a new MobRenderer with its own
			// Modellurkling and GlowingLayer, bound to the renderManager it receives.
			RenderingRegistry.registerEntityRenderingHandler(LurklingEntity.entity,
					renderManager -> new MobRenderer(renderManager, new LurklingRenderer.Modellurkling(), 0.5f) {
						{
							// The instance initializer runs once per renderer, right after the
							// MobRenderer constructor, so the layer is attached before the
							// renderer leaves the lambda; passing this gives the layer its owning
							// renderer.
							this.func_177094_a(new GlowingLayer<Entity, EntityModel<Entity>>(this));
						}

						// The entity argument is ignored, so every lurkling gets the same texture,
						// and each call builds a new ResourceLocation.
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("moron_mobs:textures/lurkling.png");
						}
					});
		}

	}

	/**
	 * Adds no geometry of its own; it redraws the model obtained from func_215332_c with a second
	 * texture.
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
			// Fetches a vertex builder for the RenderType made from the glow texture, anew on
			// every call.
			IVertexBuilder vertexBuilder = bufferIn
					.getBuffer(RenderType.func_228652_i_(new ResourceLocation("moron_mobs:textures/lurkling_glow.png")));
			// The constant 15728640 is passed instead of packedLightIn, so the glow pass gets the
			// same light value wherever the entity stands; OverlayTexture.field_229196_a_ replaces
			// the overlay argument, and all four colour factors are 1.0.
			this.func_215332_c().func_225598_a_(matrixStackIn, vertexBuilder, 15728640, OverlayTexture.field_229196_a_,
					1.0f, 1.0f, 1.0f, 1.0f);
		}
	}

	/**
	 * Six top-level parts plus cube_r1, which exists only to hold a tilted cube under Body.
	 */
	public static class Modellurkling extends EntityModel<Entity> {
		private final ModelRenderer Head;
		private final ModelRenderer Body;
		private final ModelRenderer cube_r1;
		private final ModelRenderer RightArm;
		private final ModelRenderer LeftArm;
		private final ModelRenderer RightLeg;
		private final ModelRenderer LeftLeg;

		/**
		 * Both fields are set to 128 before the first new ModelRenderer(this), so every part is
		 * created after they hold these values.
		 */
		public Modellurkling() {
			field_78090_t = 128;
			field_78089_u = 128;

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, -14.0F, -1.0F);
			// All ten cube calls go onto the single Head part, so they turn together when
			// func_225597_a_ changes Head's angles.
			Head.func_78784_a(0, 0).func_228303_a_(-6.0F, -13.0F, -5.0F, 12.0F, 10.0F, 10.0F, 0.0F, false);
			// This call and the later one passing -7.0F share every other argument, including (8,
			// 24). With a size of 1 on that coordinate they cover 6 to 7 and -7 to -6, mirrored
			// about 0.
			Head.func_78784_a(8, 24).func_228303_a_(6.0F, -12.0F, -4.0F, 1.0F, 8.0F, 8.0F, 0.0F, false);
			Head.func_78784_a(52, 28).func_228303_a_(-5.0F, -12.0F, -6.0F, 10.0F, 8.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(0, 23).func_228303_a_(3.0F, -4.0F, -6.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(0, 7).func_228303_a_(4.0F, -3.0F, -6.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(0, 7).func_228303_a_(-5.0F, -3.0F, -6.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(0, 21).func_228303_a_(-5.0F, -4.0F, -6.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(0, 27).func_228303_a_(-5.0F, -14.0F, -4.0F, 10.0F, 1.0F, 8.0F, 0.0F, false);
			Head.func_78784_a(8, 24).func_228303_a_(-7.0F, -12.0F, -4.0F, 1.0F, 8.0F, 8.0F, 0.0F, false);
			Head.func_78784_a(0, 52).func_228303_a_(-5.0F, -12.0F, 5.0F, 10.0F, 8.0F, 1.0F, 0.0F, false);

			// Body has no cubes of its own. Its only geometry is cube_r1, so that cube can carry a
			// fixed tilt without Body itself being rotated.
			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, -15.0F, -1.0F);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 39.0F, 1.0F);
			// func_225598_a_ never renders cube_r1 directly. Handing it to Body.func_78792_a here
			// is its only link to the drawn parts, so without this call that cube would drop out.
			Body.func_78792_a(cube_r1);
			// Passes 0.1745F as x, which setRotationAngle stores in field_78795_f. func_225597_a_
			// never writes cube_r1, so this tilt stays for the model's lifetime.
			this.setRotationAngle(cube_r1, 0.1745F, 0.0F, 0.0F);
			cube_r1.func_78784_a(0, 20).func_228303_a_(-5.0F, -41.0F, 2.0F, 10.0F, 15.0F, 8.0F, 0.0F, false);

			RightArm = new ModelRenderer(this);
			RightArm.func_78793_a(-3.0F, -13.0F, -1.0F);
			RightArm.func_78784_a(11, 22).func_228303_a_(-4.0F, 13.0F, -1.0F, 1.0F, 16.0F, 1.0F, 0.0F, false);
			RightArm.func_78784_a(9, 22).func_228303_a_(-5.0F, -3.0F, -2.0F, 3.0F, 16.0F, 3.0F, 0.0F, false);

			LeftArm = new ModelRenderer(this);
			LeftArm.func_78793_a(3.0F, -13.0F, -1.0F);
			LeftArm.func_78784_a(11, 22).func_228303_a_(3.0F, 13.0F, -1.0F, 1.0F, 16.0F, 1.0F, 0.0F, false);
			LeftArm.func_78784_a(11, 22).func_228303_a_(2.0F, -3.0F, -2.0F, 3.0F, 16.0F, 3.0F, 0.0F, false);

			// Every cube on both legs passes (11, 22) to func_78784_a. LeftLeg repeats RightLeg's
			// four cubes in another order, each with its first float one lower: -1.0 to -2.0, -1.4
			// to -2.4, -0.5 to -1.5.
			RightLeg = new ModelRenderer(this);
			RightLeg.func_78793_a(-3.0F, -4.0F, 0.0F);
			RightLeg.func_78784_a(11, 22).func_228303_a_(-1.0F, 2.0F, -1.0F, 3.0F, 16.0F, 3.0F, 0.0F, false);
			RightLeg.func_78784_a(11, 22).func_228303_a_(-1.4F, 1.0F, -1.5F, 4.0F, 2.0F, 4.0F, 0.0F, false);
			RightLeg.func_78784_a(11, 22).func_228303_a_(-1.4F, 18.0F, -1.5F, 4.0F, 2.0F, 4.0F, 0.0F, false);
			RightLeg.func_78784_a(11, 22).func_228303_a_(-0.5F, 19.0F, -0.5F, 2.0F, 9.0F, 2.0F, 0.0F, false);

			LeftLeg = new ModelRenderer(this);
			LeftLeg.func_78793_a(3.0F, -4.0F, 0.0F);
			LeftLeg.func_78784_a(11, 22).func_228303_a_(-1.5F, 19.0F, -0.5F, 2.0F, 9.0F, 2.0F, 0.0F, false);
			LeftLeg.func_78784_a(11, 22).func_228303_a_(-2.4F, 18.0F, -1.5F, 4.0F, 2.0F, 4.0F, 0.0F, false);
			LeftLeg.func_78784_a(11, 22).func_228303_a_(-2.0F, 2.0F, -1.0F, 3.0F, 16.0F, 3.0F, 0.0F, false);
			LeftLeg.func_78784_a(11, 22).func_228303_a_(-2.4F, 1.0F, -1.5F, 4.0F, 2.0F, 4.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Draws the six top-level parts in order, each with the caller's matrix stack, buffer,
			// light and overlay.
			Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes x, y and z into field_78795_f, field_78796_g and field_78808_h. These are the
		 * same fields func_225597_a_ sets for the limbs and head.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Each assignment writes a different field and none reads another, so their order has no
		 * effect. Every limb angle is scaled by limbSwingAmount and is 0 when it is 0.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// RightArm's argument is LeftArm's plus π; at limbSwing 1 they are about 3.8078 and
			// 0.6662. Both arms use 0.6662 against the legs' 1.0, so arms and legs move at
			// different rates of limbSwing.
			this.RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI)
					* limbSwingAmount;
			// LeftLeg and RightLeg use the same argument with factors -1 and +1, so their angles
			// are always exact negatives of each other.
			this.LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// Dividing by 180/π turns degrees into radians; for example, a netHeadYaw of 90 gives
			// about 1.571.
			this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}
}
