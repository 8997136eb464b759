/*
 * Gives the aquaian entity its client-side look. A Forge event handler registers a factory that
 * builds a MobRenderer around Modelaquaian, with a base texture and an extra GlowingLayer. The
 * renderer paints the model with its base texture, and the layer paints the same model again with
 * a second texture at a fixed light value. Modelaquaian is a head and a three-box fin, and only
 * the fin's angle changes.
 */
package briratix.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import briratix.entity.AquaianEntity;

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
public class AquaianRenderer {
    /**
     * Not static, so it runs only if an instance of this class is registered on the event bus.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(AquaianEntity.entity, renderManager -> {
                return new MobRenderer(renderManager, new Modelaquaian(), 0.5f) {
                    {
                        // The instance initializer adds the layer while the renderer is being
                        // constructed, so every renderer the factory returns already carries it.
                        this.func_177094_a(new GlowingLayer(this));
                    }
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("moron_mobs:textures/aquaian.png");
                    }
                };
            });
        }
    }

    // Draws the glow texture over the model at full brightness
    @OnlyIn(Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
        public GlowingLayer(IEntityRenderer<T, M> er) {
            super(er);
        }
        /**
         * packedLightIn is not used; the constant 15728640 is passed instead, so the glow does not
         * follow the light around the entity. The four 1.0F colour values reach Modelaquaian's
         * render method, which does not pass them on to its parts.
         */
        public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            // The vertices go to the buffer bufferIn returns for a render type built on the glow
            // texture, not to the one the base pass drew into.
            IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("moron_mobs:textures/aquaian_glow.png")));
            this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        }
    }

    public static class Modelaquaian extends EntityModel<Entity> {
        private final ModelRenderer Head;
        private final ModelRenderer Fin;

        public Modelaquaian() {
            field_78090_t = 32;
            field_78089_u = 32;

            // Both head boxes belong to one part, so they would move together, though nothing
            // below rotates this part.
            Head = new ModelRenderer(this);
            Head.func_78793_a(0.0F, 24.0F, 0.0F);
            Head.func_78784_a(12, 14).func_228303_a_(-2.0F, -4.0F, -7.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);
            Head.func_78784_a(0, 0).func_228303_a_(-3.0F, -7.0F, -8.0F, 6.0F, 4.0F, 6.0F, 0.0F, false);

            // The fin's three boxes share one part, so the single y angle set in the animation
            // method turns all three together.
            Fin = new ModelRenderer(this);
            Fin.func_78793_a(0.0F, 23.0F, -4.0F);
            Fin.func_78784_a(0, 10).func_228303_a_(-1.0F, -1.1F, -1.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);
            Fin.func_78784_a(0, 18).func_228303_a_(-0.5F, -0.6F, 4.0F, 1.0F, 1.0F, 5.0F, 0.0F, false);
            Fin.func_78784_a(10, 10).func_228303_a_(-1.0F, -1.1F, 9.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            Fin.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Only Fin's y angle is written. netHeadYaw and headPitch are not read, so the head keeps
         * its built pose. The angle is limbSwingAmount times the expression, so at limbSwingAmount
         * 0 the fin rests at angle 0.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            this.Fin.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
        }
    }
}
