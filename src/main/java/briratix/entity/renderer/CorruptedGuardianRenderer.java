/*
 * Client-side rendering for CorruptedGuardianEntity: on ModelRegistryEvent, a handler registers a
 * factory that builds a MobRenderer from Modeltheguardian, with a base texture and a GlowingLayer.
 * Modeltheguardian builds all its parts once in its constructor. func_225597_a_ then only rewrites
 * rotation fields of the head, arms and legs from limb swing and head angles, and func_225598_a_
 * draws the six top-level parts. GlowingLayer draws that same model a second time with a second
 * texture at a fixed light value.
 */
package briratix.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import briratix.entity.CorruptedGuardianEntity;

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
public class CorruptedGuardianRenderer {

    /**
     * Holds the subscriber that ties CorruptedGuardianEntity.entity to its renderer. Because
     * registerModels is an instance method, Forge delivers the event only to an instance
     * registered on the event bus, not to the class object.
     */
    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The lambda is a factory that runs later with the supplied render manager. Each call
            // builds a fresh anonymous MobRenderer with its own Modeltheguardian and the 0.5f
            // argument.
            RenderingRegistry.registerEntityRenderingHandler(CorruptedGuardianEntity.entity, renderManager ->
                    new MobRenderer(renderManager, new Modeltheguardian(), 0.5f) {
                        {
                            // An instance initializer runs after the MobRenderer constructor
                            // returns, so the layer gets a renderer that is already set up. One
                            // layer is added per renderer the factory builds.
                            this.func_177094_a(new GlowingLayer<>(this));
                        }

                        @Override
                        public ResourceLocation func_110775_a(Entity entity) {
                            // Base texture, separate from the glow texture in GlowingLayer. A new
                            // ResourceLocation is built on each call, whatever entity is passed.
                            return new ResourceLocation("moron_mobs:textures/theguardiancorrupted.png");
                        }
                    });
        }
    }

    // Renders the glow texture over the model
    @OnlyIn(Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {

        public GlowingLayer(IEntityRenderer<T, M> renderer) {
            super(renderer);
        }

        /**
         * packedLightIn and the animation arguments go unused. The model is redrawn into a buffer
         * for the glow texture with a constant light value, so the glow looks the same whatever
         * light the entity stands in. The four 1.0f values fill the red, green, blue and alpha
         * parameters of the model's func_225598_a_.
         */
        @Override
        public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            IVertexBuilder vertexBuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("moron_mobs:textures/theguardiancorruptedglow.png")));
            // Packed light 0xF00000: sky light 15, block light 0
            this.func_215332_c().func_225598_a_(matrixStackIn, vertexBuilder, 15728640, OverlayTexture.field_229196_a_, 1.0f, 1.0f, 1.0f, 1.0f);
        }
    }

    /**
     * Six top-level parts. Head carries cube_r1 and cube_r2, and RightArm carries cube_r3. After
     * construction only rotation fields are changed.
     */
    public static class Modeltheguardian extends EntityModel<Entity> {
        private final ModelRenderer Head;
        /**
         * cube_r1 and cube_r2 share the pivot (6, 51, -5.5) and differ in their z tilt.
         */
        private final ModelRenderer cube_r1;
        private final ModelRenderer cube_r2;
        private final ModelRenderer Body;
        private final ModelRenderer RightArm;
        private final ModelRenderer cube_r3;
        private final ModelRenderer LeftArm;
        private final ModelRenderer RightLeg;
        private final ModelRenderer LeftLeg;



        public Modeltheguardian() {
            // Both are set to 128 before any ModelRenderer(this) below is constructed.
            this.field_78090_t = 128;
            this.field_78089_u = 128;

            this.Head = new ModelRenderer(this);
            // The head panels come in three groups. At x 1.5 there is a 3-wide panel (1.5 to 4.5),
            // a 3-wide strip above it at y -14, and 1-wide pieces at 0.5 and 4.5. The group at
            // -4.5 mirrors it: -5.5 to -4.5 mirrors 4.5 to 5.5. A third group is centred at x -1.5
            // to 1.5, four units higher at y -17.
            this.Head.func_78793_a(0.0F, -27.0F, 0.0F);
            this.Head.func_78784_a(0, 59).func_228303_a_(-7.0F, -20.0F, -7.0F, 14.0F, 17.0F, 14.0F, 0.0F, false);
            this.Head.func_78784_a(29, 71).func_228303_a_(4.5F, -13.0F, -8.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
            this.Head.func_78784_a(56, 59).func_228303_a_(1.5F, -13.0F, -7.5F, 3.0F, 3.0F, 1.0F, 0.0F, false);
            this.Head.func_78784_a(29, 71).func_228303_a_(1.5F, -14.0F, -8.0F, 3.0F, 1.0F, 2.0F, 0.0F, false);
            this.Head.func_78784_a(29, 71).func_228303_a_(0.5F, -13.0F, -8.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
            this.Head.func_78784_a(43, 68).func_228303_a_(-1.5F, -17.0F, -7.5F, 3.0F, 3.0F, 1.0F, 0.0F, false);
            this.Head.func_78784_a(29, 71).func_228303_a_(1.5F, -17.0F, -8.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
            this.Head.func_78784_a(29, 71).func_228303_a_(-1.5F, -18.0F, -8.0F, 3.0F, 1.0F, 2.0F, 0.0F, false);
            this.Head.func_78784_a(29, 71).func_228303_a_(-2.5F, -17.0F, -8.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
            this.Head.func_78784_a(0, 68).func_228303_a_(-4.5F, -13.0F, -7.5F, 3.0F, 3.0F, 1.0F, 0.0F, false);
            this.Head.func_78784_a(29, 71).func_228303_a_(-1.5F, -13.0F, -8.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
            this.Head.func_78784_a(29, 71).func_228303_a_(-4.5F, -14.0F, -8.0F, 3.0F, 1.0F, 2.0F, 0.0F, false);
            this.Head.func_78784_a(29, 71).func_228303_a_(-5.5F, -13.0F, -8.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);

            this.cube_r1 = new ModelRenderer(this);
            this.cube_r1.func_78793_a(6.0F, 51.0F, -5.5F);
            this.Head.func_78792_a(cube_r1);
            // 0.1745 rad is about 10 degrees. cube_r2 uses +0.1745, so the two children lean in
            // opposite directions.
            this.setRotationAngle(cube_r1, 0.0F, 0.0F, -0.1745F);
            // These boxes stack on the second coordinate: -79 plus height 2 ends at -77, where the
            // 7-tall box starts, and that ends at -70, where the last one starts. cube_r2 stacks
            // the same way from -77, -75 and -68.
            this.cube_r1.func_78784_a(7, 5).func_228303_a_(-2.0F, -79.0F, 5.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            this.cube_r1.func_78784_a(0, 0).func_228303_a_(-2.0F, -77.0F, 4.0F, 3.0F, 7.0F, 3.0F, 0.0F, false);
            this.cube_r1.func_78784_a(33, 91).func_228303_a_(-3.0F, -70.0F, 3.0F, 5.0F, 7.0F, 5.0F, 0.0F, false);

            this.cube_r2 = new ModelRenderer(this);
            this.cube_r2.func_78793_a(6.0F, 51.0F, -5.5F);
            this.Head.func_78792_a(cube_r2);
            this.setRotationAngle(cube_r2, 0.0F, 0.0F, 0.1745F);
            this.cube_r2.func_78784_a(3, 37).func_228303_a_(-11.0F, -77.0F, 5.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            this.cube_r2.func_78784_a(0, 33).func_228303_a_(-13.0F, -75.0F, 4.0F, 3.0F, 7.0F, 3.0F, 0.0F, false);
            this.cube_r2.func_78784_a(81, 0).func_228303_a_(-14.0F, -68.0F, 3.0F, 5.0F, 7.0F, 5.0F, 0.0F, false);

            this.Body = new ModelRenderer(this);
            this.Body.func_78793_a(0.0F, -25.0F, 0.0F);
            // The two large boxes stack: the first runs from -5 with height 16 to 11, where the
            // 28-wide second box begins. The small 1- and 5-unit boxes that follow cluster at
            // third coordinates near -9.5, -3.5 and 3.
            this.Body.func_78784_a(0, 0).func_228303_a_(-16.0F, -5.0F, -8.0F, 32.0F, 16.0F, 16.0F, 0.0F, false);
            this.Body.func_78784_a(0, 33).func_228303_a_(-14.0F, 11.0F, -7.0F, 28.0F, 11.0F, 14.0F, 0.0F, false);
            this.Body.func_78784_a(43, 59).func_228303_a_(-2.5F, 1.0F, -3.5F, 5.0F, 1.0F, 1.0F, 0.0F, false);
            this.Body.func_78784_a(76, 40).func_228303_a_(2.5F, -4.0F, -3.5F, 1.0F, 5.0F, 1.0F, 0.0F, false);
            this.Body.func_78784_a(0, 11).func_228303_a_(-2.5F, -5.0F, -9.5F, 5.0F, 1.0F, 1.0F, 0.0F, false);
            this.Body.func_78784_a(43, 65).func_228303_a_(-2.5F, -1.0F, -3.0F, 5.0F, 1.0F, 1.0F, 0.0F, false);
            this.Body.func_78784_a(0, 59).func_228303_a_(-2.5F, 1.0F, -9.5F, 5.0F, 1.0F, 1.0F, 0.0F, false);
            this.Body.func_78784_a(0, 44).func_228303_a_(-2.5F, -5.0F, -3.5F, 5.0F, 1.0F, 1.0F, 0.0F, false);
            this.Body.func_78784_a(76, 33).func_228303_a_(-3.5F, -4.0F, -3.5F, 1.0F, 5.0F, 1.0F, 0.0F, false);
            this.Body.func_78784_a(71, 40).func_228303_a_(-3.5F, -4.0F, -9.5F, 1.0F, 5.0F, 1.0F, 0.0F, false);
            this.Body.func_78784_a(97, 8).func_228303_a_(-2.5F, -4.0F, -8.5F, 5.0F, 5.0F, 5.0F, 0.0F, false);
            this.Body.func_78784_a(71, 33).func_228303_a_(2.5F, -4.0F, -9.5F, 1.0F, 5.0F, 1.0F, 0.0F, false);
            this.Body.func_78784_a(81, 33).func_228303_a_(-3.5F, 0.0F, 3.0F, 1.0F, 5.0F, 1.0F, 0.0F, false);
            this.Body.func_78784_a(43, 62).func_228303_a_(-2.5F, 5.0F, -3.0F, 5.0F, 1.0F, 1.0F, 0.0F, false);
            this.Body.func_78784_a(80, 59).func_228303_a_(2.5F, 0.0F, 3.0F, 1.0F, 5.0F, 1.0F, 0.0F, false);
            this.Body.func_78784_a(0, 65).func_228303_a_(-2.5F, -1.0F, 3.0F, 5.0F, 1.0F, 1.0F, 0.0F, false);
            this.Body.func_78784_a(0, 62).func_228303_a_(-2.5F, 5.0F, 3.0F, 5.0F, 1.0F, 1.0F, 0.0F, false);
            this.Body.func_78784_a(97, 19).func_228303_a_(-2.5F, 0.0F, -2.0F, 5.0F, 5.0F, 5.0F, 0.0F, false);
            this.Body.func_78784_a(86, 33).func_228303_a_(2.5F, 0.0F, -3.0F, 1.0F, 5.0F, 1.0F, 0.0F, false);
            this.Body.func_78784_a(81, 40).func_228303_a_(-3.5F, 0.0F, -3.0F, 1.0F, 5.0F, 1.0F, 0.0F, false);

            this.RightArm = new ModelRenderer(this);
            // Arms pivot at x -14 and 14, mirror images across 0. LeftArm's main box spans 2 to 9,
            // mirroring RightArm's -9 to -2.
            this.RightArm.func_78793_a(-14.0F, -25.0F, 0.0F);
            this.RightArm.func_78784_a(19, 35).func_228303_a_(-9.5F, -4.0F, -4.5F, 9.0F, 2.0F, 9.0F, 0.0F, false);
            // Zero size on the first axis makes this a flat 16 by 16 panel. cube_r3 reuses the
            // same texture offset (38, 96).
            this.RightArm.func_78784_a(38, 96).func_228303_a_(-5.5F, -20.0F, -8.0F, 0.0F, 16.0F, 16.0F, 0.0F, false);
            this.RightArm.func_78784_a(57, 59).func_228303_a_(-9.0F, -3.0F, -4.0F, 7.0F, 38.0F, 8.0F, 0.0F, false);

            this.cube_r3 = new ModelRenderer(this);
            this.cube_r3.func_78793_a(30.0F, 49.0F, -10.5F);
            this.RightArm.func_78792_a(cube_r3);
            // -1.5708 rad is about -90 degrees, a quarter turn set through the y argument.
            this.setRotationAngle(cube_r3, 0.0F, -1.5708F, 0.0F);
            this.cube_r3.func_78784_a(38, 96).func_228303_a_(10.5F, -69.0F, 27.5F, 0.0F, 16.0F, 16.0F, 0.0F, false);

            this.LeftArm = new ModelRenderer(this);
            this.LeftArm.func_78793_a(14.0F, -25.0F, 0.0F);
            this.LeftArm.func_78784_a(88, 33).func_228303_a_(2.0F, -3.0F, -4.0F, 7.0F, 38.0F, 8.0F, 0.0F, false);
            this.LeftArm.func_78784_a(19, 35).func_228303_a_(0.5F, -4.0F, -4.5F, 9.0F, 2.0F, 9.0F, 0.0F, false);

            this.RightLeg = new ModelRenderer(this);
            // Legs pivot at -3 and 3. The leg boxes span -10 to -2 and 2 to 10, which also mirror
            // each other.
            this.RightLeg.func_78793_a(-3.0F, -6.0F, 0.0F);
            this.RightLeg.func_78784_a(0, 91).func_228303_a_(-10.0F, 3.0F, -4.0F, 8.0F, 27.0F, 8.0F, 0.0F, false);
            this.RightLeg.func_78784_a(19, 35).func_228303_a_(-10.5F, 3.0F, -4.5F, 9.0F, 2.0F, 9.0F, 0.0F, false);

            this.LeftLeg = new ModelRenderer(this);
            this.LeftLeg.func_78793_a(3.0F, -6.0F, 0.0F);
            this.LeftLeg.func_78784_a(88, 80).func_228303_a_(2.0F, 3.0F, -4.0F, 8.0F, 27.0F, 8.0F, 0.0F, false);
            this.LeftLeg.func_78784_a(19, 35).func_228303_a_(1.5F, 3.0F, -4.5F, 9.0F, 2.0F, 9.0F, 0.0F, false);
        }
        

        /**
         * cube_r1 to cube_r3 are not drawn here. Each was passed to Head or RightArm through
         * func_78792_a, and only the six top-level parts are rendered directly.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            RightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            LeftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            RightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            LeftLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);


        }

        /**
         * Writes x, y and z into field_78795_f, field_78796_g and field_78808_h. These fields hold
         * radians, as func_225597_a_ shows when it converts degrees before writing them.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // RightArm adds π to the argument that LeftArm uses without it, both with the 0.6662
            // factor. Every limb angle is multiplied by limbSwingAmount, so with limbSwingAmount 0
            // all four limbs rest at 0.
            this.RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.0F * limbSwingAmount;
            this.LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            // Dividing by 180/π turns degrees into radians. A netHeadYaw of 90 gives about 1.5708,
            // the same magnitude used for cube_r3. Yaw goes to the field setRotationAngle fills
            // from y, pitch to the one filled from x.
            this.Head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
            this.Head.field_78795_f = headPitch / (180F / (float)Math.PI);
            this.LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
            // RightLeg and LeftLeg share the argument limbSwing * 1.0F and differ only by the sign
            // factor, so their angles are always equal and opposite. For example, with a shared
            // value of 0.5 and limbSwingAmount 1, RightLeg gets 0.5 and LeftLeg -0.5.
            this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
        }
    }
}
