/*
 * Registers a client-side renderer for LilStoneEntity: a MobRenderer around Modelpetstonegoblin
 * with the goblin texture, plus a GlowingLayer that redraws the same model with a glow texture.
 * registerModels supplies the factory when it receives a ModelRegistryEvent. The model's
 * constructor builds six top-level parts plus two flat pieces attached to the head. func_225597_a_
 * animates the head, arms and legs. func_225598_a_ draws the six top-level parts, and the two head
 * pieces are drawn with the head.
 */
package briratix.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import briratix.entity.LilStoneEntity;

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
public class LilStoneRenderer
{
    /**
     * The event bus calls registerModels only on a registered instance of this class, because the
     * method is not static.
     */
    public static class ModelRegisterHandler
    {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event)
        {
            RenderingRegistry.registerEntityRenderingHandler(LilStoneEntity.entity, renderManager -> {
                return new MobRenderer(renderManager, new Modelpetstonegoblin(), 0.5F) {
                    {
                        // Runs once per renderer, after MobRenderer's constructor. It passes this
                        // renderer to the layer so the layer can fetch the goblin model when it
                        // draws.
                        this.func_177094_a(new GlowingLayer(this));
                    }

                    // Returns the same texture for any entity, building a new ResourceLocation on
                    // each call.
                    public ResourceLocation func_110775_a(Entity entity)
                    {
                        return new ResourceLocation("moron_mobs:textures/petstonegoblin.png");
                    }
                };
            });
        }
    }

    /**
     * Uses a 125 by 125 texture. cube_r1 and cube_r2 have no animation of their own and move only
     * with Head.
     */
    public static class Modelpetstonegoblin extends EntityModel<Entity>
    {
        private final ModelRenderer Head;
        private final ModelRenderer cube_r1;

        private final ModelRenderer cube_r2;
        private final ModelRenderer Body;
        private final ModelRenderer Arm1;
        private final ModelRenderer Leg1;
        private final ModelRenderer Arm2;
        private final ModelRenderer Leg2;
        public Modelpetstonegoblin()
        {
            this.field_78090_t = 125;
            this.field_78089_u = 125;

            this.Head = new ModelRenderer(this);
            this.Head.func_78793_a(0.0F, -6.0F, 0.0F);
            this.Head.func_78784_a(3, 2).func_228303_a_(-9.0F, -12.0F, -7.0F, 18.0F, 15.0F, 12.0F, 0.0F, false);

            this.cube_r1 = new ModelRenderer(this);
            // cube_r1 is handed to Head through func_78792_a and is never drawn by itself, so it
            // follows Head's rotation. Its tilt is fixed here at -0.3927 about the third axis, and
            // cube_r2 mirrors it with +0.3927.
            this.cube_r1.func_78793_a(0.0F, 30.0F, 0.0F);
            this.Head.func_78792_a(this.cube_r1);
            this.setRotationAngle(this.cube_r1, 0.0F, 0.0F, -0.3927F);
            this.cube_r1.func_78784_a(24, 109).func_228303_a_(-2.0F, -50.0F, 0.0F, 16.0F, 16.0F, 0.0F, 0.0F, false);

            this.cube_r2 = new ModelRenderer(this);
            this.cube_r2.func_78793_a(0.0F, 30.0F, 0.0F);
            this.Head.func_78792_a(this.cube_r2);
            this.setRotationAngle(this.cube_r2, 0.0F, 0.0F, 0.3927F);
            this.cube_r2.func_78784_a(64, 109).func_228303_a_(-15.0F, -49.0F, 0.0F, 16.0F, 16.0F, 0.0F, 0.0F, false);

            this.Body = new ModelRenderer(this);
            this.Body.func_78793_a(0.0F, 24.0F, 0.0F);
            this.Body.func_78784_a(37, 62).func_228303_a_(-8.0F, -27.0F, -3.0F, 16.0F, 15.0F, 6.0F, 0.0F, false);

            this.Arm1 = new ModelRenderer(this);
            // Arm1 and Arm2 sit at -11 and 11, and Leg1 and Leg2 at -6 and 6. Each pair shares a
            // texture offset (109,100 for the arms, 0,107 for the legs). The arm boxes start at -1
            // and -3, so the pair is mirrored.
            this.Arm1.func_78793_a(-11.0F, -5.0F, 0.0F);
            this.Arm1.func_78784_a(109, 100).func_228303_a_(-1.0F, 2.0F, -2.0F, 4.0F, 21.0F, 4.0F, 0.0F, false);

            this.Leg1 = new ModelRenderer(this);
            this.Leg1.func_78793_a(-6.0F, 11.0F, 0.0F);
            this.Leg1.func_78784_a(0, 107).func_228303_a_(-2.0F, 1.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);

            this.Arm2 = new ModelRenderer(this);
            this.Arm2.func_78793_a(11.0F, -5.0F, 0.0F);
            this.Arm2.func_78784_a(109, 100).func_228303_a_(-3.0F, 2.0F, -2.0F, 4.0F, 21.0F, 4.0F, 0.0F, false);

            this.Leg2 = new ModelRenderer(this);
            this.Leg2.func_78793_a(6.0F, 11.0F, 0.0F);
            this.Leg2.func_78784_a(0, 107).func_228303_a_(-2.0F, 1.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);
        }

        /**
         * Draws only the six top-level parts, since cube_r1 and cube_r2 come with Head. The colour
         * arguments are not forwarded.
         */
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha)
        {


            this.Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            this.Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            this.Arm1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            this.Leg1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            this.Arm2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            this.Leg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Sets all three angles of a part together. In this model it is called only from the
         * constructor, for the two head pieces.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z)
        {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
        {
            // Each field is written once and none reads another, so the order of these lines does
            // not matter. Leg1 and Leg2 get factors -1 and 1 for equal and opposite swings. The
            // arms use 0.6662 times limbSwing, with pi added for Arm2. A headPitch of -30 gives a
            // Head angle of about -0.524.
            this.Leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.Head.field_78796_g = netHeadYaw / 57.295776F;
            this.Head.field_78795_f = headPitch / 57.295776F;
            this.Leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.Arm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
            this.Arm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
        }
    }

    /**
     * Redraws the parent model with the goblin glow texture, using the same matrix stack so the
     * glow lines up with the base pass.
     */
    @OnlyIn(Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M>
    {
        public GlowingLayer(IEntityRenderer<T, M> er)
        {
            super(er);
        }

        public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch)
        {
            // On each call it makes a new ResourceLocation and fetches a buffer for that render
            // type. It then draws whatever model func_215332_c returns, here the
            // Modelpetstonegoblin. The fixed light 15728640 replaces packedLightIn, so the glow
            // does not change with the light at the entity.
            IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("moron_mobs:textures/petstonegoblin_glow.png")));
            this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        }
    }
}
