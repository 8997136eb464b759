/*
 * Registers a client-side renderer for the crazed lurkling entity and supplies its model and a
 * glow layer. When the model registry event fires, the handler gives Forge a factory that builds a
 * mob renderer around a new Modellurkling with a 0.5 shadow and attaches GlowingLayer to it. The
 * renderer draws the model with the base texture, then the layer draws the same model instance
 * again with the glow texture. The model builds its boxes once in the constructor, and per frame
 * only head and limb angles change.
 */
package briratix.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import briratix.entity.CrazedLurklingEntity;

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
public class CrazedLurklingRenderer{
    /**
     * An instance of this handler is what must be subscribed, since registerModels is not static.
     * The lambda it passes runs later, when Forge builds renderers, not during this call.
     */
    public static class ModelRegisterHandler{
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event){
            // The anonymous subclass lets the glow layer be added in an instance initializer and
            // pins the texture to one file. The 0.5f is the shadow radius given to MobRenderer.
            RenderingRegistry.registerEntityRenderingHandler(CrazedLurklingEntity.entity, renderManager -> new MobRenderer(renderManager, new Modellurkling(), 0.5f){
                {
                    // This runs after the MobRenderer constructor has finished, so the renderer
                    // handed to GlowingLayer is fully built. The layer keeps it to reach the same
                    // model instance at draw time.
                    this.func_177094_a(new GlowingLayer(this));
                }

                // The entity argument is ignored, so every lurkling shares this one texture.
                @Override
                public ResourceLocation func_110775_a(Entity entity){
                    return new ResourceLocation("moron_mobs:textures/crazed_lurkling.png");
                }
            });
        }
    }
    /**
     * Adds a second pass over the parent renderer's model using a separate texture. It holds no
     * state beyond the renderer given at construction.
     */
    @OnlyIn(Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M>{
        public GlowingLayer(IEntityRenderer<T, M> entityRendererIn){
            super(entityRendererIn);
        }

        @Override
        public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch){
            // The model is fetched from the parent renderer, so it already carries this frame's
            // angles and the glow lines up with the base pass. The 1.0 colour arguments below have
            // no effect, because Modellurkling's render does not pass colour on.
            IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("moron_mobs:textures/crazed_lurkling_glow.png")));
            // render the glow texture at full brightness
            this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0f, 1.0f, 1.0f, 1.0f);
        }
    }
    /**
     * Texture size, pivots and boxes are fixed in the constructor. The setup method then rewrites
     * head and limb angles each frame.
     */
    public static class Modellurkling extends EntityModel<Entity>{
        private final ModelRenderer Head;
        private final ModelRenderer Body;
        /**
         * This part is never drawn directly in render. It is reached only as Body's child, so it
         * inherits Body's pivot on top of its own tilt.
         */
        private final ModelRenderer cube_r1;
        private final ModelRenderer RightArm;
        private final ModelRenderer LeftArm;
        private final ModelRenderer RightLeg;
        private final ModelRenderer LeftLeg;

        public Modellurkling(){
            // Box texture offsets below are read against a 128 by 128 sheet, so the texture image
            // has to keep that size for the UVs to line up.
            this.field_78090_t = 128;
            this.field_78089_u = 128;

            this.Head = new ModelRenderer(this);
            // Head pivots at (0, -14, -1), and its ten boxes are given relative to that point, so
            // head yaw and pitch turn all of them together.
            this.Head.func_78793_a(0.0F, -14.0F, -1.0F);
            this.Head.func_78784_a(0, 0).func_228303_a_(-6.0F, -13.0F, -5.0F, 12.0F, 10.0F, 10.0F, 0.0F, false);
            this.Head.func_78784_a(8, 24).func_228303_a_(6.0F, -12.0F, -4.0F, 1.0F, 8.0F, 8.0F, 0.0F, false);
            this.Head.func_78784_a(52, 28).func_228303_a_(-5.0F, -12.0F, -6.0F, 10.0F, 8.0F, 1.0F, 0.0F, false);
            this.Head.func_78784_a(0, 23).func_228303_a_(3.0F, -4.0F, -6.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
            this.Head.func_78784_a(0, 7).func_228303_a_(4.0F, -3.0F, -6.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            this.Head.func_78784_a(0, 7).func_228303_a_(-5.0F, -3.0F, -6.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            this.Head.func_78784_a(0, 21).func_228303_a_(-5.0F, -4.0F, -6.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
            this.Head.func_78784_a(0, 27).func_228303_a_(-5.0F, -14.0F, -4.0F, 10.0F, 1.0F, 8.0F, 0.0F, false);
            this.Head.func_78784_a(8, 24).func_228303_a_(-7.0F, -12.0F, -4.0F, 1.0F, 8.0F, 8.0F, 0.0F, false);
            this.Head.func_78784_a(0, 52).func_228303_a_(-5.0F, -12.0F, 5.0F, 10.0F, 8.0F, 1.0F, 0.0F, false);

            this.Body = new ModelRenderer(this);
            // Body gets no boxes of its own; it serves only as the parent pivot for cube_r1.
            this.Body.func_78793_a(0.0F, -15.0F, -1.0F);


            this.cube_r1 = new ModelRenderer(this);
            // The pivot sits 39 units below Body's and the box starts at y -41, so the box spans y
            // -2 to 13 relative to Body before tilting. The 0.1745 radian tilt (about 10 degrees)
            // turns about this far-off pivot, so it also shifts the box along Z.
            this.cube_r1.func_78793_a(0.0F, 39.0F, 1.0F);
            this.Body.func_78792_a(this.cube_r1);
            this.setRotationAngle(this.cube_r1, 0.1745F, 0.0F, 0.0F);
            this.cube_r1.func_78784_a(0, 20).func_228303_a_(-5.0F, -41.0F, 2.0F, 10.0F, 15.0F, 8.0F, 0.0F, false);

            this.RightArm = new ModelRenderer(this);
            // Arms pivot 3 units either side of the centre. Each has a thick box from y -3 to 13
            // and a thin one from 13 to 29 below it, and both swing together about this pivot.
            this.RightArm.func_78793_a(-3.0F, -13.0F, -1.0F);
            this.RightArm.func_78784_a(11, 22).func_228303_a_(-4.0F, 13.0F, -1.0F, 1.0F, 16.0F, 1.0F, 0.0F, false);
            this.RightArm.func_78784_a(9, 22).func_228303_a_(-5.0F, -3.0F, -2.0F, 3.0F, 16.0F, 3.0F, 0.0F, false);

            this.LeftArm = new ModelRenderer(this);
            this.LeftArm.func_78793_a(3.0F, -13.0F, -1.0F);
            this.LeftArm.func_78784_a(11, 22).func_228303_a_(3.0F, 13.0F, -1.0F, 1.0F, 16.0F, 1.0F, 0.0F, false);
            this.LeftArm.func_78784_a(11, 22).func_228303_a_(2.0F, -3.0F, -2.0F, 3.0F, 16.0F, 3.0F, 0.0F, false);

            // Each leg has a shaft from y 2 to 18, bands at 1 to 3 and 18 to 20, and a thinner box
            // from 19 to 28, all swinging about the pivot at y -4.
            this.RightLeg = new ModelRenderer(this);
            this.RightLeg.func_78793_a(-3.0F, -4.0F, 0.0F);
            this.RightLeg.func_78784_a(11, 22).func_228303_a_(-1.0F, 2.0F, -1.0F, 3.0F, 16.0F, 3.0F, 0.0F, false);
            this.RightLeg.func_78784_a(11, 22).func_228303_a_(-1.4F, 1.0F, -1.5F, 4.0F, 2.0F, 4.0F, 0.0F, false);
            this.RightLeg.func_78784_a(11, 22).func_228303_a_(-1.4F, 18.0F, -1.5F, 4.0F, 2.0F, 4.0F, 0.0F, false);
            this.RightLeg.func_78784_a(11, 22).func_228303_a_(-0.5F, 19.0F, -0.5F, 2.0F, 9.0F, 2.0F, 0.0F, false);

            this.LeftLeg = new ModelRenderer(this);
            // LeftLeg uses the same box sizes as RightLeg, listed in a different order, with every
            // X offset one unit lower.
            this.LeftLeg.func_78793_a(3.0F, -4.0F, 0.0F);
            this.LeftLeg.func_78784_a(11, 22).func_228303_a_(-1.5F, 19.0F, -0.5F, 2.0F, 9.0F, 2.0F, 0.0F, false);
            this.LeftLeg.func_78784_a(11, 22).func_228303_a_(-2.4F, 18.0F, -1.5F, 4.0F, 2.0F, 4.0F, 0.0F, false);
            this.LeftLeg.func_78784_a(11, 22).func_228303_a_(-2.0F, 2.0F, -1.0F, 3.0F, 16.0F, 3.0F, 0.0F, false);
            this.LeftLeg.func_78784_a(11, 22).func_228303_a_(-2.4F, 1.0F, -1.5F, 4.0F, 2.0F, 4.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha){
            Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            RightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            LeftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            RightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            LeftLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Writes the X, Y and Z rotation fields in one call. The constructor uses it only to tilt
         * cube_r1.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z){
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch){
            // The π offset puts RightArm half a cycle from LeftArm at rate 0.6662, so the arms
            // swing opposite each other. The legs use rate 1.0 with opposite signs, so arm and leg
            // cycles are not locked together.
            RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
            LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
            // Dividing by 180/π turns degrees into radians; for example, a netHeadYaw of 90 gives
            // about 1.571.
            Head.field_78796_g = netHeadYaw / (180f / (float) Math.PI);
            Head.field_78795_f = headPitch / (180f / (float) Math.PI);
            LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
            RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
        }
    }
}
