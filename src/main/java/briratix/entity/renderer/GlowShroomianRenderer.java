/*
 * Registers a client-side renderer for GlowShroomianEntity: a MobRenderer with shadow size 0.6f
 * wraps a new Modelglowshroomian and adds a GlowingLayer. That layer redraws the same model with a
 * second texture at a fixed light value. Modelglowshroomian builds five root parts once in its
 * constructor. func_225597_a_ sets arm, leg and head angles from the movement and look values, and
 * func_225598_a_ draws all five.
 */
package briratix.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import briratix.entity.GlowShroomianEntity;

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
public class GlowShroomianRenderer {
    
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(GlowShroomianEntity.entity, 
            renderManager -> new MobRenderer(renderManager, new Modelglowshroomian(), 0.6f){
                {
                    this.func_177094_a(new GlowingLayer<>(this));
                }

                @Override
                public ResourceLocation func_110775_a(Entity entity) {
                    return new ResourceLocation("moron_mobs:textures/glowshroomian.png");
                }
            });
        }
    }

    /**
     * Like FrolfRenderer's private layer, it redraws the parent's own model, here with
     * glow_shroomian_glow.png, which therefore has to follow glowshroomian.png's layout.
     */
    @OnlyIn(Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M>
    {
        public GlowingLayer(IEntityRenderer<T, M> er) {
            super(er);
        }


        @Override
        public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("moron_mobs:textures/glow_shroomian_glow.png")));
            // 15728640 is used in place of packedLightIn, and Modelglowshroomian's func_225598_a_
            // ignores the 1.0F colour values.
            this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        }
    }

    /**
     * Has five root parts and no children, so nothing in this class calls setRotationAngle and
     * every angle comes from func_225597_a_.
     */
    public static class Modelglowshroomian extends EntityModel<Entity> {
        private final ModelRenderer Head;
        private final ModelRenderer RightArm;
        private final ModelRenderer LeftArm;
        private final ModelRenderer RightLeg;
        private final ModelRenderer bone;

        public Modelglowshroomian() {
            field_78090_t = 64;
            field_78089_u = 64;

            Head = new ModelRenderer(this);
            Head.func_78793_a(0.0F, 21.0F, 0.0F);
            Head.func_78784_a(0, 24).func_228303_a_(-5.0F, -8.0F, -5.0F, 10.0F, 9.0F, 10.0F, 0.0F, false);
            Head.func_78784_a(0, 0).func_228303_a_(-7.0F, -17.0F, -7.0F, 14.0F, 10.0F, 14.0F, 0.0F, false);

            RightArm = new ModelRenderer(this);
            RightArm.func_78793_a(-4.0F, 17.0F, 0.0F);
            RightArm.func_78784_a(30, 24).func_228303_a_(-5.0F, -2.0F, -2.0F, 4.0F, 5.0F, 4.0F, 0.0F, false);

            LeftArm = new ModelRenderer(this);
            LeftArm.func_78793_a(4.0F, 17.0F, 0.0F);
            LeftArm.func_78784_a(36, 39).func_228303_a_(1.0F, -2.0F, -2.0F, 4.0F, 5.0F, 4.0F, 0.0F, false);

            RightLeg = new ModelRenderer(this);
            RightLeg.func_78793_a(-1.0F, 21.0F, 0.0F);
            RightLeg.func_78784_a(40, 33).func_228303_a_(-4.0F, 1.0F, -2.0F, 4.0F, 2.0F, 4.0F, 0.0F, false);

            bone = new ModelRenderer(this);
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

        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // RightArm's argument is offset by π from LeftArm's, so the two arms sample the same
            // function at points π apart. The factor 0.6662, against the legs' 1.0, makes the
            // arms' argument grow at about two thirds of the legs' rate.
            this.RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
            // Degrees to radians: a headPitch of -30 becomes about -0.524.
            this.Head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
            this.Head.field_78795_f = headPitch / (180F / (float)Math.PI);
            this.LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            // RightLeg and bone get the same term with opposite signs: a function value of 0.8 and
            // limbSwingAmount 0.5 give 0.4 and -0.4. bone, placed at x 1.0 against RightLeg's
            // -1.0, is its mirror.
            this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.bone.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
        }
    }
}
