/*
 * Client-side rendering for HiveMindEntity: on ModelRegistryEvent the handler gives
 * RenderingRegistry a factory, and each renderer it makes wraps a new ModelHivemind with a third
 * argument of 5f, returns one fixed texture, and carries a GlowingLayer. GlowingLayer takes the
 * renderer's model through func_215332_c() and calls its func_225598_a_ again with a glow texture
 * and a fixed light value, so both passes share one set of parts and one set of angles.
 * ModelHivemind builds its part tree once in its constructor. func_225597_a_ writes head, mask,
 * arm and wing angles into those parts, and func_225598_a_ draws the eight top-level parts with
 * whatever angles they hold.
 */
package briratix.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import briratix.entity.HiveMindEntity;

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

/**
 * Holds no state of its own and only groups the handler, the layer and the model, all limited to
 * the client side.
 */
@OnlyIn(Dist.CLIENT)
public class HiveMindRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The lambda runs once for each renderManager the registry passes in, and each run
            // builds a fresh ModelHivemind, so renderers never share part objects or their angle
            // fields.
            RenderingRegistry.registerEntityRenderingHandler(HiveMindEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new ModelHivemind(), 5f) {
                        {
                            // This instance initializer runs after MobRenderer's constructor has
                            // finished, so the layer gets a fully built renderer; each renderer
                            // gets exactly one GlowingLayer.
                            func_177094_a(new GlowingLayer<>(this));
                        }

                        // The entity argument is ignored, so every HiveMind instance gets the same
                        // texture path; a new ResourceLocation is created on each call.
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("moron_mobs:textures/hivemind.png");
                        }
                    });
        }
    }

    /**
     * Keeps no fields: everything it draws comes from the renderer handed to super, which here is
     * the anonymous MobRenderer above.
     */
    @OnlyIn(Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
        public GlowingLayer(IEntityRenderer<T, M> er) {
            super(er);
        }

        @Override
        public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing,
                           float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            // The render type is built from the glow texture on every call, and the vertex builder
            // is taken from bufferIn for that type, apart from the renderer's main texture.
            IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("moron_mobs:textures/hivemind_glow.png")));
            // The fixed 15728640 is passed instead of packedLightIn, so the glow pass does not
            // follow the entity's light. The four 1.0F colour arguments do not reach the parts,
            // because ModelHivemind's func_225598_a_ passes on only the stack, buffer, light and
            // overlay.
            this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        }
    }

    /**
     * Every part field is final and set once in the constructor; only the angle fields inside
     * those parts change afterwards.
     */
    public static class ModelHivemind extends EntityModel<Entity> {

        private final ModelRenderer Head;
        private final ModelRenderer Mask;
        private final ModelRenderer Rightarm;
        private final ModelRenderer cube_r1;
        private final ModelRenderer Leftarm;
        private final ModelRenderer cube_r2;
        private final ModelRenderer Body;
        private final ModelRenderer Sac;
        private final ModelRenderer RightWing;
        private final ModelRenderer cube_r3;
        private final ModelRenderer LeftWing;
        private final ModelRenderer cube_r4;

        /**
         * Builds eight top-level parts and four children, cube_r1 to cube_r4. Each child hangs
         * under an arm or a wing through func_78792_a and gets a fixed rotation, which leaves the
         * parents' own angles free for func_225597_a_.
         */
        public ModelHivemind() {
            // Both values are set before the first ModelRenderer(this) is created, so every part
            // is built after they hold 512.
            field_78090_t = 512;
            field_78089_u = 512;

            Head = new ModelRenderer(this);
            Head.func_78793_a(0.0F, -82.0F, 0.0F);
            Head.func_78784_a(0, 128).func_228303_a_(-23.5F, -50.0F, -23.5F, 47.0F, 47.0F, 47.0F, 0.0F, false);

            Mask = new ModelRenderer(this);
            // Mask gets the same func_78793_a arguments as Head, and func_225597_a_ copies Head's
            // yaw and pitch onto it, so the two turn together even though neither is a child of
            // the other.
            Mask.func_78793_a(0.0F, -82.0F, 0.0F);
            Mask.func_78784_a(0, 6).func_228303_a_(-25.0F, -56.0F, -24.5F, 18.0F, 5.0F, 1.0F, 0.0F, false);
            Mask.func_78784_a(14, 18).func_228303_a_(-25.0F, -61.0F, -24.5F, 6.0F, 5.0F, 1.0F, 0.0F, false);
            Mask.func_78784_a(0, 18).func_228303_a_(19.0F, -61.0F, -24.5F, 6.0F, 5.0F, 1.0F, 0.0F, false);
            Mask.func_78784_a(0, 0).func_228303_a_(7.0F, -56.0F, -24.5F, 18.0F, 5.0F, 1.0F, 0.0F, false);
            Mask.func_78784_a(256, 34).func_228303_a_(-24.5F, -51.0F, -24.5F, 49.0F, 49.0F, 1.0F, 0.0F, false);
            Mask.func_78784_a(245, 202).func_228303_a_(-19.0F, -2.0F, -24.5F, 38.0F, 5.0F, 1.0F, 0.0F, false);
            Mask.func_78784_a(0, 12).func_228303_a_(-9.0F, 3.0F, -24.5F, 18.0F, 5.0F, 1.0F, 0.0F, false);

            Rightarm = new ModelRenderer(this);
            Rightarm.func_78793_a(-6.0F, -69.0F, 0.0F);
            Rightarm.func_78784_a(256, 84).func_228303_a_(-76.5F, 20.0F, -9.5F, 19.0F, 19.0F, 19.0F, 0.0F, false);

            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(6.5F, 1.0F, -9.5F);
            Rightarm.func_78792_a(cube_r1);
            // The sign is the opposite of cube_r2's 0.4363F, so the two arm children are tilted as
            // mirror images about the same axis. This angle is set only here and never rewritten.
            setRotationAngle(cube_r1, 0.0F, 0.0F, -0.4363F);
            cube_r1.func_78784_a(192, 0).func_228303_a_(-75.8178F, -11.3935F, 1.0F, 76.0F, 17.0F, 17.0F, 0.0F, false);

            Leftarm = new ModelRenderer(this);
            Leftarm.func_78793_a(6.0F, -69.0F, 0.0F);
            Leftarm.func_78784_a(111, 243).func_228303_a_(54.5F, 20.0F, -9.5F, 19.0F, 19.0F, 19.0F, 0.0F, false);

            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(3.5F, 93.0F, -9.5F);
            Leftarm.func_78792_a(cube_r2);
            setRotationAngle(cube_r2, 0.0F, 0.0F, 0.4363F);
            cube_r2.func_78784_a(188, 168).func_228303_a_(-51.0F, -90.0F, 1.0F, 76.0F, 17.0F, 17.0F, 0.0F, false);

            Body = new ModelRenderer(this);
            Body.func_78793_a(0.0F, -69.0F, 0.0F);
            Body.func_78784_a(188, 202).func_228303_a_(-9.5F, -27.0F, -9.5F, 19.0F, 90.0F, 19.0F, 0.0F, false);

            Sac = new ModelRenderer(this);
            Sac.func_78793_a(0.0F, 24.0F, 0.0F);
            Sac.func_78784_a(0, 0).func_228303_a_(-32.0F, -69.0F, -32.0F, 64.0F, 64.0F, 64.0F, 0.0F, false);
            Sac.func_78784_a(0, 262).func_228303_a_(-9.0F, -6.0F, -9.0F, 18.0F, 6.0F, 18.0F, 0.0F, false);

            RightWing = new ModelRenderer(this);
            // RightWing holds no box of its own; its only geometry is cube_r3.
            RightWing.func_78793_a(0.0F, -69.0F, 0.0F);


            cube_r3 = new ModelRenderer(this);
            cube_r3.func_78793_a(9.5F, 93.0F, -9.5F);
            RightWing.func_78792_a(cube_r3);
            // The fixed y angle is set on the child, while func_225597_a_ writes y on the
            // RightWing parent, so the swing never overwrites this offset. cube_r4 uses the
            // opposite sign.
            setRotationAngle(cube_r3, 0.0F, -0.6545F, 0.0F);
            cube_r3.func_78784_a(0, 157).func_228303_a_(0.0F, -110.0F, 18.0F, 0.0F, 40.0F, 65.0F, 0.0F, false);

            LeftWing = new ModelRenderer(this);
            LeftWing.func_78793_a(0.0F, -69.0F, 0.0F);


            cube_r4 = new ModelRenderer(this);
            cube_r4.func_78793_a(9.5F, 93.0F, -9.5F);
            LeftWing.func_78792_a(cube_r4);
            setRotationAngle(cube_r4, 0.0F, 0.6545F, 0.0F);
            cube_r4.func_78784_a(141, 63).func_228303_a_(-12.0F, -110.0F, 15.0F, 0.0F, 40.0F, 65.0F, 0.0F, false);
        }


        /**
         * Only the eight top-level parts are drawn here; cube_r1 to cube_r4 are never passed in
         * directly and come only through the parents they were attached to.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            Mask.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            Rightarm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            Leftarm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            Sac.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            RightWing.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            LeftWing.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Writes x, y and z straight into the three angle fields, replacing any earlier values. In
         * this class it is called only from the constructor, for the children.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Each call recomputes every written angle from its arguments, with nothing carried over
         * from the last frame. Body and Sac are never written, so they keep the zero angles they
         * were built with.
         */
        @Override
        public void func_225597_a_(Entity e, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Rightarm's argument is Leftarm's plus π, so the two arms stay in opposite phase.
            // Both are multiplied by limbSwingAmount, so at limbSwingAmount 0 both arms rest at
            // angle 0.
            this.Rightarm.field_78795_f = MathHelper.func_76134_b((limbSwing * 0.6662F) + (float) Math.PI) * limbSwingAmount;
            // Dividing by 180/π (about 57.2958) turns degrees into radians: a netHeadYaw of 90
            // gives about 1.5708.
            this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
            this.Leftarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            this.Mask.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            this.Mask.field_78795_f = headPitch / (180F / (float) Math.PI);
            // The wings swing about y with the arms' phases: LeftWing uses Leftarm's argument and
            // RightWing uses Rightarm's. For example, at limbSwing 0 the arguments are 0 and π,
            // both scaled by limbSwingAmount.
            this.LeftWing.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            this.RightWing.field_78796_g = MathHelper.func_76134_b((limbSwing * 0.6662F) + (float) Math.PI) * limbSwingAmount;

        }

    }

}
