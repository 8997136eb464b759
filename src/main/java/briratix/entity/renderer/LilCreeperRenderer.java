/*
 * Registers a client-side renderer for LilCreeperEntity that draws a six-part model with one
 * texture and no extra layer. On a ModelRegistryEvent, registerModels gives RenderingRegistry a
 * factory that wraps a new Modelbluecreeper in a MobRenderer. The model builds its body, head and
 * four legs in its constructor, poses the head and legs from movement in func_225597_a_, and draws
 * all six parts in func_225598_a_.
 */
package briratix.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import briratix.entity.LilCreeperEntity;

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
public class LilCreeperRenderer
{
    /**
     * registerModels is an instance method, so it only runs if an instance of this handler is
     * registered on the event bus.
     */
    public static class ModelRegisterHandler
    {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event)
        {
            // Each call to the factory makes a new model and MobRenderer with shadow size 0.5F. No
            // layer is added, so only the base texture is drawn.
            RenderingRegistry.registerEntityRenderingHandler(LilCreeperEntity.entity, renderManager -> {
                return new MobRenderer(renderManager, new Modelbluecreeper(), 0.5F) {
                    // The entity is not read, so every LilCreeper gets the same texture.
                    public ResourceLocation func_110775_a(Entity entity)
                    {
                        return new ResourceLocation("moron_mobs:textures/blue_creeper.png");
                    }
                };
            });
        }
    }

    public static class Modelbluecreeper extends EntityModel<Entity>
    {
        private final ModelRenderer body;
        private final ModelRenderer head;
        private final ModelRenderer leg0;

        private final ModelRenderer leg1;
        private final ModelRenderer leg2;
        private final ModelRenderer leg3;

        public Modelbluecreeper()
        {
            this.field_78090_t = 64;
            this.field_78089_u = 32;

            this.body = new ModelRenderer(this);
            this.body.func_78793_a(0.0F, 18.0F, -1.0F);
            // Every box in this model passes true as its last argument, where the other two models
            // pass false.
            this.body.func_78784_a(16, 16).func_228303_a_(-2.0F, -3.0F, -1.0F, 4.0F, 6.0F, 2.0F, 0.0F, true);

            this.head = new ModelRenderer(this);
            this.head.func_78793_a(0.0F, 16.0F, -1.0F);
            this.head.func_78784_a(0, 0).func_228303_a_(-2.0F, -5.0F, -2.0F, 4.0F, 4.0F, 4.0F, 0.0F, true);

            this.leg0 = new ModelRenderer(this);
            // All four legs share the func_78793_a values 0, 21, -1 and the texture offset 0,16.
            // They differ only in their first and third box values (0 or -2, and 1 or -3), which
            // set them out in a two-by-two grid.
            this.leg0.func_78793_a(0.0F, 21.0F, -1.0F);
            this.leg0.func_78784_a(0, 16).func_228303_a_(0.0F, 0.0F, 1.0F, 2.0F, 3.0F, 2.0F, 0.0F, true);

            this.leg1 = new ModelRenderer(this);
            this.leg1.func_78793_a(0.0F, 21.0F, -1.0F);
            this.leg1.func_78784_a(0, 16).func_228303_a_(-2.0F, 0.0F, 1.0F, 2.0F, 3.0F, 2.0F, 0.0F, true);

            this.leg2 = new ModelRenderer(this);
            this.leg2.func_78793_a(0.0F, 21.0F, -1.0F);
            this.leg2.func_78784_a(0, 16).func_228303_a_(0.0F, 0.0F, -3.0F, 2.0F, 3.0F, 2.0F, 0.0F, true);

            this.leg3 = new ModelRenderer(this);
            this.leg3.func_78793_a(0.0F, 21.0F, -1.0F);
            this.leg3.func_78784_a(0, 16).func_228303_a_(-2.0F, 0.0F, -3.0F, 2.0F, 3.0F, 2.0F, 0.0F, true);

        }

        /**
         * Draws all six parts into one buffer with the given light and overlay. The colour
         * arguments are not passed on.
         */
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha)
        {
            this.body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            this.head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            this.leg0.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            this.leg1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            this.leg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            this.leg3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z)
        {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }


        //setRotationangles
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
        {
            // Degrees are divided by 57.295776 to give radians: a netHeadYaw of 90 becomes about
            // 1.571. leg0 and leg2 (boxes starting at 0) get factor -1, and leg1 and leg3
            // (starting at -2) get 1. So the two halves always swing opposite each other, and all
            // four legs stay at 0 when limbSwingAmount is 0.
            this.head.field_78796_g = netHeadYaw / 57.295776F;
            this.head.field_78795_f = headPitch / 57.295776F;
            this.leg0.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
        }
    }
}
