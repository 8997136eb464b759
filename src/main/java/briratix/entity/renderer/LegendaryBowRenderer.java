/*
 * Draws the legendary bow's arrow entity on the client along the same path as the laser.
 * registerModels binds LegendaryBowItem.arrow to CustomRender, which turns the pose to the arrow's
 * blended facing and draws a new Modellegend_arrow under the legend arrow texture. It then
 * restores the pose and calls the base renderer. The model is three flat quads hung under one root
 * part, posed once in the constructor and never changed, since its animation method is empty.
 */
package briratix.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import briratix.item.LegendaryBowItem;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class LegendaryBowRenderer {
    public LegendaryBowRenderer() {
    }

    public static class ModelRegisterHandler {
        public ModelRegisterHandler() {
        }

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(LegendaryBowItem.arrow, (renderManager) -> {
                return new CustomRender(renderManager);
            });
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static class CustomRender extends EntityRenderer<LegendaryBowItem.ArrowCustomEntity> {
        private static final ResourceLocation texture = new ResourceLocation("moron_mobs:textures/legend_arrow.png");

        public CustomRender(EntityRendererManager renderManager) {
            super(renderManager);
        }

        @Override
        public void func_225623_a_(LegendaryBowItem.ArrowCustomEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
            IVertexBuilder vb = bufferIn.getBuffer(RenderType.func_228638_b_(this.func_110775_a(entityIn)));
            Object model = new LegendaryBowRenderer.Modellegend_arrow();
            // The rotations between this save and the matching restore affect only the arrow
            // model; the base call afterwards sees the pose as it came in.
            matrixStackIn.func_227860_a_();
            // For example, with partialTicks 0.25, a previous angle of 0 and a current angle of
            // 40, this rotation is 10 - 90 = -80 degrees.
            matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(MathHelper.func_219799_g(partialTicks, entityIn.field_70126_B, entityIn.field_70177_z) - 90.0F));
            matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(90.0F + MathHelper.func_219799_g(partialTicks, entityIn.field_70127_C, entityIn.field_70125_A)));
            ((EntityModel)model).func_225598_a_(matrixStackIn, vb, packedLightIn, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 0.0625F);
            matrixStackIn.func_227865_b_();
            super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
        }

        @Override
        public ResourceLocation func_110775_a(LegendaryBowItem.ArrowCustomEntity entity) {
            return texture;
        }
    }

    public static class Modellegend_arrow extends EntityModel<Entity> {
        private final ModelRenderer Arrow;
        private final ModelRenderer cube_r1;
        private final ModelRenderer cube_r2;
        private final ModelRenderer cube_r3;

        public Modellegend_arrow() {
            this.field_78090_t = 32;
            this.field_78089_u = 32;
            this.Arrow = new ModelRenderer(this);
            // Arrow is the only part drawn directly. Each cube_r part is attached under it with a
            // zero pivot, so each shares its y 24 origin and applies its own rotation inside it.
            this.Arrow.func_78793_a(0.0F, 24.0F, 0.0F);
            this.cube_r1 = new ModelRenderer(this);
            this.cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Arrow.func_78792_a(this.cube_r1);
            // 1.5708 is a quarter turn in radians. Turning this zero-depth 16 by 5 quad 90 degrees
            // about z stands its long side upright along y, from -16 to 0.
            this.setRotationAngle(this.cube_r1, 0.0F, 0.0F, 1.5708F);
            this.cube_r1.func_78784_a(0, 0).func_228303_a_(-16.0F, -2.5F, 0.0F, 16.0F, 5.0F, 0.0F, 0.0F, false);
            this.cube_r2 = new ModelRenderer(this);
            this.cube_r2.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Arrow.func_78792_a(this.cube_r2);
            // The added quarter turn about x sets cube_r2's identical quad at a right angle to
            // cube_r1 around the same long axis.
            this.setRotationAngle(this.cube_r2, -1.5708F, 0.0F, 1.5708F);
            this.cube_r2.func_78784_a(0, 0).func_228303_a_(-16.0F, -2.5F, 0.0F, 16.0F, 5.0F, 0.0F, 0.0F, false);
            this.cube_r3 = new ModelRenderer(this);
            this.cube_r3.func_78793_a(0.0F, 0.0F, 0.0F);
            this.Arrow.func_78792_a(this.cube_r3);
            this.setRotationAngle(this.cube_r3, 1.5708F, 0.0F, 0.0F);
            // cube_r3 is a 5 by 5 square placed 15 out along z, which its quarter turn about x
            // moves to about y -15, across the long quads near their -16 end. It samples from v 5,
            // just below them on the sheet.
            this.cube_r3.func_78784_a(0, 5).func_228303_a_(-2.5F, -2.5F, 15.0F, 5.0F, 5.0F, 0.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Drawing Arrow draws its three children too; the colour and alpha arguments are not
            // passed on.
            this.Arrow.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        }
    }
}
