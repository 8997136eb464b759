/*
 * Registers a client-side renderer for StalklingEntity.entity, built the same way as the stalker
 * one. An anonymous MobRenderer wraps Modelstalkling, returns a fixed texture and adds a
 * GlowingLayer that redraws the model with a fixed light value. Modelstalkling builds a body whose
 * only box sits on a tilted child part, plus two arms and two legs. func_225597_a_ swings the
 * limbs from limbSwing and limbSwingAmount and sets no head angles.
 */
package briratix.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import briratix.entity.StalklingEntity;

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
public class StalklingRenderer {
    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(StalklingEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new StalklingRenderer.Modelstalkling(), 0.5f) {

                        {
                            // Hands the layer this renderer, which the layer reaches through
                            // func_215332_c() during its pass.
                            this.func_177094_a(new GlowingLayer(this));

                        }

                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("moron_mobs:textures/stalkling.png");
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
            IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("moron_mobs:textures/stalkling.png")));
            // Draws with the fixed 15728640 instead of packedLightIn. Modelstalkling's
            // func_225598_a_ passes that light and the OverlayTexture.field_229196_a_ overlay on
            // to every top-level part.
            this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        }

    }

    public static class Modelstalkling extends EntityModel<Entity> {
        private final ModelRenderer Body;
        private final ModelRenderer cube_r1;
        private final ModelRenderer RightArm;
        private final ModelRenderer LeftArm;
        private final ModelRenderer RightLeg;
        private final ModelRenderer LeftLeg;

        public Modelstalkling() {
            field_78090_t = 128;
            field_78089_u = 128;

            Body = new ModelRenderer(this);
            // Body gets no box of its own; its only geometry is the child cube_r1 added below.
            Body.func_78793_a(0.0F, 9.0F, 0.0F);


            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(0.0F, 15.0F, 0.0F);
            Body.func_78792_a(cube_r1);
            // The x tilt 0.3491 is about 20 degrees in radians, since 20 × π / 180 = 0.349.
            setRotationAngle(cube_r1, 0.3491F, 0.0F, 0.0F);
            cube_r1.func_78784_a(0, 0).func_228303_a_(-6.0F, -29.0F, 1.0F, 12.0F, 17.0F, 6.0F, 0.0F, false);

            RightArm = new ModelRenderer(this);
            RightArm.func_78793_a(-4.0F, 1.0F, -4.0F);
            // The arms mirror across x = 0: pivot -4 with a box from -8 to -2 spans -12 to -6, and
            // pivot 4 with a box from 2 to 8 spans 6 to 12.
            RightArm.func_78784_a(25, 24).func_228303_a_(-8.0F, -3.0F, -3.0F, 6.0F, 18.0F, 6.0F, 0.0F, false);

            LeftArm = new ModelRenderer(this);
            LeftArm.func_78793_a(4.0F, 1.0F, -4.0F);
            LeftArm.func_78784_a(0, 24).func_228303_a_(2.0F, -3.0F, -3.0F, 6.0F, 18.0F, 6.0F, 0.0F, false);

            RightLeg = new ModelRenderer(this);
            RightLeg.func_78793_a(-4.0F, 9.0F, 0.0F);
            // The leg pivots differ, -4 and 5, but the box offsets make up for it, so the legs
            // still mirror. The right leg spans -4 - 2.1 = -6.1 to -4 + 3.9 = -0.1, and the left
            // leg spans 5 - 4.9 = 0.1 to 5 + 1.1 = 6.1. The feet likewise span -7 to 0 and 0 to 7.
            RightLeg.func_78784_a(44, 43).func_228303_a_(-2.1F, 1.0F, -3.0F, 6.0F, 14.0F, 6.0F, 0.0F, false);
            RightLeg.func_78784_a(50, 21).func_228303_a_(-3.0F, 13.1F, -6.0F, 7.0F, 2.0F, 8.0F, 0.0F, false);

            LeftLeg = new ModelRenderer(this);
            LeftLeg.func_78793_a(5.0F, 9.0F, 0.0F);
            LeftLeg.func_78784_a(0, 49).func_228303_a_(-5.0F, 13.1F, -6.0F, 7.0F, 2.0F, 8.0F, 0.0F, false);
            LeftLeg.func_78784_a(37, 0).func_228303_a_(-4.9F, 1.0F, -3.0F, 6.0F, 14.0F, 6.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // cube_r1 is not drawn on its own here; it hangs on Body through func_78792_a.
            Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            RightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            LeftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            RightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            LeftLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Both arms use the 0.6662 rate, with RightArm on the π-shifted phase. Both legs use
            // the 1.0 rate, with LeftLeg negated, so the legs always take opposite angles, for
            // example 0.3 and -0.3.
            this.RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
            this.LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            // All four terms are scaled by limbSwingAmount, so a limbSwingAmount of 0 leaves every
            // limb at angle 0.
            this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
        }
    }
}
