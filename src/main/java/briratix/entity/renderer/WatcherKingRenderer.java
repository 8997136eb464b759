/*
 * Registers the client-side renderer for WatcherKingEntity.entity and defines the model and glow
 * layer it uses. On ModelRegistryEvent the handler hands RenderingRegistry a factory that builds a
 * MobRenderer around a fresh Modelwatcherking, attaches a GlowingLayer to that same renderer, and
 * points it at the base texture. When the entity is drawn, the renderer poses the model through
 * func_225597_a_ and draws it with the base texture, then the layer draws the renderer's model
 * again with the glow texture. The model's part tree is fixed at construction; only the head and
 * limb angles change afterwards.
 */
package briratix.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import briratix.entity.WatcherKingEntity;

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
public class WatcherKingRenderer {
    /**
     * registerModels is an instance method, so the subscription only fires if an instance of this
     * handler, not the class itself, is registered on the event bus.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(final ModelRegistryEvent event) {
            // The factory is called with a render manager and returns a new anonymous MobRenderer
            // with a shadow radius of 0.5; each call builds its own Modelwatcherking, so renderers
            // never share part angles.
            RenderingRegistry.registerEntityRenderingHandler(WatcherKingEntity.entity
                    , renderManager -> new MobRenderer
                            (renderManager, new Modelwatcherking(), 0.5f) {
                        {
                            // The instance initializer runs after the MobRenderer constructor, so
                            // this is a fully built renderer whose model the glow layer reads back
                            // each time it renders.
                            this.func_177094_a(new GlowingLayer<>(this));
                        }

                        // Returns the same base texture for every entity, whatever its state.
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("moron_mobs:textures/watcherking.png");
                        }
                    }
                    );
        };
    }
    /**
     * Draws the parent renderer's model a second time with the glow texture. It holds no model of
     * its own: func_215332_c fetches the model from the renderer passed to the constructor, so the
     * glow reuses the pose the parent already set.
     */
    @OnlyIn(Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>>
            extends LayerRenderer<T, M> {

        public GlowingLayer(final IEntityRenderer<T, M> er) {
            super(er);
        }

        @Override
        public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn,
                                   int packedLightIn, T entitylivingbaseIn,
                                   float limbSwing, float limbSwingAmount,
                                   float partialTicks, float ageInTicks,
                                   float netHeadYaw, float headPitch) {

            // Uses the matrix stack exactly as the parent left it, so the glow lines up with the
            // base pass; the buffer comes from the render type RenderType builds from the glow
            // texture.
            final IVertexBuilder ivertexbuilder = bufferIn.getBuffer(
                    RenderType.func_228652_i_(new ResourceLocation
                            ("moron_mobs:textures/watcherkingglow.png")));
            // Passes a fixed light value 0xF00000 instead of packedLightIn, so the glow's
            // brightness does not follow the light at the entity's position, plus no overlay and
            // white, full-alpha colour factors.
            this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder,
                    0xF00000, OverlayTexture.field_229196_a_,
                    1f, 1f, 1f, 1f);


        }
    }

    /**
     * Model with a head carrying a crown frame and eight tilted groups of bars, plus a body, two
     * arms and two legs; every box takes its texture from a patch of one 256 by 256 sheet, chosen
     * by its texture offset.
     */
    public static class Modelwatcherking extends EntityModel<Entity> {
        private final ModelRenderer Head;
        private final ModelRenderer Crown;
        private final ModelRenderer cube_r1;
        private final ModelRenderer cube_r2;
        private final ModelRenderer cube_r3;
        private final ModelRenderer cube_r4;
        private final ModelRenderer cube_r5;
        private final ModelRenderer cube_r6;
        private final ModelRenderer cube_r7;
        private final ModelRenderer cube_r8;
        private final ModelRenderer Body;
        private final ModelRenderer Arm1;
        private final ModelRenderer Arm2;
        private final ModelRenderer Leg1;
        private final ModelRenderer Leg2;

        public Modelwatcherking() {
            // Texture sheet width and height; offsets such as (211, 251) below are pixel positions
            // within this sheet.
            field_78090_t = 256;
            field_78089_u = 256;

            // Y grows downward in model space, so the head's pivot at y -37 sits above the body
            // and its boxes rise from y -3.5 up to -28.5. The second box is one unit smaller on
            // every side and nests inside the first.
            Head = new ModelRenderer(this);
            Head.func_78793_a(0.0F, -37.0F, 0.0F);
            Head.func_78784_a(0, 46).func_228303_a_
                    (-12.5F, -28.5F, -12.5F, 25.0F, 25.0F, 25.0F, 0.0F, false);
            Head.func_78784_a(0, 0).func_228303_a_
                    (-11.5F, -27.5F, -11.5F, 23.0F, 23.0F, 23.0F, 0.0F, false);

            // Crown is a child of Head with its pivot at the head's pivot, so it turns with the
            // head's yaw and pitch. Its four 3-unit-thick bars close into a 20 by 20 frame (x and
            // z from -10 to 10) at y -32 to -29, half a unit above the head's top face at -28.5.
            Crown = new ModelRenderer(this);
            Crown.func_78793_a(0.0F, 0.0F, 0.0F);
            Head.func_78792_a(Crown);
            Crown.func_78784_a(211, 251).func_228303_a_
                    (-10.0F, -32.0F, 7.0F, 20.0F, 3.0F, 3.0F, 0.0F, false);
            Crown.func_78784_a(211, 251).func_228303_a_
                    (-10.0F, -32.0F, -10.0F, 20.0F, 3.0F, 3.0F, 0.0F, false);
            Crown.func_78784_a(223, 229).func_228303_a_
                    (7.0F, -32.0F, -7.0F, 3.0F, 3.0F, 14.0F, 0.0F, false);
            Crown.func_78784_a(223, 228).func_228303_a_
                    (-10.0F, -32.0F, -7.0F, 3.0F, 3.0F, 14.0F, 0.0F, false);

            // The eight cube_r groups share a pivot 61 units below the crown origin, each with a
            // fixed tilt: 1.2217 rad is about 70 degrees and 0.5236 rad about 30. Their boxes sit
            // far from that pivot so the tilt swings them back up to the crown; for cube_r8, the
            // box centre (y -75.5, z 58) turned 30 degrees about X lands near y -33, z 12.5, just
            // outside the bar at z 7 to 10.
            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(0.0F, 61.0F, 0.0F);
            Crown.func_78792_a(cube_r1);
            // Groups r1, r2, r3 and r8 tilt about X and hold bars lying along Z, placed on the +z
            // or -z side by the sign of their offsets; groups r4 to r7 tilt about Z and hold bars
            // lying along X on the two x sides.
            setRotationAngle(cube_r1, 1.2217F, 0.0F, 0.0F);
            cube_r1.func_78784_a(211, 251).func_228303_a_
                    (-1.5F, -19.0F, 96.0F, 3.0F, 3.0F, 10.0F, 0.0F, false);
            cube_r1.func_78784_a(211, 251).func_228303_a_
                    (-8.0F, -19.0F, 96.0F, 3.0F, 3.0F, 10.0F, 0.0F, false);
            cube_r1.func_78784_a(211, 251).func_228303_a_
                    (-1.5F, -19.0F, 96.0F, 3.0F, 3.0F, 10.0F, 0.0F, false);
            cube_r1.func_78784_a(211, 251).func_228303_a_
                    (5.0F, -19.0F, 96.0F, 3.0F, 3.0F, 10.0F, 0.0F, false);

            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(0.0F, 61.0F, 0.0F);
            Crown.func_78792_a(cube_r2);
            setRotationAngle(cube_r2, -0.5236F, 0.0F, 0.0F);
            cube_r2.func_78784_a(211, 251).func_228303_a_
                    (-8.0F, -77.0F, -63.0F, 3.0F, 3.0F, 10.0F, 0.0F, false);
            cube_r2.func_78784_a(211, 251).func_228303_a_
                    (-1.0F, -77.0F, -63.0F, 3.0F, 3.0F, 10.0F, 0.0F, false);
            cube_r2.func_78784_a(211, 251).func_228303_a_
                    (6.0F, -77.0F, -63.0F, 3.0F, 3.0F, 10.0F, 0.0F, false);

            cube_r3 = new ModelRenderer(this);
            cube_r3.func_78793_a(0.0F, 61.0F, 0.0F);
            Crown.func_78792_a(cube_r3);
            setRotationAngle(cube_r3, -1.2217F, 0.0F, 0.0F);
            cube_r3.func_78784_a(211, 251).func_228303_a_
                    (6.0F, -19.0F, -106.0F, 3.0F, 3.0F, 10.0F, 0.0F, false);
            cube_r3.func_78784_a(211, 251).func_228303_a_
                    (-1.0F, -19.0F, -106.0F, 3.0F, 3.0F, 10.0F, 0.0F, false);
            cube_r3.func_78784_a(211, 251).func_228303_a_
                    (-8.0F, -19.0F, -106.0F, 3.0F, 3.0F, 10.0F, 0.0F, false);

            cube_r4 = new ModelRenderer(this);
            cube_r4.func_78793_a(0.0F, 61.0F, 0.0F);
            Crown.func_78792_a(cube_r4);
            setRotationAngle(cube_r4, 0.0F, 0.0F, 1.2217F);
            cube_r4.func_78784_a(211, 251).func_228303_a_
                    (-106.0F, -19.0F, -9.0F, 10.0F, 3.0F, 3.0F, 0.0F, false);
            cube_r4.func_78784_a(211, 251).func_228303_a_
                    (-106.0F, -19.0F, 6.0F, 10.0F, 3.0F, 3.0F, 0.0F, false);
            cube_r4.func_78784_a(211, 251).func_228303_a_
                    (-106.0F, -19.0F, -1.0F, 10.0F, 3.0F, 3.0F, 0.0F, false);

            cube_r5 = new ModelRenderer(this);
            cube_r5.func_78793_a(0.0F, 61.0F, 0.0F);
            Crown.func_78792_a(cube_r5);
            setRotationAngle(cube_r5, 0.0F, 0.0F, -1.2217F);
            cube_r5.func_78784_a(211, 251).func_228303_a_
                    (96.0F, -19.0F, 6.0F, 10.0F, 3.0F, 3.0F, 0.0F, false);
            cube_r5.func_78784_a(211, 251).func_228303_a_
                    (96.0F, -19.0F, -1.0F, 10.0F, 3.0F, 3.0F, 0.0F, false);
            cube_r5.func_78784_a(211, 251).func_228303_a_
                    (96.0F, -19.0F, -9.0F, 10.0F, 3.0F, 3.0F, 0.0F, false);

            cube_r6 = new ModelRenderer(this);
            cube_r6.func_78793_a(0.0F, 61.0F, 0.0F);
            Crown.func_78792_a(cube_r6);
            setRotationAngle(cube_r6, 0.0F, 0.0F, -0.5236F);
            cube_r6.func_78784_a(211, 251).func_228303_a_
                    (53.0F, -77.0F, -9.0F, 10.0F, 3.0F, 3.0F, 0.0F, false);
            cube_r6.func_78784_a(211, 251).func_228303_a_
                    (53.0F, -77.0F, -1.0F, 10.0F, 3.0F, 3.0F, 0.0F, false);
            cube_r6.func_78784_a(211, 251).func_228303_a_
                    (53.0F, -77.0F, 6.0F, 10.0F, 3.0F, 3.0F, 0.0F, false);

            cube_r7 = new ModelRenderer(this);
            cube_r7.func_78793_a(0.0F, 61.0F, 0.0F);
            Crown.func_78792_a(cube_r7);
            setRotationAngle(cube_r7, 0.0F, 0.0F, 0.5236F);
            cube_r7.func_78784_a(211, 251).func_228303_a_
                    (-63.0F, -77.0F, -9.0F, 10.0F, 3.0F, 3.0F, 0.0F, false);
            cube_r7.func_78784_a(211, 251).func_228303_a_
                    (-63.0F, -77.0F, 6.0F, 10.0F, 3.0F, 3.0F, 0.0F, false);
            cube_r7.func_78784_a(211, 251).func_228303_a_
                    (-63.0F, -77.0F, -1.0F, 10.0F, 3.0F, 3.0F, 0.0F, false);

            cube_r8 = new ModelRenderer(this);
            cube_r8.func_78793_a(0.0F, 61.0F, 0.0F);
            Crown.func_78792_a(cube_r8);
            setRotationAngle(cube_r8, 0.5236F, 0.0F, 0.0F);
            cube_r8.func_78784_a(211, 251).func_228303_a_
                    (-8.0F, -77.0F, 53.0F, 3.0F, 3.0F, 10.0F, 0.0F, false);
            cube_r8.func_78784_a(211, 251).func_228303_a_
                    (-1.5F, -77.0F, 53.0F, 3.0F, 3.0F, 10.0F, 0.0F, false);
            cube_r8.func_78784_a(211, 251).func_228303_a_
                    (5.0F, -77.0F, 53.0F, 3.0F, 3.0F, 10.0F, 0.0F, false);

            // Body, arms and legs are separate roots rather than children of Head, so the head
            // rotation set each frame moves only the head and its crown.
            Body = new ModelRenderer(this);
            Body.func_78793_a(0.0F, -22.0F, 0.0F);
            Body.func_78784_a(11, 150).func_228303_a_
                    (-9.5F, -21.5F, -9.5F, 20.0F, 46.0F, 20.0F, 0.0F, false);
            Body.func_78784_a(12, 96).func_228303_a_
                    (-8.5F, -19.5F, -8.5F, 18.0F, 35.0F, 18.0F, 0.0F, false);

            // Arm pivots sit at the shoulders (x -8 and 8, y -37) and the boxes reach 46 units
            // down from there, so the per-frame X rotation swings each arm from its top end;
            // Arm1's boxes extend toward -x and Arm2's toward +x, mirroring each other.
            Arm1 = new ModelRenderer(this);
            Arm1.func_78793_a(-8.0F, -37.0F, 0.0F);
            Arm1.func_78784_a(225, 95).func_228303_a_
                    (-7.0F, -3.0F, -3.0F, 8.0F, 46.0F, 8.0F, 0.0F, false);
            Arm1.func_78784_a(233, 0).func_228303_a_
                    (-6.0F, -2.0F, -2.0F, 6.0F, 44.0F, 6.0F, 0.0F, false);

            Arm2 = new ModelRenderer(this);
            Arm2.func_78793_a(8.0F, -37.0F, 0.0F);
            Arm2.func_78784_a(225, 95).func_228303_a_
                    (0.0F, -3.0F, -3.0F, 8.0F, 46.0F, 8.0F, 0.0F, false);
            Arm2.func_78784_a(233, 0).func_228303_a_
                    (1.0F, -2.0F, -2.0F, 6.0F, 44.0F, 6.0F, 0.0F, false);

            // Leg pivots are at y -8, one unit either side of centre, with the 31-tall box hanging
            // below, so leg rotation also turns about the hip.
            Leg1 = new ModelRenderer(this);
            Leg1.func_78793_a(-1.0F, -8.0F, 0.0F);
            Leg1.func_78784_a(233, 52).func_228303_a_
                    (-6.0F, 1.0F, -2.0F, 6.0F, 31.0F, 6.0F, 0.0F, false);

            Leg2 = new ModelRenderer(this);
            Leg2.func_78793_a(1.0F, -8.0F, 0.0F);
            Leg2.func_78784_a(233, 52).func_228303_a_
                    (0.0F, 1.0F, -2.0F, 6.0F, 31.0F, 6.0F, 0.0F, false);
        }

        /**
         * Renders only the six root parts; Crown and the cube_r groups are drawn through Head as
         * its children.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            Arm1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            Arm2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            Leg1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            Leg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Sets all three rotation angles, in radians, in one call; the constructor uses it for the
         * fixed tilts of the cube_r groups.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }


        /**
         * Called before the model is drawn, with the entity's animation inputs; it overwrites only
         * the head's yaw and pitch and the X angles of the four limbs, so every other part keeps
         * the angles set in the constructor.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Legs swing as cos(limbSwing) scaled by limbSwingAmount with opposite signs, and arms
            // at 0.6662 times that rate with Arm2 shifted by pi; at limbSwing 0 and amount 0.5,
            // Leg1 and Arm1 get 0.5 while Leg2 and Arm2 get -0.5. With amount 0 all four come out
            // 0.
            this.Leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * -1 * limbSwingAmount;
            // 57.295776 is 180/pi, turning the degree inputs into radians; netHeadYaw 90 gives
            // about 1.5708.
            this.Head.field_78796_g = netHeadYaw / 57.295776F;
            this.Head.field_78795_f = headPitch / 57.295776F;
            this.Leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * 1 * limbSwingAmount;
            this.Arm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            this.Arm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;

        }
    }
}
