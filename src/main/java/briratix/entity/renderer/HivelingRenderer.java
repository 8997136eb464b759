/*
 * Client-side rendering for HivelingEntity: a ModelRegistryEvent handler gives RenderingRegistry a
 * factory whose renderers wrap a new ModelHiveling with a third argument of 0.5f, return one fixed
 * texture, and carry a GlowingLayer. The layer calls the same model's func_225598_a_ a second time
 * with a glow texture and a fixed light value. ModelHiveling builds a head, a body, two wings and
 * four legs, each with children, once in its constructor. func_225597_a_ moves only the head and
 * the two wing parents, and func_225598_a_ draws the eight top-level parts with whatever angles
 * they hold.
 */
package briratix.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import briratix.entity.HivelingEntity;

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
public class HivelingRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Each call of the lambda builds its own ModelHiveling, so renderers made for
            // different renderManager values never share parts or angle state.
            RenderingRegistry.registerEntityRenderingHandler(HivelingEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new ModelHiveling(), 0.5f) {
                        {
                            // Runs after MobRenderer's constructor, so the layer receives a
                            // finished renderer whose model is the ModelHiveling passed above.
                            func_177094_a(new GlowingLayer<>(this));
                        }

                        // Ignores the entity, so every Hiveling is drawn with the same texture
                        // path; a new ResourceLocation is built on each call.
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("moron_mobs:textures/hiveling.png");
                        }
                    });
        }
    }

    /**
     * A private copy of the HiveMind layer with its own glow texture path; the two classes share
     * no code, so a change to one does not reach the other.
     */
    @OnlyIn(Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
        public GlowingLayer(IEntityRenderer<T, M> er) {
            super(er);
        }

        @Override
        public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing,
                           float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            // The render type and its vertex builder are fetched again on every frame, keyed by
            // the glow texture rather than the main one.
            IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("moron_mobs:textures/hiveling_glow.png")));
            // The fixed 15728640 replaces packedLightIn, so the glow does not follow the entity's
            // light. The 1.0F colour values do not reach the parts, because ModelHiveling's
            // func_225598_a_ forwards only the stack, buffer, light and overlay.
            this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        }
    }

    /**
     * All part fields are final and assigned once in the constructor; only the angle fields inside
     * the parts change later.
     */
    public static class ModelHiveling extends EntityModel<Entity> {

        private final ModelRenderer Head;
        private final ModelRenderer cube_r1;
        private final ModelRenderer cube_r2;
        private final ModelRenderer Body;
        private final ModelRenderer RightWing;
        private final ModelRenderer cube_r3;
        private final ModelRenderer LeftWing;
        private final ModelRenderer cube_r4;
        private final ModelRenderer RightFrontLeg;
        private final ModelRenderer cube_r5;
        private final ModelRenderer LeftFrontLeg;
        private final ModelRenderer cube_r6;
        private final ModelRenderer RightBackLeg;
        private final ModelRenderer cube_r7;
        private final ModelRenderer LeftBackLeg;
        private final ModelRenderer cube_r8;

        /**
         * Builds eight top-level parts and eight children, cube_r1 to cube_r8. Each child is
         * attached through func_78792_a and given a fixed angle, and only the top-level parents
         * are left for func_225597_a_ to turn.
         */
        public ModelHiveling() {
            // Both values are set before any ModelRenderer(this) is created, so every part below
            // is built after they hold 128.
            field_78090_t = 128;
            field_78089_u = 128;

            Head = new ModelRenderer(this);
            Head.func_78793_a(0.0F, 18.0F, -3.0F);
            Head.func_78784_a(30, 36).func_228303_a_(-5.0F, -9.0F, -9.0F, 10.0F, 10.0F, 10.0F, 0.0F, false);
            Head.func_78784_a(0, 0).func_228303_a_(2.0F, -6.0F, -10.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);
            Head.func_78784_a(0, 5).func_228303_a_(-4.0F, -6.0F, -10.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);

            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(0.0F, 6.0F, 3.0F);
            // cube_r1 and cube_r2 share the same func_78793_a arguments under Head and get z
            // angles of -0.2618F and 0.2618F. They sit as a mirrored pair and turn with Head's yaw
            // and pitch.
            Head.func_78792_a(cube_r1);
            setRotationAngle(cube_r1, 0.0F, 0.0F, -0.2618F);
            cube_r1.func_78784_a(7, 4).func_228303_a_(0.0F, -17.0F, -11.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);

            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(0.0F, 6.0F, 3.0F);
            Head.func_78792_a(cube_r2);
            setRotationAngle(cube_r2, 0.0F, 0.0F, 0.2618F);
            cube_r2.func_78784_a(8, 0).func_228303_a_(-1.0F, -17.0F, -11.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);

            Body = new ModelRenderer(this);
            // Body's parent position differs from Head's in all but the first argument, and
            // func_225597_a_ never turns Body, so it stays at its build angles while the head
            // turns.
            Body.func_78793_a(0.0F, 19.0F, 2.0F);
            Body.func_78784_a(0, 0).func_228303_a_(-4.0F, -4.0F, -8.0F, 8.0F, 8.0F, 18.0F, 0.0F, false);
            Body.func_78784_a(0, 26).func_228303_a_(-5.0F, -5.0F, 7.0F, 10.0F, 10.0F, 10.0F, 0.0F, false);

            RightWing = new ModelRenderer(this);
            // The two wings are not built as mirror images: RightWing's parent gets 18.0F where
            // LeftWing's gets 19.0F, and their children get different positions and box origins,
            // so one side cannot be edited by copying the other with signs flipped.
            RightWing.func_78793_a(0.0F, 18.0F, 2.0F);


            cube_r3 = new ModelRenderer(this);
            cube_r3.func_78793_a(-7.0F, -6.0F, 2.0F);
            RightWing.func_78792_a(cube_r3);
            // This fixed z angle sits on the child, and func_225597_a_ also writes z, but on the
            // RightWing parent, so the animated swing and this tilt are kept in separate parts.
            setRotationAngle(cube_r3, 0.0F, 0.0F, -0.6109F);
            cube_r3.func_78784_a(108, 0).func_228303_a_(0.0F, -2.0F, -5.0F, 0.0F, 8.0F, 10.0F, 0.0F, false);

            LeftWing = new ModelRenderer(this);
            LeftWing.func_78793_a(0.0F, 19.0F, 2.0F);


            cube_r4 = new ModelRenderer(this);
            cube_r4.func_78793_a(0.0F, 5.0F, -2.0F);
            LeftWing.func_78792_a(cube_r4);
            setRotationAngle(cube_r4, 0.0F, 0.0F, 0.6109F);
            cube_r4.func_78784_a(108, 0).func_228303_a_(-1.0F, -16.0F, -1.0F, 0.0F, 8.0F, 10.0F, 0.0F, false);

            // Each leg parent holds no box of its own; its single child gets the same 0.1309F
            // angle on field_78795_f, and func_225597_a_ never writes any leg, so all four legs
            // stay in their build pose.
            RightFrontLeg = new ModelRenderer(this);
            RightFrontLeg.func_78793_a(-2.0F, 22.0F, -2.0F);


            cube_r5 = new ModelRenderer(this);
            // The child's first argument cancels the parent's: -2.0F from RightFrontLeg plus 2.0F
            // here sums to 0, and LeftFrontLeg's 2.0F plus cube_r6's -2.0F sums to 0 as well.
            cube_r5.func_78793_a(2.0F, 2.0F, 2.0F);
            RightFrontLeg.func_78792_a(cube_r5);
            setRotationAngle(cube_r5, 0.1309F, 0.0F, 0.0F);
            cube_r5.func_78784_a(11, 2).func_228303_a_(-3.0F, -2.0F, -2.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);

            LeftFrontLeg = new ModelRenderer(this);
            LeftFrontLeg.func_78793_a(2.0F, 22.0F, -2.0F);


            cube_r6 = new ModelRenderer(this);
            cube_r6.func_78793_a(-2.0F, 2.0F, 2.0F);
            LeftFrontLeg.func_78792_a(cube_r6);
            setRotationAngle(cube_r6, 0.1309F, 0.0F, 0.0F);
            cube_r6.func_78784_a(8, 10).func_228303_a_(2.0F, -2.0F, -2.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);

            RightBackLeg = new ModelRenderer(this);
            // The back legs use 6.0F for the parent's third argument where the front legs use
            // -2.0F, and their children use 3.0F where the front children use 2.0F.
            RightBackLeg.func_78793_a(-2.0F, 22.0F, 6.0F);


            cube_r7 = new ModelRenderer(this);
            cube_r7.func_78793_a(2.0F, 2.0F, 3.0F);
            RightBackLeg.func_78792_a(cube_r7);
            setRotationAngle(cube_r7, 0.1309F, 0.0F, 0.0F);
            cube_r7.func_78784_a(0, 10).func_228303_a_(-3.0F, -2.0F, -2.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);

            LeftBackLeg = new ModelRenderer(this);
            LeftBackLeg.func_78793_a(2.0F, 22.0F, 6.0F);


            cube_r8 = new ModelRenderer(this);
            cube_r8.func_78793_a(-2.0F, 2.0F, 3.0F);
            LeftBackLeg.func_78792_a(cube_r8);
            setRotationAngle(cube_r8, 0.1309F, 0.0F, 0.0F);
            cube_r8.func_78784_a(8, 7).func_228303_a_(2.0F, -2.0F, -2.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
        }


        /**
         * Draws only the eight top-level parts; the eight children are never passed in directly
         * and come only through the parents they were attached to.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            RightWing.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            LeftWing.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            RightFrontLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            LeftFrontLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            RightBackLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            LeftBackLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);

        }

        /**
         * Writes the three angles directly, replacing earlier values. In this class it is called
         * only from the constructor, for the eight children.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Recomputes four angles on every call from the arguments alone. Body and the four legs
         * are never written here, so they keep the angles they were built with.
         */
        @Override
        public void func_225597_a_(Entity e, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Dividing by 180/π (about 57.2958) turns degrees into radians: a headPitch of 45
            // gives about 0.7854.
            this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
            // RightWing turns about z with an argument of limbSwing times 1.0f, while LeftWing
            // turns about y at the 0.6662F rate. At limbSwing 2 the arguments are 2 and 1.3324, so
            // the wings move on different axes and drift out of step. Both are scaled by
            // limbSwingAmount, which is 0 at rest.
            this.RightWing.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0F * limbSwingAmount;
            this.LeftWing.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;

        }

    }

}
