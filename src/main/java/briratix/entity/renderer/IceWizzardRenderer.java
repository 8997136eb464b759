/*
 * Defines the ice wizard mob's model and renderer. The handler registers a MobRenderer that draws
 * Modelwizzard with the ice_wizzard texture, then a GlowingLayer that draws the same model again
 * with the wizzard_eyes texture at fixed light. Each frame the model's pose method turns the head
 * toward the look direction and swings the arms and legs before the parts are drawn. The layer
 * reuses the renderer's model instance, so it draws with the pose the main pass set.
 */
package briratix.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import briratix.entity.IceWizzardEntity;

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
public class IceWizzardRenderer {
/**
 * There are six top-level parts on a 128x128 sheet; each part's pivot is its rotation point, and
 * its boxes are placed relative to that pivot.
 */
public static class Modelwizzard extends EntityModel<Entity> {
    private final ModelRenderer Head;
    private final ModelRenderer Body;
    private final ModelRenderer RightArm;
    private final ModelRenderer LeftArm;
    private final ModelRenderer RightLeg;
    private final ModelRenderer LeftLeg;

    public Modelwizzard() {
        field_78090_t = 128;
        field_78089_u = 128;

        Head = new ModelRenderer(this);
        // The pivot is at y -17, above the other parts, since model y grows downward. The stacked
        // boxes above it narrow from 12 wide at y -14 to 2 wide at y -24, and all of them turn
        // with the head.
        Head.func_78793_a(0.0F, -17.0F, 0.0F);
        Head.func_78784_a(0, 56).func_228303_a_(-5.0F, -12.0F, -5.0F, 10.0F, 10.0F, 10.0F, 0.0F, false);
        Head.func_78784_a(44, 0).func_228303_a_(-6.0F, -14.0F, -6.0F, 12.0F, 2.0F, 12.0F, 0.0F, false);
        Head.func_78784_a(0, 39).func_228303_a_(-4.0F, -18.0F, -4.0F, 8.0F, 2.0F, 8.0F, 0.0F, false);
        Head.func_78784_a(74, 14).func_228303_a_(-3.0F, -20.0F, -3.0F, 6.0F, 2.0F, 6.0F, 0.0F, false);
        Head.func_78784_a(36, 0).func_228303_a_(-2.0F, -22.0F, -2.0F, 4.0F, 2.0F, 4.0F, 0.0F, false);
        Head.func_78784_a(44, 14).func_228303_a_(-1.0F, -24.0F, -1.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
        Head.func_78784_a(81, 0).func_228303_a_(-1.0F, -18.0F, -5.0F, 2.0F, 2.0F, 1.0F, 0.0F, false);
        Head.func_78784_a(0, 49).func_228303_a_(-6.0F, -5.0F, -6.0F, 12.0F, 3.0F, 1.0F, 0.0F, false);
        Head.func_78784_a(0, 0).func_228303_a_(-6.0F, -2.0F, -6.0F, 3.0F, 7.0F, 1.0F, 0.0F, false);
        Head.func_78784_a(0, 39).func_228303_a_(-2.0F, -2.0F, -6.0F, 3.0F, 5.0F, 1.0F, 0.0F, false);
        Head.func_78784_a(36, 6).func_228303_a_(-4.0F, 5.0F, -6.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
        Head.func_78784_a(24, 39).func_228303_a_(-6.0F, 5.0F, -6.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
        Head.func_78784_a(36, 2).func_228303_a_(-2.0F, 3.0F, -6.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
        Head.func_78784_a(36, 0).func_228303_a_(0.0F, 3.0F, -6.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
        Head.func_78784_a(44, 14).func_228303_a_(-5.0F, -16.0F, -5.0F, 10.0F, 2.0F, 10.0F, 0.0F, false);
        Head.func_78784_a(12, 76).func_228303_a_(5.0F, -5.0F, -5.0F, 1.0F, 3.0F, 10.0F, 0.0F, false);
        Head.func_78784_a(44, 26).func_228303_a_(-6.0F, -5.0F, 5.0F, 12.0F, 3.0F, 1.0F, 0.0F, false);
        Head.func_78784_a(75, 57).func_228303_a_(-6.0F, -5.0F, -5.0F, 1.0F, 3.0F, 10.0F, 0.0F, false);

        Body = new ModelRenderer(this);
        Body.func_78793_a(0.0F, -8.0F, 0.0F);
        Body.func_78784_a(0, 0).func_228303_a_(-7.0F, -11.0F, -4.0F, 14.0F, 31.0F, 8.0F, 0.0F, false);
        Body.func_78784_a(38, 33).func_228303_a_(-6.0F, -11.0F, -3.0F, 12.0F, 27.0F, 6.0F, 0.0F, false);

        RightArm = new ModelRenderer(this);
        RightArm.func_78793_a(-4.0F, -15.0F, 0.0F);
        RightArm.func_78784_a(60, 66).func_228303_a_(-6.0F, -3.0F, -2.5F, 5.0F, 28.0F, 5.0F, 0.0F, false);
        RightArm.func_78784_a(0, 76).func_228303_a_(-5.0F, -2.0F, -1.5F, 3.0F, 28.0F, 3.0F, 0.0F, false);

        LeftArm = new ModelRenderer(this);
        LeftArm.func_78793_a(4.0F, -15.0F, 0.0F);
        // Besides its arm boxes, LeftArm carries a 1x1x27 rod running forward to z -21, a 7x7x1
        // plate and a 5x5x5 cube at its front end around y 21 to 28. These pieces all swing with
        // the left arm.
        LeftArm.func_78784_a(72, 100).func_228303_a_(3.0F, 24.0F, -21.0F, 1.0F, 1.0F, 27.0F, 0.0F, false);
        LeftArm.func_78784_a(56, 120).func_228303_a_(0.0F, 21.0F, -22.0F, 7.0F, 7.0F, 1.0F, 0.0F, false);
        LeftArm.func_78784_a(36, 118).func_228303_a_(1.0F, 22.0F, -27.0F, 5.0F, 5.0F, 5.0F, 0.0F, false);
        LeftArm.func_78784_a(40, 66).func_228303_a_(1.0F, -3.0F, -2.5F, 5.0F, 28.0F, 5.0F, 0.0F, false);
        LeftArm.func_78784_a(74, 26).func_228303_a_(2.0F, -2.0F, -1.5F, 3.0F, 28.0F, 3.0F, 0.0F, false);

        RightLeg = new ModelRenderer(this);
        RightLeg.func_78793_a(-3.0F, 4.0F, 0.0F);
        // The leg pivots and the tops of the leg boxes are both at y 4, so each leg hangs down
        // from its pivot and swings about it.
        RightLeg.func_78784_a(80, 70).func_228303_a_(-2.0F, 4.0F, -1.0F, 2.0F, 15.0F, 2.0F, 0.0F, false);
        RightLeg.func_78784_a(44, 6).func_228303_a_(-2.0F, 19.0F, -3.0F, 2.0F, 1.0F, 4.0F, 0.0F, false);

        LeftLeg = new ModelRenderer(this);
        LeftLeg.func_78793_a(3.0F, 4.0F, 0.0F);
        LeftLeg.func_78784_a(24, 39).func_228303_a_(0.0F, 19.0F, -3.0F, 2.0F, 1.0F, 4.0F, 0.0F, false);
        LeftLeg.func_78784_a(30, 47).func_228303_a_(0.0F, 4.0F, -1.0F, 2.0F, 15.0F, 2.0F, 0.0F, false);
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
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

    /**
     * The head angles are turned from degrees into radians by dividing by 180/π. The arms swing at
     * frequency 0.6662 and the legs at 1.0, so the legs cycle faster. In each pair the two sides
     * move opposite: RightArm is shifted by π and LeftLeg is multiplied by -1. With limbSwing 0
     * and limbSwingAmount 1 this gives LeftArm 1, RightArm -1, RightLeg 1 and LeftLeg -1 radians.
     */
    public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        this.RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
        this.LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
        this.Head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
        this.Head.field_78795_f = headPitch / (180F / (float)Math.PI);
        this.LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
        this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
    }
}
public static class ModelRegisterHandler {
    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public void registerModels(final ModelRegistryEvent event) {
        RenderingRegistry.registerEntityRenderingHandler(
                IceWizzardEntity.entity,
                renderManager -> new MobRenderer(renderManager, new Modelwizzard(), 0.5f) {
                    {
                        // This instance initializer of the anonymous renderer runs once, when the
                        // renderer is built, so the layer is attached a single time and drawn
                        // after the main model each frame.
                        this.func_177094_a(new GlowingLayer<>(this));
                    }
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("moron_mobs:textures/ice_wizzard.png");
                    }
                }
        );
    }
}

    @OnlyIn(Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
        public GlowingLayer(IEntityRenderer<T, M> er) {
            super(er);
        }

        public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("moron_mobs:textures/wizzard_eyes.png")));
            // 15728640 is packed light with sky light 15 and block light 0, so this pass ignores
            // packedLightIn; the colour and alpha are all 1.
            this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0f, 1.0f, 1.0f, 1.0f);
        }

    }
}
