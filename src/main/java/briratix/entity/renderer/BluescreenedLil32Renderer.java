/*
 * Gives the bluescreened lil32 entity its client-side look. A Forge event handler registers a
 * factory that builds a MobRenderer around Modellil32, with a base texture and a GlowingLayer. The
 * layer draws the same model a second time with a glow texture at a fixed light value. Modellil32
 * is a large head carrying four thin extra boxes, plus two arms and two legs. Its animation method
 * turns the head from the head angles and swings the arms and legs from limb swing, and its render
 * method draws all five parts.
 */
package briratix.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import briratix.entity.BluescreenedLil32Entity;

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
public class BluescreenedLil32Renderer {
    /**
     * The method is not static, so an instance of this class must be registered on the event bus
     * for it to run.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Each factory call builds a new renderer and a new Modellil32; 0.5f is the shadow
            // size MobRenderer takes.
            RenderingRegistry.registerEntityRenderingHandler(BluescreenedLil32Entity.entity, renderManager -> {
                return new MobRenderer(renderManager, new Modellil32(), 0.5f) {
                    {
                        // Added in the instance initializer, so the layer is in place before the
                        // factory returns the renderer.
                        this.func_177094_a(new GlowingLayer(this));
                    }
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("moron_mobs:textures/lil32bluescreen.png");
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
         * Ignores packedLightIn and passes 15728640, so the glow is equally bright in any light.
         * The colour arguments reach the model's render method, which does not hand them to the
         * parts.
         */
        public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("moron_mobs:textures/lil_32_bluescreen_glow.png")));
            this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        }
    }

    public static class Modellil32 extends EntityModel<Entity> {
        private final ModelRenderer head;
        private final ModelRenderer arm1;
        private final ModelRenderer arm2;
        private final ModelRenderer leg1;
        private final ModelRenderer leg2;

        public Modellil32() {
            field_78090_t = 64;
            field_78089_u = 64;

            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, 15.0F, 0.0F);
            head.func_78784_a(0, 0).func_228303_a_(-9.0F, -7.0F, -7.0F, 18.0F, 13.0F, 15.0F, 0.0F, false);
            // Two boxes share texture offset 30, 43 and two share 60, 50, so each pair reads the
            // same region of the texture.
            head.func_78784_a(30, 43).func_228303_a_(-8.0F, 5.0F, -8.0F, 16.0F, 1.0F, 1.0F, 0.0F, false);
            head.func_78784_a(30, 43).func_228303_a_(-8.0F, -7.0F, -8.0F, 16.0F, 1.0F, 1.0F, 0.0F, false);
            head.func_78784_a(60, 50).func_228303_a_(-9.0F, -7.0F, -8.0F, 1.0F, 13.0F, 1.0F, 0.0F, false);
            head.func_78784_a(60, 50).func_228303_a_(8.0F, -7.0F, -8.0F, 1.0F, 13.0F, 1.0F, 0.0F, false);

            arm1 = new ModelRenderer(this);
            arm1.func_78793_a(-10.0F, 15.0F, 0.0F);
            // arm1 and arm2 use identical boxes and texture offset 0, 54, differing only in the
            // first value given to func_78793_a, -10 against 10. The legs likewise share 26, 59 at
            // -5 and 5.
            arm1.func_78784_a(0, 54).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F, 0.0F, false);

            arm2 = new ModelRenderer(this);
            arm2.func_78793_a(10.0F, 15.0F, 0.0F);
            arm2.func_78784_a(0, 54).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F, 0.0F, false);

            leg1 = new ModelRenderer(this);
            leg1.func_78793_a(-5.0F, 21.0F, 0.0F);
            leg1.func_78784_a(26, 59).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);

            leg2 = new ModelRenderer(this);
            leg2.func_78793_a(5.0F, 21.0F, 0.0F);
            leg2.func_78784_a(26, 59).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            arm1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            arm2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Sets the head's two angles and one angle on each limb every call; the limbs' other
         * angles are left as they are.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Degrees become radians: a netHeadYaw of 30 gives 30 / 57.2958, about 0.5236.
            this.head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
            this.head.field_78795_f = headPitch / (180F / (float)Math.PI);
            // The legs take limbSwing at factor 1.0 and the arms at 0.6662. leg1 is the product
            // times -1 and leg2 times 1, so leg1 is always the negative of leg2. With
            // limbSwingAmount 0.5 and the function returning 0.8, leg1 gets -0.4 and leg2 gets
            // 0.4.
            this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            // arm2 adds π inside the call and arm1 does not. Both arms are 0 when limbSwingAmount
            // is 0.
            this.arm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            this.arm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
        }
    }
}
