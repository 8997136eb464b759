/*
 * Registers a client-side renderer for DarkFungianHostEntity. It draws a small model, a wide top
 * box over a narrower head, with a base texture, then draws it again through a glow layer with a
 * second texture at fixed full brightness. ModelRegisterHandler builds the MobRenderer with a new
 * Modelglowshroomian and a 0.6 shadow radius, and adds GlowingLayer in the renderer's initializer.
 * Each frame the model's angle method poses the head, arms and feet, and both passes draw that
 * same pose.
 */
package briratix.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import briratix.entity.DarkFungianHostEntity;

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
public class DarkFungianHostRenderer{

    /**
     * Its non-static event method runs only once an instance is registered on the bus that posts
     * ModelRegistryEvent.
     */
    public static class ModelRegisterHandler
    {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event)
        {
            RenderingRegistry.registerEntityRenderingHandler(DarkFungianHostEntity.entity,
			renderManager -> new MobRenderer(renderManager, new Modelglowshroomian(), (float) 0.6) {
				
				{
					// Runs during renderer construction. It passes the renderer itself, so the
					// layer draws the same model instance the main pass has posed.
					this.func_177094_a(new DarkFungianHostRenderer.GlowingLayer(this));
				}
				// The base texture is the same for every entity of this type.
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("moron_mobs:textures/darkfungus.png");
				}
				
			});
			
        }
    }
    
    /**
     * Generic over entity and model, so it works with whatever model the parent renderer holds.
     */
    @OnlyIn(Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
	
		
		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}
		/**
		 * Draws the parent's model a second time into a buffer bound to the glow texture, using
		 * the pose already set on it, so the glow lines up with the base skin.
		 */
		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("moron_mobs:textures/darkfungus_glow.png")));
			// fixed full-bright light value so the overlay glows regardless of surroundings
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0f, 1.0f, 1.0f, 1.0f);
		}
	}
	
	/**
	 * Five root parts and no body part. The head's lower box ends at absolute y 22 (pivot 21 plus
	 * offset 1), exactly where the two foot boxes begin.
	 */
	public static class Modelglowshroomian extends EntityModel<Entity> {
		private final ModelRenderer Head;
		private final ModelRenderer RightArm;
		private final ModelRenderer LeftArm;
		private final ModelRenderer RightLeg;
		private final ModelRenderer bone;
		public Modelglowshroomian() {
			// The 64 by 64 texture size must be set before the boxes are created, because their
			// UVs are computed from it.
			field_78090_t = 64;
			field_78089_u = 64;

			Head = new ModelRenderer(this);
			// The head pivots at y 21, near its lower end, so yaw and pitch turn it about its
			// base. The top box spans y -17 to -7 and overlaps the lower box, which starts at -8,
			// by one pixel.
			Head.func_78793_a(0.0F, 21.0F, 0.0F);
			Head.func_78784_a(0, 24).func_228303_a_(-5.0F, -8.0F, -5.0F, 10.0F, 9.0F, 10.0F, 0.0F, false);
			Head.func_78784_a(0, 0).func_228303_a_(-7.0F, -17.0F, -7.0F, 14.0F, 10.0F, 14.0F, 0.0F, false);

			RightArm = new ModelRenderer(this);
			// The arms pivot at x plus or minus 4 and y 17, and their boxes sit outside the head
			// on each side.
			RightArm.func_78793_a(-4.0F, 17.0F, 0.0F);
			RightArm.func_78784_a(30, 24).func_228303_a_(-5.0F, -2.0F, -2.0F, 4.0F, 5.0F, 4.0F, 0.0F, false);

			LeftArm = new ModelRenderer(this);
			LeftArm.func_78793_a(4.0F, 17.0F, 0.0F);
			LeftArm.func_78784_a(36, 39).func_228303_a_(1.0F, -2.0F, -2.0F, 4.0F, 5.0F, 4.0F, 0.0F, false);

			RightLeg = new ModelRenderer(this);
			RightLeg.func_78793_a(-1.0F, 21.0F, 0.0F);
			RightLeg.func_78784_a(40, 33).func_228303_a_(-4.0F, 1.0F, -2.0F, 4.0F, 2.0F, 4.0F, 0.0F, false);

			bone = new ModelRenderer(this);
			// Pivoted at x 1, mirroring RightLeg at x -1, with its box offset to the positive
			// side.
			bone.func_78793_a(1.0F, 21.0F, 0.0F);
			bone.func_78784_a(42, 0).func_228303_a_(0.0F, 1.0F, -2.0F, 4.0F, 2.0F, 4.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		/**
		 * Drives only x rotations for the limbs, plus yaw and pitch for the head. Every limb angle
		 * stays within plus or minus limbSwingAmount.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch){
			this.RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
			// Converts the look angles from degrees to radians. For example, a headPitch of 45
			// becomes about 0.785 radians.
			this.Head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
	        this.Head.field_78795_f = headPitch / (180F / (float)Math.PI);
			this.LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// RightLeg and bone use frequency 1.0 with opposite signs. At limbSwing 0 and amount
			// 0.4 they sit at 0.4 and -0.4 radians.
			this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.bone.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		}
	}
}
