/*
 * Client-side rendering for TurlinEntity. When an instance of ModelRegisterHandler receives the
 * model registry event, it registers a MobRenderer factory. That factory builds a Modelturlin with
 * a 0.5 shadow size, returns one fixed texture and attaches a GlowingLayer. The layer draws the
 * renderer's own model a second time with a separate glow texture and a fixed light value.
 * Modelturlin builds all its boxes once in its constructor, and the pose method writes rotation
 * fields that the parts keep until the next pose call.
 */
package briratix.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import briratix.entity.TurlinEntity;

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
public class TurlinRenderer {

    // Model Event handler
    public static class ModelRegisterHandler {

        /**
         * This method is not static, so it only fires if an instance of ModelRegisterHandler, not
         * the class itself, is registered on the event bus.
         */
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)

        public void registerModels(ModelRegistryEvent event) {
            //Link your model with the entity
            RenderingRegistry.registerEntityRenderingHandler(TurlinEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new Modelturlin(), 0.5f){
                        {
                            // The instance-initializer block runs as the anonymous renderer is
                            // constructed, so each renderer the factory creates gets its own
                            // GlowingLayer bound to it.
                            this.func_177094_a(new GlowingLayer<>(this));
                        }
                        @Override
                        //Set the texture of the entity.
                        public ResourceLocation func_110775_a(Entity entity) {
                            // A new ResourceLocation is built on every call, and every entity gets
                            // this same texture whatever entity is passed in.
                            return new ResourceLocation("moron_mobs:textures/turlin_1.png");
                        }
                    });


        }
    }

    // Renders the glow texture at full brightness on top of the model
    @OnlyIn(Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
        /**
         * The layer keeps the renderer passed in and draws whatever model that renderer returns,
         * which here is Modelturlin.
         */
        public GlowingLayer(IEntityRenderer<T, M> renderer) {
            super(renderer);
        }

        public void func_225628_a_(MatrixStack matrixStack,
                                   IRenderTypeBuffer buffer,
                                   int packedLight,
                                   T entity,
                                   float limbSwing, float limbSwingAmount, float partialTicks,
                                   float ageInTicks, float netHeadYaw, float headPitch) {

            // The glow texture is drawn onto the same boxes as the main texture, so its UV layout
            // has to match for the glow to line up with the model.
            IVertexBuilder vertexBuilder = buffer.getBuffer(
                    RenderType.func_228652_i_(new ResourceLocation("moron_mobs:textures/turlin_glow.png")));
            // All four color multipliers are 1.0 and the light value is a constant rather than the
            // packedLight argument, so the glow ignores the entity's surroundings.
            func_215332_c().func_225598_a_(matrixStack, vertexBuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        }
    }



    // Model Class
    public static class Modelturlin extends EntityModel<Entity> {
        /**
         * The render method draws only the top-level parts; cube_r1 and cube_r2 are never drawn
         * directly and are instead handed to Head in the constructor.
         */
        private final ModelRenderer Head;
        private final ModelRenderer cube_r1;
        private final ModelRenderer cube_r2;
        private final ModelRenderer Body;
        private final ModelRenderer Left_Legs;
        private final ModelRenderer Right_Legs;
        private final ModelRenderer Tail;

        public Modelturlin() {
            field_78090_t = 128;
            field_78089_u = 128;

            Head = new ModelRenderer(this);
            Head.func_78793_a(0.0F, 21.0F, -4.0F);
            Head.func_78784_a(37, 16).func_228303_a_(-3.0F, -3.1F, -4.0F, 6.0F, 5.0F, 5.0F, 0.0F, false);

            // cube_r1 and cube_r2 share the pivot (0, 3, 4) and differ only in the sign of the z
            // angle (-0.5236 vs +0.5236, about π/6) and in the x offset (0 vs -1). This makes the
            // two 1x2x1 boxes mirror each other across the head's center.
            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(0.0F, 3.0F, 4.0F);
            Head.func_78792_a(cube_r1);
            setRotationAngle(cube_r1, 0.0F, 0.0F, -0.5236F);
            cube_r1.func_78784_a(11, 4).func_228303_a_(0.0F, -7.0F, -7.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);

            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(0.0F, 3.0F, 4.0F);
            Head.func_78792_a(cube_r2);
            setRotationAngle(cube_r2, 0.0F, 0.0F, 0.5236F);
            cube_r2.func_78784_a(11, 0).func_228303_a_(-1.0F, -7.0F, -7.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);

            Body = new ModelRenderer(this);
            Body.func_78793_a(0.0F, 20.0F, 3.0F);
            // Three identical 14x1x15 plates are stacked 0.1 apart at y 3.0, 3.1 and 3.2, all
            // sampling texture offset (0, 0).
            Body.func_78784_a(0, 0).func_228303_a_(-7.0F, 3.0F, -8.0F, 14.0F, 1.0F, 15.0F, 0.0F, false);
            Body.func_78784_a(0, 0).func_228303_a_(-7.0F, 3.1F, -8.0F, 14.0F, 1.0F, 15.0F, 0.0F, false);
            Body.func_78784_a(0, 0).func_228303_a_(-7.0F, 3.2F, -8.0F, 14.0F, 1.0F, 15.0F, 0.0F, false);
            // These three boxes narrow step by step: 12x7x13, then 10x1x11, then 8x1x9. Each is
            // inset one unit per side in x and z and starts in y where the previous box ends.
            Body.func_78784_a(0, 16).func_228303_a_(-6.0F, -3.1F, -7.0F, 12.0F, 7.0F, 13.0F, 0.0F, false);
            Body.func_78784_a(0, 36).func_228303_a_(-5.0F, -4.1F, -6.0F, 10.0F, 1.0F, 11.0F, 0.0F, false);
            Body.func_78784_a(31, 36).func_228303_a_(-4.0F, -5.1F, -5.0F, 8.0F, 1.0F, 9.0F, 0.0F, false);

            Left_Legs = new ModelRenderer(this);
            Left_Legs.func_78793_a(0.0F, 24.0F, 3.0F);
            // Three 9x1x3 boxes sit at z -7, -2 and 3, spanning x 2 to 11. Right_Legs repeats them
            // over x -11 to -2, so the two sets mirror each other about x = 0.
            Left_Legs.func_78784_a(43, 8).func_228303_a_(2.0F, -0.9F, -7.0F, 9.0F, 1.0F, 3.0F, 0.0F, false);
            Left_Legs.func_78784_a(43, 8).func_228303_a_(2.0F, -0.9F, 3.0F, 9.0F, 1.0F, 3.0F, 0.0F, false);
            Left_Legs.func_78784_a(43, 8).func_228303_a_(2.0F, -0.9F, -2.0F, 9.0F, 1.0F, 3.0F, 0.0F, false);

            Right_Legs = new ModelRenderer(this);
            Right_Legs.func_78793_a(0.0F, 24.0F, 3.0F);
            Right_Legs.func_78784_a(43, 8).func_228303_a_(-11.0F, -0.9F, -7.0F, 9.0F, 1.0F, 3.0F, 0.0F, false);
            Right_Legs.func_78784_a(43, 8).func_228303_a_(-11.0F, -0.9F, 3.0F, 9.0F, 1.0F, 3.0F, 0.0F, false);
            Right_Legs.func_78784_a(43, 8).func_228303_a_(-11.0F, -0.9F, -2.0F, 9.0F, 1.0F, 3.0F, 0.0F, false);

            // The tail is a thin 1x1x3 box and a 2x2x2 box, pivoted at (0, 21, 7).
            Tail = new ModelRenderer(this);
            Tail.func_78793_a(0.0F, 21.0F, 7.0F);
            Tail.func_78784_a(0, 16).func_228303_a_(-0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 3.0F, 0.0F, false);
            Tail.func_78784_a(0, 20).func_228303_a_(-1.0F, -1.0F, 2.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            Left_Legs.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            Right_Legs.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            Tail.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Writes the three angle fields directly. The constructor uses it to give the two head
         * boxes a fixed tilt that the pose method never changes.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Sets this entity's model rotation angles
         *
         * @param entityIn
         * @param limbSwing
         * @param limbSwingAmount
         * @param ageInTicks
         * @param netHeadYaw
         * @param headPitch
         */
        @Override
        public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            //Swing the legs and tail while walking and turn the head
            this.Right_Legs.field_78796_g = MathHelper.func_76134_b(limbSwing * 1) * 1.0F * limbSwingAmount;
            // Dividing by 180/π converts degrees to radians, so a netHeadYaw of 90 gives about
            // 1.5708.
            this.Head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
            this.Head.field_78795_f = headPitch / (180F / (float)Math.PI);
            // The tail uses a factor of 0.6662 on limbSwing instead of the legs' factor of 1, so
            // it swings at a different rate. With a limbSwingAmount of 0, the tail and both leg
            // sets all rest at 0.
            this.Tail.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            // This is the same term as Right_Legs multiplied by -1, so the two leg sets always
            // hold opposite angles: if Right_Legs gets 0.4, Left_Legs gets -0.4.
            this.Left_Legs.field_78796_g = MathHelper.func_76134_b(limbSwing * 1) * -1.0F * limbSwingAmount;
        }
    }
}
