/*
 * Registers a client-side renderer for StalkerEntity.entity that draws Modelstalker once with a
 * base texture and again through GlowingLayer. The anonymous MobRenderer adds the layer in its
 * instance initializer and hands it the renderer itself, so the layer redraws the same model with
 * another texture and a fixed light value. Modelstalker builds its head, arms, legs and body once,
 * with two tilted child parts hung on the body. func_225597_a_ sets the head and limb angles, and
 * func_225598_a_ draws the top-level parts.
 */
package briratix.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import briratix.entity.StalkerEntity;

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
public class StalkerRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(StalkerEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new StalkerRenderer.Modelstalker(), 0.5f) {

                        {
                            // This runs each time the factory constructs a renderer, so every
                            // renderer carries its own GlowingLayer bound to that renderer.
                            this.func_177094_a(new GlowingLayer(this));

                        }

                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("moron_mobs:textures/stalker.png");
                        }
                    });
        }
    }

    @OnlyIn(Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
        public GlowingLayer(IEntityRenderer<T, M> er) {
            super(er);
        }

        @Override
        public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            // The buffer is fetched for a render type built from the glow texture, which is
            // separate from the stalker.png texture used for the base pass.
            IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("moron_mobs:textures/stalkerglow.png")));
            // Passes the fixed 15728640 in place of packedLightIn, white at full alpha, and
            // OverlayTexture.field_229196_a_. Modelstalker's func_225598_a_ forwards the light and
            // overlay to each part, so every part is redrawn with these values.
            this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        }

    }


    public static class Modelstalker extends EntityModel<Entity> {
        private final ModelRenderer Head;
        private final ModelRenderer Arm1;
        private final ModelRenderer Arm2;
        private final ModelRenderer Leg1;
        private final ModelRenderer Leg2;
        private final ModelRenderer Body;
        private final ModelRenderer cube_r1;
        private final ModelRenderer cube_r2;

        public Modelstalker() {
            field_78090_t = 256;
            field_78089_u = 256;

            Head = new ModelRenderer(this);
            Head.func_78793_a(0.0F, -32.0F, 0.0F);
            // The 18-unit box lies wholly inside the 20-unit one: x runs -9 to 9 within -10 to 10,
            // y runs -21 to -3 within -22 to -2, and z runs -10 to 8 within -11 to 9.
            Head.func_78784_a(0, 74).func_228303_a_(-10.0F, -22.0F, -11.0F, 20.0F, 20.0F, 20.0F, 0.0F, false);
            Head.func_78784_a(0, 0).func_228303_a_(-9.0F, -21.0F, -10.0F, 18.0F, 18.0F, 18.0F, 0.0F, false);

            Arm1 = new ModelRenderer(this);
            Arm1.func_78793_a(-8.0F, -32.0F, 0.0F);
            // Each arm pairs a 5 by 40 by 5 box with a 3 by 38 by 3 box inset by 1 on each side,
            // for example x -3 to 0 inside -4 to 1.
            Arm1.func_78784_a(241, 80).func_228303_a_(-4.0F, -3.0F, -4.0F, 5.0F, 40.0F, 5.0F, 0.0F, false);
            Arm1.func_78784_a(245, 0).func_228303_a_(-3.0F, -2.0F, -3.0F, 3.0F, 38.0F, 3.0F, 0.0F, false);

            Arm2 = new ModelRenderer(this);
            Arm2.func_78793_a(7.0F, -32.0F, 0.0F);
            Arm2.func_78784_a(241, 80).func_228303_a_(0.0F, -3.0F, -4.0F, 5.0F, 40.0F, 5.0F, 0.0F, false);
            Arm2.func_78784_a(245, 0).func_228303_a_(1.0F, -2.0F, -3.0F, 3.0F, 38.0F, 3.0F, 0.0F, false);

            Leg1 = new ModelRenderer(this);
            Leg1.func_78793_a(-3.0F, -4.0F, 0.0F);
            Leg1.func_78784_a(245, 42).func_228303_a_(-4.0F, 1.0F, -2.0F, 3.0F, 27.0F, 3.0F, 0.0F, false);

            Leg2 = new ModelRenderer(this);
            Leg2.func_78793_a(3.0F, -4.0F, 0.0F);
            Leg2.func_78784_a(245, 42).func_228303_a_(1.0F, 1.0F, -2.0F, 3.0F, 27.0F, 3.0F, 0.0F, false);

            Body = new ModelRenderer(this);
            Body.func_78793_a(0.0F, -21.0F, 0.0F);
            Body.func_78784_a(12, 114).func_228303_a_(-9.0F, -15.0F, -5.0F, 18.0F, 37.0F, 9.0F, 0.0F, false);
            Body.func_78784_a(12, 35).func_228303_a_(-8.0F, -14.0F, -4.0F, 16.0F, 32.0F, 7.0F, 0.0F, false);
            // The four 27-long side boxes mirror in x: one side runs from -31 to -31 + 27 = -4 and
            // the other from 4 to 31, each at y -12 and 2.
            Body.func_78784_a(193, 247).func_228303_a_(-31.0F, -12.0F, 2.0F, 27.0F, 5.0F, 5.0F, 0.0F, false);
            Body.func_78784_a(193, 247).func_228303_a_(-31.0F, 2.0F, 2.0F, 27.0F, 5.0F, 5.0F, 0.0F, false);
            Body.func_78784_a(193, 247).func_228303_a_(4.0F, -12.0F, 2.0F, 27.0F, 5.0F, 5.0F, 0.0F, false);
            Body.func_78784_a(193, 247).func_228303_a_(4.0F, 2.0F, 2.0F, 27.0F, 5.0F, 5.0F, 0.0F, false);

            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(0.0F, 45.0F, 0.0F);
            // cube_r1 is never passed to func_228308_a_ directly; its only link to the drawn parts
            // is this func_78792_a call on Body.
            Body.func_78792_a(cube_r1);
            // The y angle 0.6109 is about 35 degrees in the radian units that func_225597_a_
            // writes into the same field; cube_r2 uses -0.6109 to turn the opposite way.
            setRotationAngle(cube_r1, 0.0F, 0.6109F, 0.0F);
            cube_r1.func_78784_a(193, 247).func_228303_a_(22.0F, -41.5F, 19.5F, 16.0F, 3.0F, 3.0F, 0.0F, false);
            cube_r1.func_78784_a(193, 247).func_228303_a_(22.0F, -55.5F, 19.5F, 16.0F, 3.0F, 3.0F, 0.0F, false);

            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(0.0F, 45.0F, 0.0F);
            Body.func_78792_a(cube_r2);
            setRotationAngle(cube_r2, 0.0F, -0.6109F, 0.0F);
            // These boxes mirror cube_r1's in x: -38 to -22 against 22 to 38, since 22 + 16 = 38.
            cube_r2.func_78784_a(193, 247).func_228303_a_(-38.0F, -41.5F, 19.5F, 16.0F, 3.0F, 3.0F, 0.0F, false);
            cube_r2.func_78784_a(193, 247).func_228303_a_(-38.0F, -55.5F, 19.5F, 16.0F, 3.0F, 3.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            Arm1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            Arm2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            Leg1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            Leg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Leg2 gets the same term as Leg1 times -1, so the two legs always hold opposite
            // angles: if Leg1 is 0.3, Leg2 is -0.3.
            this.Leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            // Dividing by 180/π turns degrees into radians, so a headPitch of 45 gives about
            // 0.785.
            this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
            this.Leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            // The arms advance at 0.6662 of limbSwing instead of the legs' 1.0, and Arm1 takes the
            // π-shifted phase, the reverse of the slime model's arms.
            this.Arm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            this.Arm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
        }
    }
}
