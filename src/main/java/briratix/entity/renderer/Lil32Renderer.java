/*
 * Registers a client-side renderer for Lil32Entity that draws a five-part model twice: once with
 * the base texture and once with a glow texture. When registerModels receives a
 * ModelRegistryEvent, it gives RenderingRegistry a factory that builds a MobRenderer around a new
 * Modellil32 and attaches a GlowingLayer to it. The model builds its parts in its constructor,
 * poses them from the entity's movement in func_225597_a_ and draws them in func_225598_a_.
 * GlowingLayer reaches that same model through its renderer and draws it again.
 */
package briratix.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import briratix.entity.Lil32Entity;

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
public class Lil32Renderer
{
    /**
     * registerModels is not static, so the event bus calls it only if an instance of this class is
     * registered, not the class itself.
     */
    public static class ModelRegisterHandler
    {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event)
        {
            // The factory receives the render manager and builds a new MobRenderer with a new
            // Modellil32 and shadow size 0.5F on each call, so renderers never share a model.
            RenderingRegistry.registerEntityRenderingHandler(Lil32Entity.entity, renderManager -> {
                return new MobRenderer(renderManager, new Modellil32(), 0.5F) {
                    {
                        // The instance initializer runs after MobRenderer's constructor has
                        // returned. It hands this renderer to GlowingLayer, which later uses it to
                        // reach the model.
                        this.func_177094_a(new GlowingLayer(this));
                    }

                    // The entity argument is not read, so every Lil32 gets the same base texture.
                    public ResourceLocation func_110775_a(Entity entity)
                    {
                        return new ResourceLocation("moron_mobs:textures/lil32_texture.png");
                    }
                };
            });
        }
    }

    public static class Modellil32 extends EntityModel<Entity>
    {
        private final ModelRenderer head;
        private final ModelRenderer arm1;
        private final ModelRenderer arm2;
        private final ModelRenderer leg1;
        private final ModelRenderer leg2;

        public Modellil32()
        {
            this.field_78090_t = 64;
            this.field_78089_u = 64;
            this.head = new ModelRenderer(this);
            this.head.func_78793_a(0.0F, 15.0F, 0.0F);
            this.head.func_78784_a(0, 0).func_228303_a_(-9.0F, -7.0F, -7.0F, 18.0F, 13.0F, 15.0F, 0.0F, false);
            // This pair of strips reuses texture offset 30,43, and the next pair reuses 60,50, so
            // each pair shows the same texture region.
            this.head.func_78784_a(30, 43).func_228303_a_(-8.0F, 5.0F, -8.0F, 16.0F, 1.0F, 1.0F, 0.0F, false);
            this.head.func_78784_a(30, 43).func_228303_a_(-8.0F, -7.0F, -8.0F, 16.0F, 1.0F, 1.0F, 0.0F, false);
            this.head.func_78784_a(60, 50).func_228303_a_(-9.0F, -7.0F, -8.0F, 1.0F, 13.0F, 1.0F, 0.0F, false);
            this.head.func_78784_a(60, 50).func_228303_a_(8.0F, -7.0F, -8.0F, 1.0F, 13.0F, 1.0F, 0.0F, false);
            this.arm1 = new ModelRenderer(this);
            // arm1 and arm2 differ only in the sign of the first func_78793_a value (-10 and 10),
            // as leg1 and leg2 do (-5 and 5). The arms share offset 0,54 and the legs share 26,59.
            this.arm1.func_78793_a(-10.0F, 15.0F, 0.0F);
            this.arm1.func_78784_a(0, 54).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F, 0.0F, false);
            this.arm2 = new ModelRenderer(this);
            this.arm2.func_78793_a(10.0F, 15.0F, 0.0F);
            this.arm2.func_78784_a(0, 54).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F, 0.0F, false);
            this.leg1 = new ModelRenderer(this);
            this.leg1.func_78793_a(-5.0F, 21.0F, 0.0F);
            this.leg1.func_78784_a(26, 59).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);
            this.leg2 = new ModelRenderer(this);
            this.leg2.func_78793_a(5.0F, 21.0F, 0.0F);
            this.leg2.func_78784_a(26, 59).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);
        }

        /**
         * Draws the parts in a fixed order into one buffer. The four colour arguments are not
         * passed on to the parts.
         */
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha)
        {
            this.head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            this.arm1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            this.arm2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            this.leg1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            this.leg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z)
        {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
        {
            // Dividing by 57.295776 (180 over pi) turns degrees into radians: a netHeadYaw of 45
            // becomes about 0.785.
            this.head.field_78796_g = netHeadYaw / 57.295776F;
            this.head.field_78795_f = headPitch / 57.295776F;
            // The legs take the same function of limbSwing with factors -1 and 1, so their angles
            // are always equal and opposite, and both are 0 when limbSwingAmount is 0. The arms
            // use 0.6662 times limbSwing, and arm2's argument is shifted by pi.
            this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.arm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            this.arm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
        }
    }

    /**
     * A second pass that redraws the parent renderer's model with the glow texture, reusing
     * matrixStackIn so its geometry takes the same transforms as the base pass.
     */
    @OnlyIn(Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M>
    {
        public GlowingLayer(IEntityRenderer<T, M> er)
        {
            super(er);
        }

        public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch)
        {
            // The fixed light 15728640 replaces packedLightIn, so this pass ignores the light
            // around the entity. The 1.0F tint has no effect, because the model does not forward
            // colour.
            IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("moron_mobs:textures/lil_32_glow.png")));
            this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        }
    }
}
