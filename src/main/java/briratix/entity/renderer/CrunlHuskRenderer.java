/*
 * Registers a client-side renderer for CrunlHuskEntity. It draws a large humanoid model with a
 * base texture, then draws the same model again through a glow layer that uses a second texture at
 * fixed full brightness. When the model registry event fires, ModelRegisterHandler builds a
 * MobRenderer around a new Modelbulkin, attaches GlowingLayer and names the base texture. Each
 * frame the model's angle method sets per-part rotations from the walk cycle. Both the main pass
 * and the layer then draw the six parts in that shared pose.
 */
package briratix.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import briratix.entity.CrunlHuskEntity;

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
public class CrunlHuskRenderer{
    public static class ModelRegisterHandler
    {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event)
        {
            // The factory builds one Modelbulkin per renderer it creates. The trailing 1 is the
            // shadow radius handed to MobRenderer.
            RenderingRegistry.registerEntityRenderingHandler(CrunlHuskEntity.entity,
			renderManager -> new MobRenderer(renderManager, new Modelbulkin(), 1) {
				{
					// This instance initializer adds the glow layer while the renderer is being
					// constructed. It passes the renderer itself so the layer can reach the same
					// model instance that the main pass poses.
					this.func_177094_a(new CrunlHuskRenderer.GlowingLayer(this));
				}
				// Returns the same base texture whatever the entity's state, building a new
				// location object on each call.
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("moron_mobs:textures/bulkin.png");
				}
			}
            );
        }
    }
    
    /**
     * Generic over the entity and model types, so it can attach to any renderer. It contributes no
     * geometry of its own, only a second draw of the parent's model.
     */
    @OnlyIn(Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
	
		
		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}
		/**
		 * Draws the parent renderer's model again into a buffer bound to the glow texture. Because
		 * it reuses the pose already set on that model, the glow lines up with the base skin. All
		 * four colour multipliers are 1.0.
		 */
		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("moron_mobs:textures/bulkinglow.png")));
			// fixed full-bright light value so the overlay glows regardless of surroundings
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0f, 1.0f, 1.0f, 1.0f);
		}
	}
	
	/**
	 * Six parts, each rendered as an independent root with no parent-child links, so rotating one
	 * part never carries another with it.
	 */
	public static class Modelbulkin extends EntityModel<Entity> {
		private final ModelRenderer Head;
		private final ModelRenderer Body;
		private final ModelRenderer RightArm;
		private final ModelRenderer LeftArm;
		private final ModelRenderer RightLeg;
		private final ModelRenderer LeftLeg;
		public Modelbulkin() {
			// The 256 by 256 texture size has to be set before any box is added, because each box
			// computes its UVs from these dimensions when it is created.
			field_78090_t = 256;
			field_78089_u = 256;

			Head = new ModelRenderer(this);
			// Pivots are in model pixels. The head pivots 32 above the origin and its boxes are
			// offset from that point, so any head rotation swings the whole head about it.
			Head.func_78793_a(0.0F, -32.0F, 0.0F);
			Head.func_78784_a(0, 45).func_228303_a_(-10.0F, -31.0F, -8.0F, 20.0F, 28.0F, 16.0F, 0.0F, false);
			// Boxes with zero depth are flat planes. Those starting at negative x stick out to one
			// side of the head, and those at positive x to the other.
			Head.func_78784_a(77, 0).func_228303_a_(-22.9F, -25.0F, 0.0F, 13.0F, 16.0F, 0.0F, 0.0F, false);
			Head.func_78784_a(77, 0).func_228303_a_(-25.9F, -25.0F, 0.0F, 13.0F, 16.0F, 0.0F, 0.0F, false);
			Head.func_78784_a(77, 17).func_228303_a_(9.9F, -25.0F, 0.0F, 13.0F, 16.0F, 0.0F, 0.0F, false);
			Head.func_78784_a(77, 17).func_228303_a_(12.9F, -25.0F, 0.0F, 13.0F, 16.0F, 0.0F, 0.0F, false);
			Head.func_78784_a(77, 17).func_228303_a_(9.9F, -25.0F, 0.0F, 13.0F, 16.0F, 0.0F, 0.0F, false);

			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, -21.0F, 0.0F);
			Body.func_78784_a(0, 0).func_228303_a_(-11.0F, -14.0F, -8.0F, 22.0F, 28.0F, 16.0F, 0.0F, false);

			RightArm = new ModelRenderer(this);
			RightArm.func_78793_a(-10.0F, -31.0F, 0.0F);
			RightArm.func_78784_a(0, 90).func_228303_a_(-10.0F, -2.0F, -5.0F, 9.0F, 53.0F, 10.0F, 0.0F, false);

			LeftArm = new ModelRenderer(this);
			LeftArm.func_78793_a(10.0F, -30.0F, 0.0F);
			LeftArm.func_78784_a(73, 35).func_228303_a_(1.0F, -2.0F, -5.0F, 9.0F, 53.0F, 10.0F, 0.0F, false);

			RightLeg = new ModelRenderer(this);
			RightLeg.func_78793_a(-2.0F, -8.0F, 0.0F);
			RightLeg.func_78784_a(78, 99).func_228303_a_(-8.0F, 1.0F, -5.0F, 9.0F, 31.0F, 10.0F, 0.0F, false);

			LeftLeg = new ModelRenderer(this);
			LeftLeg.func_78793_a(2.0F, -8.0F, 0.0F);
			LeftLeg.func_78784_a(39, 90).func_228303_a_(-1.0F, 1.0F, -5.0F, 9.0F, 31.0F, 10.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		/**
		 * Writes all three rotation angles of one part at once, in radians.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		/**
		 * Only x-axis rotations are set. Each is the cosine of a scaled limbSwing times
		 * limbSwingAmount, so every angle stays within plus or minus limbSwingAmount and is zero
		 * when limbSwingAmount is zero.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch){
			// Adding pi puts this swing in opposite phase to the left arm. At limbSwing 0 and
			// limbSwingAmount 0.5, the right arm gets cos(pi)*0.5 = -0.5 and the left arm gets
			// cos(0)*0.5 = 0.5.
			this.RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
			// The legs use frequency 1.0 rather than 0.6662, with opposite signs. At limbSwing 0
			// and amount 0.5 the left leg is at -0.5 radians and the right leg at 0.5.
			this.LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// Head and body share the right arm's phase, so they tilt forward and back together
			// with it through the walk cycle.
			this.Head.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
			this.LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.Body.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
		}
	}
}
