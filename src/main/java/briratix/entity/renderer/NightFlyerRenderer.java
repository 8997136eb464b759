/*
 * Registers a client-side renderer for NightFlyerEntity, adds a second glowing pass to it, and
 * defines the model both passes draw. The renderer factory builds a MobRenderer around a new
 * Modelnightflyer, and its initializer attaches a GlowingLayer bound to that renderer.
 * GlowingLayer draws the renderer's own model object a second time with a separate glow texture,
 * so both passes use the same parts and angles. func_225597_a_ sets the head angles from the look
 * values and swings the wings and tails from movement.
 */
package briratix.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import briratix.entity.NightFlyerEntity;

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
public class NightFlyerRenderer {

    public static class ModelRegisterHandler {
        /**
         * Being an instance method, this handler fires only after an instance of
         * ModelRegisterHandler has been registered on a Forge event bus.
         */
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Each factory call builds a new renderer and a new model, so no two renderers share
            // parts or angles.
            RenderingRegistry.registerEntityRenderingHandler(NightFlyerEntity.entity, renderManager -> {
                MobRenderer render =
                        new MobRenderer(renderManager, new Modelnightflyer(), 0.5f) {

                            {
                                // The instance initializer runs while each anonymous renderer is
                                // constructed. Every renderer this factory builds therefore gets
                                // exactly one GlowingLayer, wrapped around that same renderer.
                                this.func_177094_a(new NightFlyerRenderer.GlowingLayer(this));
                            }

                            // Texture for the main pass only; GlowingLayer picks its glow texture
                            // separately.
                            @Override
                            public ResourceLocation func_110775_a(Entity entity) {
                                return new ResourceLocation("moron_mobs:textures/nightflyer.png");
                            }
                        };
                return render;
            });
        }
    }

    /**
     * Generic over the entity and model types, so it can be built from the anonymous renderer with
     * that renderer's own types. It holds no fields of its own.
     */
    @OnlyIn(Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
        public GlowingLayer(IEntityRenderer<T, M> er) {
            super(er);
        }

        /**
         * Gets a buffer for the glow texture from RenderType.func_228652_i_ and draws into it the
         * model returned by func_215332_c. Colour and alpha are all 1.0, and the fixed light value
         * replaces packedLightIn.
         */
        public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("moron_mobs:textures/nightflyer_glow.png")));
            // full-bright light value so the glow texture ignores world lighting
            this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        }
    }

    public static class Modelnightflyer extends EntityModel<Entity> {

        private final ModelRenderer Body;
        private final ModelRenderer Tail1;
        private final ModelRenderer Tail2;
        private final ModelRenderer Head;
        private final ModelRenderer Rwing1;
        private final ModelRenderer Rwing2;
        private final ModelRenderer Lwing1;
        private final ModelRenderer Lwing2;

        public Modelnightflyer() {
            field_78090_t = 128;
            field_78089_u = 128;

            // Body carries five pieces, each with its own texture offset from func_78784_a. Tail1,
            // Tail2, Head and each wing part carry one piece apiece.
            Body = new ModelRenderer(this);
            Body.func_78793_a(0.0F, 22.0F, 2.0F);

            Body.func_78784_a(0, 74).func_228303_a_(-4.0F, 1.0F, -8.0F, 8.0F, 1.0F, 19.0F, 0.0F, false);
            Body.func_78784_a(68, 52).func_228303_a_(-5.0F, 0.0F, -8.0F, 10.0F, 1.0F, 19.0F, 0.0F, false);
            Body.func_78784_a(0, 50).func_228303_a_(-4.0F, -1.0F, -9.0F, 8.0F, 2.0F, 21.0F, 0.0F, false);
            Body.func_78784_a(36, 52).func_228303_a_(-2.0F, -2.001F, -10.0F, 4.0F, 3.0F, 23.0F, 0.0F, false);
            Body.func_78784_a(68, 73).func_228303_a_(-1.0F, -3.001F, -10.0F, 2.0F, 1.0F, 23.0F, 0.0F, false);

            Tail1 = new ModelRenderer(this);
            Tail1.func_78793_a(0.0F, 22.0F, 11.0F);
            Tail1.func_78784_a(36, 79).func_228303_a_(-1.0F, -1.0F, 4.0F, 2.0F, 2.0F, 10.0F, 0.0F, false);

            Tail2 = new ModelRenderer(this);
            Tail2.func_78793_a(0.0F, 22.0F, 10.0F);
            Tail2.func_78784_a(0, 0).func_228303_a_(-0.5F, 0.0F, 15.0F, 1.0F, 1.0F, 10.0F, 0.0F, false);

            Head = new ModelRenderer(this);
            Head.func_78793_a(0.0F, 21.0F, -5.0F);
            Head.func_78784_a(51, 79).func_228303_a_(-3.0F, -3.001F, -9.0F, 6.0F, 3.0F, 6.0F, 0.0F, false);

            // All four wing parts pass -1, -10, 0 and 23 in the same slots of func_228303_a_. The
            // outer parts Rwing2 and Lwing2 start at -22 and 11, eleven units beyond the inner
            // parts' -11 and 0, and share the inner parts' width of 11.
            Rwing1 = new ModelRenderer(this);
            Rwing1.func_78793_a(-2.0F, 22.0F, 2.0F);
            Rwing1.func_78784_a(46, 27).func_228303_a_(-11.0F, -1.0F, -10.0F, 11.0F, 0.0F, 23.0F, 0.0F, false);

            Rwing2 = new ModelRenderer(this);
            Rwing2.func_78793_a(-1.0F, 22.0F, 2.0F);
            Rwing2.func_78784_a(0, 0).func_228303_a_(-22.0F, -1.0F, -10.0F, 11.0F, 0.0F, 23.0F, 0.0F, false);

            Lwing1 = new ModelRenderer(this);
            Lwing1.func_78793_a(2.0F, 22.0F, 2.0F);
            Lwing1.func_78784_a(46, 2).func_228303_a_(0.0F, -1.0F, -10.0F, 11.0F, 0.0F, 23.0F, 0.0F, false);

            Lwing2 = new ModelRenderer(this);
            Lwing2.func_78793_a(1.0F, 22.0F, 2.0F);
            Lwing2.func_78784_a(0, 25).func_228303_a_(11.0F, -1.0F, -10.0F, 11.0F, 0.0F, 23.0F, 0.0F, false);
        }

        /**
         * Draws all eight parts in turn with the caller's stack, buffer, light and overlay.
         * GlowingLayer calls this same method with its own buffer and light, so any part added
         * here shows in both passes.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            Tail1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            Tail2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            Rwing1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            Rwing2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            Lwing1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            Lwing2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Writes x, y and z into field_78795_f, field_78796_g and field_78808_h, the same slots
         * that func_225597_a_ sets directly.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Degrees to radians, as in the head lines below: a headPitch of 45 gives about
            // 0.7854.
            Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            Head.field_78795_f = headPitch / (180F / (float) Math.PI);
            // All six animated parts take the value of the same expression, negated for the two
            // right wing parts so both sides flap alike. With limbSwing 1, the argument is 0.6662 +
            // 3.1416 = 3.8078. With limbSwingAmount 0, every part gets 0 and rests.
            Lwing1.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            Lwing2.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            // Tail1 and Tail2 take the value in the y slot, whereas the wings use the z slot, so
            // the tail turns about y while the wings turn about z.
            Tail1.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            Rwing2.field_78808_h = -MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            Tail2.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            Rwing1.field_78808_h = -MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
        }
    }

}
