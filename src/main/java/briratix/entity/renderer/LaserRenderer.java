/*
 * Draws the laser projectile on the client. registerModels binds LaserItem.arrow to CustomRender,
 * whose render method gets a buffer for the laser texture and builds a Modellaser. It then turns
 * the pose to follow the projectile's facing and draws the model. Finally it restores the pose and
 * hands the same arguments to the base renderer.
 */
package briratix.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import briratix.item.LaserItem;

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
public class LaserRenderer {
    public LaserRenderer() {
    }

    public static class ModelRegisterHandler {
        public ModelRegisterHandler() {
        }

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(LaserItem.arrow, (renderManager) -> {
                return new CustomRender(renderManager);
            });
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static class CustomRender extends EntityRenderer<LaserItem.ArrowCustomEntity> {
        private static final ResourceLocation texture = new ResourceLocation("moron_mobs:textures/laser.png");

        public CustomRender(EntityRendererManager renderManager) {
            super(renderManager);
        }

        @Override
        public void func_225623_a_(LaserItem.ArrowCustomEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
            // The render type is built from the texture this renderer's own lookup returns, so the
            // buffer samples whatever that constant names.
            IVertexBuilder vb = bufferIn.getBuffer(RenderType.func_228638_b_(this.func_110775_a(entityIn)));
            Object model = new LaserRenderer.Modellaser();
            // This save pairs with the restore after drawing, so the two rotations apply only to
            // the model and not to the base renderer's work.
            matrixStackIn.func_227860_a_();
            // Each angle is blended from two stored entity angles by partialTicks, so the laser
            // turns smoothly between ticks. For example, with partialTicks 0.5, a previous angle
            // of 10 and a current one of 20, this rotation is 15 - 90 = -75 degrees. The next line
            // adds 90 to the other blended angle.
            matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(MathHelper.func_219799_g(partialTicks, entityIn.field_70126_B, entityIn.field_70177_z) - 90.0F));
            matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(90.0F + MathHelper.func_219799_g(partialTicks, entityIn.field_70127_C, entityIn.field_70125_A)));
            ((EntityModel)model).func_225598_a_(matrixStackIn, vb, packedLightIn, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 0.0625F);
            matrixStackIn.func_227865_b_();
            super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
        }

        @Override
        public ResourceLocation func_110775_a(LaserItem.ArrowCustomEntity entity) {
            return texture;
        }
    }

    public static class Modellaser extends EntityModel<Entity> {
        private final ModelRenderer laser;

        public Modellaser() {
            this.field_78090_t = 16;
            this.field_78089_u = 16;
            this.laser = new ModelRenderer(this);
            this.laser.func_78793_a(0.0F, 24.0F, 0.0F);
            // A single 1 by 6 by 1 box stands from y -6 to 0 above the pivot at 24 and samples the
            // sheet from its top-left corner.
            this.laser.func_78784_a(0, 0).func_228303_a_(-0.5F, -6.0F, -0.5F, 1.0F, 6.0F, 1.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Only the pose, buffer, light and overlay reach the part, so the colour and the
            // 0.0625 alpha passed by CustomRender do not change the laser's look.
            this.laser.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // ageInTicks goes straight into the y rotation as radians, so a full turn matches
            // about 6.28 ticks of age.
            this.laser.field_78796_g = ageInTicks;
        }
    }
}
