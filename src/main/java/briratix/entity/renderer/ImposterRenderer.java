/*
 * Registers a client renderer for the imposter entity that draws Modelsus, a three-part custom
 * model, under one fixed texture. The model's constructor builds the box geometry once. Its
 * animation method sets head and leg angles from the entity's movement and view, and its render
 * method draws the three parts in those poses.
 */
package briratix.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import briratix.entity.ImposterEntity;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class ImposterRenderer {
    public ImposterRenderer() {
    }

    public static class ModelRegisterHandler {
        public ModelRegisterHandler() {
        }

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(ImposterEntity.entity, (renderManager) -> {
                // Each renderer the factory builds gets its own Modelsus instance and a 0.5 shadow
                // size.
                return new MobRenderer(renderManager, new Modelsus(), 0.5F) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("moron_mobs:textures/sus.png");
                    }
                };
            });
        }
    }

    public static class Modelsus extends EntityModel<Entity> {
        private final ModelRenderer Head;
        private final ModelRenderer leg1;
        private final ModelRenderer leg2;

        public Modelsus() {
            this.field_78090_t = 64;
            this.field_78089_u = 64;
            this.Head = new ModelRenderer(this);
            // Head's boxes are offsets from its pivot at y 19. The first box spans y -10 to 1, so
            // it ends at 19 + 1 = 20, which is the legs' pivot height.
            this.Head.func_78793_a(0.0F, 19.0F, 0.0F);
            this.Head.func_78784_a(0, 5).func_228303_a_(-3.0F, -10.0F, -3.0F, 6.0F, 11.0F, 6.0F, 0.0F, false);
            this.Head.func_78784_a(5, 11).func_228303_a_(-2.0F, -11.0F, -2.0F, 4.0F, 1.0F, 4.0F, 0.0F, false);
            this.Head.func_78784_a(1, 1).func_228303_a_(-2.0F, -9.0F, -4.0F, 4.0F, 3.0F, 1.0F, 0.0F, false);
            this.Head.func_78784_a(0, 23).func_228303_a_(-2.0F, -9.0F, 3.0F, 4.0F, 9.0F, 3.0F, 0.0F, false);
            this.leg1 = new ModelRenderer(this);
            // Both legs pivot at the same point and differ only in their box x offsets: leg1
            // covers x 1 to 3 and leg2 covers -3 to -1. Both sample the same texture region at 14,
            // 23.
            this.leg1.func_78793_a(0.0F, 20.0F, 0.0F);

            this.leg1.func_78784_a(14, 23).func_228303_a_(1.0F, 0.0F, -2.0F, 2.0F, 4.0F, 4.0F, 0.0F, false);
            this.leg2 = new ModelRenderer(this);
            this.leg2.func_78793_a(0.0F, 20.0F, 0.0F);
            
            this.leg2.func_78784_a(14, 23).func_228303_a_(-3.0F, 0.0F, -2.0F, 2.0F, 4.0F, 4.0F, 0.0F, false);

        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack,
                                   IVertexBuilder buffer,
                                   int packedLight,
                                   int packedOverlay,
                                   float red,
                                   float green,
                                   float blue,
                                   float alpha) {

            // Each part receives only the pose, buffer, light and overlay, so the colour and alpha
            // arguments do not change this model.
            this.Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            this.leg1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            this.leg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // leg1 takes minus and leg2 plus the cosine of limbSwing, both scaled by
            // limbSwingAmount, so they swing opposite ways. At limbSwing 0 and amount 0.5, leg1
            // sits at -0.5 radians and leg2 at 0.5; with amount 0 both hang straight.
            this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            // 57.295776 is degrees per radian, so a netHeadYaw of 90 becomes about 1.5708 on the
            // head's y rotation; headPitch sets the x rotation the same way.
            this.Head.field_78796_g = netHeadYaw / 57.295776F;
            this.Head.field_78795_f = headPitch / 57.295776F;
            this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
        }
    }
}
