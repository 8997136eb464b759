/*
 * Registers a client-side renderer for NetherCrawlerEntity and defines the model it draws. When
 * registerModels runs, it gives RenderingRegistry a factory that builds, per render manager, a
 * MobRenderer around a new Modelnether_crawler with one fixed texture. The model builds all its
 * parts once in the constructor. func_225598_a_ draws the seven top-level parts, and
 * func_225597_a_ rewrites the head and leg angles from the movement and look values each time it
 * is called.
 */
package briratix.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import briratix.entity.NetherCrawlerEntity;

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
public class NetherCrawlerRenderer {

    public static class ModelRegisterHandler {
        /**
         * Being an instance method, this handler fires only after an instance of
         * ModelRegisterHandler has been registered on a Forge event bus.
         */
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The lambda is a factory: each call builds a fresh renderer with a fresh model, so
            // the renderers it creates share no model state.
            RenderingRegistry.registerEntityRenderingHandler(NetherCrawlerEntity.entity, renderManager -> {
                // 0.5f is MobRenderer's third constructor argument, the shadow size.
                MobRenderer render =
                        new MobRenderer(renderManager, new Modelnether_crawler(), 0.5f) {
                            // Returns the same texture for every entity; the entity argument is
                            // not read.
                            @Override
                            public ResourceLocation func_110775_a(Entity entity) {
                                return new ResourceLocation("moron_mobs:textures/nether_crawler.png");
                            }
                        };
                return render;
            });
        }
    }

    public static class Modelnether_crawler extends EntityModel<Entity> {

        private final ModelRenderer Head;
        private final ModelRenderer cube_r1;
        private final ModelRenderer cube_r2;
        private final ModelRenderer Body;
        private final ModelRenderer Tail;
        private final ModelRenderer cube_r3;
        private final ModelRenderer Leg1;
        private final ModelRenderer Leg2;
        private final ModelRenderer Leg3;
        private final ModelRenderer Leg4;

        public Modelnether_crawler() {
            field_78090_t = 64;
            field_78089_u = 64;

            Head = new ModelRenderer(this);
            Head.func_78793_a(0.0F, 19.0F, -4.0F);
            Head.func_78784_a(0, 14).func_228303_a_(-3.0F, -7.0F, -4.0F, 6.0F, 6.0F, 6.0F
                    , 0.0F, false);

            // cube_r1 and cube_r2 get z angles of -0.3927 and 0.3927 radians (about 22.5 degrees
            // each way), so the two small pieces lean in mirror image. Both are passed to
            // Head.func_78792_a and are never given to func_228308_a_ directly, so any drawing of
            // them goes through Head.
            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(0.0F, 5.0F, 4.0F);
            Head.func_78792_a(cube_r1);
            setRotationAngle(cube_r1, 0.0F, 0.0F, -0.3927F);
            cube_r1.func_78784_a(0, 14).func_228303_a_(2.0F, -14.0F, -7.0F, 2.0F, 3.0F, 1.0F
                    , 0.0F, false);

            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(0.0F, 5.0F, 4.0F);
            Head.func_78792_a(cube_r2);
            setRotationAngle(cube_r2, 0.0F, 0.0F, 0.3927F);
            cube_r2.func_78784_a(24, 19).func_228303_a_(-4.0F, -14.0F, -7.0F, 2.0F, 3.0F, 1.0F
                    , 0.0F, false);

            Body = new ModelRenderer(this);
            Body.func_78793_a(0.0F, 20.0F, 0.0F);
            Body.func_78784_a(0, 0).func_228303_a_(-3.0F, -2.0F, -5.0F, 6.0F, 3.0F, 11.0F, 0.0F, false);

            // Tail gets no geometry of its own. Its only content is cube_r3, which
            // setRotationAngle tilts 0.2618 radians (about 15 degrees) about x.
            Tail = new ModelRenderer(this);
            Tail.func_78793_a(0.0F, 19.0F, 5.0F);


            cube_r3 = new ModelRenderer(this);
            cube_r3.func_78793_a(0.0F, 5.0F, -5.0F);
            Tail.func_78792_a(cube_r3);
            setRotationAngle(cube_r3, 0.2618F, 0.0F, 0.0F);
            cube_r3.func_78784_a(23, 5).func_228303_a_(-0.5F, -4.0F, 6.0F, 1.0F, 1.0F, 3.0F
                    , 0.0F, false);

            // The legs pair up by sign. Leg1 passes -1, 20, -3 and Leg4 passes 1, 20, 3, while
            // Leg2 and Leg3 take the remaining sign mixes; func_225597_a_ moves Leg1 with Leg4 and
            // Leg2 with Leg3.
            Leg1 = new ModelRenderer(this);
            Leg1.func_78793_a(-1.0F, 20.0F, -3.0F);
            Leg1.func_78784_a(23, 0).func_228303_a_(-2.0F, 1.0F, -2.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);

            Leg2 = new ModelRenderer(this);
            Leg2.func_78793_a(1.0F, 20.0F, -3.0F);
            Leg2.func_78784_a(18, 14).func_228303_a_(0.0F, 1.0F, -2.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);

            Leg3 = new ModelRenderer(this);
            Leg3.func_78793_a(-1.0F, 20.0F, 3.0F);
            Leg3.func_78784_a(0, 0).func_228303_a_(-2.0F, 1.0F, 1.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);

            Leg4 = new ModelRenderer(this);
            Leg4.func_78793_a(1.0F, 20.0F, 3.0F);
            Leg4.func_78784_a(0, 5).func_228303_a_(0.0F, 1.0F, 1.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);
        }

        /**
         * Draws the seven top-level parts in a fixed order, handing each one the caller's stack,
         * buffer, light and overlay unchanged.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            Tail.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            Leg1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            Leg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            Leg3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            Leg4.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Called only from the constructor in this class. It fills field_78795_f, field_78796_g
         * and field_78808_h in x, y, z order, which tells which axis each slot written in
         * func_225597_a_ turns.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }


        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Leg1 and Leg4 take func_76134_b(limbSwing) times limbSwingAmount, and Leg2 and Leg3
            // take its negation, so each pair swings against the other. If func_76134_b returns
            // 0.5 and limbSwingAmount is 0.8, Leg1 and Leg4 get 0.4 and Leg2 and Leg3 get -0.4. A
            // limbSwingAmount of 0 leaves all four at 0.
            Leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * -1F * limbSwingAmount;
            Leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * -1F * limbSwingAmount;
            // Dividing by 180/pi turns degrees into radians. A netHeadYaw of 90 becomes about
            // 1.5708, and a headPitch of -30 becomes about -0.5236.
            Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            Head.field_78795_f = headPitch / (180F / (float) Math.PI);
            Leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * 1F * limbSwingAmount;
            Leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * 1F * limbSwingAmount;
        }
    }

}
