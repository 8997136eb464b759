/*
 * Registers a client-side renderer for DarkParasiteEntity and defines the nine-part model and glow
 * layer it draws. When registerModels handles a ModelRegistryEvent, it registers a factory that
 * wraps a fresh Modeldarkparasite in a MobRenderer with a GlowingLayer and returns
 * dark_parasite1.png as the texture. The model is built in its constructor, where several parts
 * are pre-tilted through setRotationAngle. It is posed by func_225597_a_ and drawn by
 * func_225598_a_, and GlowingLayer then draws it again with dark_parasite_glow.png.
 */
package briratix.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import briratix.entity.DarkParasiteEntity;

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
public class DarkParasiteRenderer {
    public static class ModelRegisterHandler
    {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Each renderManager given to the factory yields a new renderer with its own
            // Modeldarkparasite, and 0.6f is the third MobRenderer argument. The initializer block
            // hands func_177094_a a GlowingLayer bound to the renderer being constructed.
            RenderingRegistry.registerEntityRenderingHandler(DarkParasiteEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new Modeldarkparasite(), 0.6f) {{ func_177094_a(new GlowingLayer<>(this)); }
                        @Override
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("moron_mobs:textures/dark_parasite1.png");
                        }
                    });
        }
    }

    // Draws the glow texture at full brightness on top of the model
    @OnlyIn(Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
        public GlowingLayer(IEntityRenderer<T, M> er) {
            super(er);
        }

        @Override
        public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            // Looks up the vertex builder for the render type that func_228652_i_ yields for the
            // glow texture, building a new ResourceLocation per call.
            IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("moron_mobs:textures/dark_parasite_glow.png")));
            // The incoming packedLightIn is not used; the constant 15728640 is passed instead,
            // with all colour and alpha factors at 1.0f.
            this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0f, 1.0f, 1.0f, 1.0f);
        }
    }
	
	/**
	 * Seven root parts plus cube_r1 and cube_r2, each of which is attached under a leg part
	 * instead of being listed in the render method.
	 */
	public static class Modeldarkparasite extends EntityModel<Entity> {
		private final ModelRenderer Head;
		private final ModelRenderer RightArm;
		private final ModelRenderer LeftArm;
		private final ModelRenderer RightLeg;
		private final ModelRenderer bone;
		private final ModelRenderer rightlegleg;
		private final ModelRenderer cube_r1;
		private final ModelRenderer leftlegleg;
		private final ModelRenderer cube_r2;
	
		/**
		 * Head, RightLeg and bone start with the same x rotation of -0.6109F. func_225597_a_ later
		 * overwrites Head's x rotation from headPitch but never touches RightLeg or bone, so their
		 * preset tilt stays fixed.
		 */
		public Modeldarkparasite() {
			field_78090_t = 64;
			field_78089_u = 64;
	
			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, 6.0F, 0.0F);
			setRotationAngle(Head, -0.6109F, 0.0F, 0.0F);
			Head.func_78784_a(0, 24).func_228303_a_(-5.0F, -8.0F, -5.0F, 10.0F, 9.0F, 10.0F, 0.0F, false);
			Head.func_78784_a(0, 0).func_228303_a_(-7.0F, -17.0F, -7.0F, 14.0F, 10.0F, 14.0F, 0.0F, false);
	
			RightArm = new ModelRenderer(this);
			RightArm.func_78793_a(-4.0F, 6.0F, 0.0F);
			RightArm.func_78784_a(30, 24).func_228303_a_(-5.0F, -2.0F, -2.0F, 4.0F, 5.0F, 4.0F, 0.0F, false);
	
			LeftArm = new ModelRenderer(this);
			LeftArm.func_78793_a(4.0F, 6.0F, 0.0F);
			LeftArm.func_78784_a(42, 0).func_228303_a_(1.0F, -2.0F, -2.0F, 4.0F, 5.0F, 4.0F, 0.0F, false);
	
			RightLeg = new ModelRenderer(this);
			RightLeg.func_78793_a(-1.0F, 6.0F, 0.0F);
			setRotationAngle(RightLeg, -0.6109F, 0.0F, 0.0F);
			RightLeg.func_78784_a(42, 29).func_228303_a_(-4.0F, 1.0F, -2.0F, 4.0F, 2.0F, 4.0F, 0.0F, false);
	
			bone = new ModelRenderer(this);
			bone.func_78793_a(1.0F, 6.0F, 0.0F);
			setRotationAngle(bone, -0.6109F, 0.0F, 0.0F);
			bone.func_78784_a(0, 43).func_228303_a_(0.0F, 1.0F, -2.0F, 4.0F, 2.0F, 4.0F, 0.0F, false);
	
			rightlegleg = new ModelRenderer(this);
			// rightlegleg and leftlegleg share the pivot (0, 7, 0) and differ in box x start, -11
			// versus 7, so their 5-wide boxes land at -11..-6 and 7..12.
			rightlegleg.func_78793_a(0.0F, 7.0F, 0.0F);
			rightlegleg.func_78784_a(35, 38).func_228303_a_(-11.0F, 8.0F, -1.0F, 5.0F, 9.0F, 5.0F, 0.0F, false);
	
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 17.0F, 0.0F);
			// cube_r1 is passed to rightlegleg.func_78792_a and is absent from the draw list in
			// func_225598_a_, so it is reached only through rightlegleg. Its z rotation of 0.5236F
			// is the negation of cube_r2's.
			rightlegleg.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 0.0F, 0.0F, 0.5236F);
			cube_r1.func_78784_a(0, 0).func_228303_a_(-13.0F, -13.0F, 0.0F, 3.0F, 11.0F, 3.0F, 0.0F, false);
	
			leftlegleg = new ModelRenderer(this);
			leftlegleg.func_78793_a(0.0F, 7.0F, 0.0F);
			leftlegleg.func_78784_a(35, 38).func_228303_a_(7.0F, 8.0F, -1.0F, 5.0F, 9.0F, 5.0F, 0.0F, false);
	
			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 17.0F, 0.0F);
			// Same arrangement as cube_r1, mirrored, with the opposite z rotation and a box
			// starting at x 11 instead of -13.
			leftlegleg.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.0F, 0.0F, -0.5236F);
			cube_r2.func_78784_a(0, 0).func_228303_a_(11.0F, -13.0F, 0.0F, 3.0F, 11.0F, 3.0F, 0.0F, false);
		}
	
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Every part gets the same packedLight and packedOverlay; cube_r1 and cube_r2 are not
			// called here directly.
			Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rightlegleg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leftlegleg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
	
		/**
		 * Writes the three rotation fields directly, and the constructor uses it to preset tilts
		 * before any posing happens.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The right arm's argument is shifted by Math.PI relative to the left arm's. A
			// limbSwingAmount of 0 zeroes both arms.
			RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// Degrees to radians: a headPitch of -45 gives -45 / 57.2958 ≈ -0.785.
			Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			Head.field_78795_f = headPitch / (180F / (float) Math.PI);
			LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// The legs animate through field_78796_g, the same field Head takes netHeadYaw in,
			// rather than field_78795_f. leftlegleg always gets exactly the negation of
			// rightlegleg's value.
			leftlegleg.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			rightlegleg.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}

}
