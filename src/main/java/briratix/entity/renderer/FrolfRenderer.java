/*
 * Registers a client-side renderer for FrolfEntity that draws a small four-legged model, then
 * draws it again in a glow texture pass. When ModelRegistryEvent fires, the handler's factory
 * builds a MobRenderer around a new Modelfrolf and adds GlowingLayer to it. The layer redraws that
 * same model with the glow texture. Modelfrolf builds its part tree once in its constructor.
 * func_225597_a_ then sets head and leg angles from the movement and look values, and
 * func_225598_a_ draws the six root parts.
 */
package briratix.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import briratix.entity.FrolfEntity;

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
public class FrolfRenderer {
    
    /**
     * registerModels is an instance method, so Forge calls it only if an instance of this class is
     * registered on the event bus that posts ModelRegistryEvent.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Each call of the registered factory builds a new renderer with its own Modelfrolf.
            // The 0.5f is MobRenderer's shadow size.
            RenderingRegistry.registerEntityRenderingHandler(FrolfEntity.entity, 
            renderManager -> new MobRenderer(renderManager, new Modelfrolf(), 0.5f){
                {
                    // This instance initializer runs after the MobRenderer constructor, so the
                    // renderer handed to GlowingLayer as its parent is already built.
                    this.func_177094_a(new GlowingLayer<>(this));
                }

                // Returns the same location for every entity and never reads its argument.
                @Override
                public ResourceLocation func_110775_a(Entity entity) {
                    // The namespace moron_mobs, not the package name briratix, decides which
                    // assets folder the texture is read from.
                    return new ResourceLocation("moron_mobs:textures/frolf.png");
                }
            });
        }
    }

    /**
     * Redraws the parent renderer's own model, cube for cube, with the glow texture, so
     * frolf_glow.png has to share frolf.png's layout.
     */
    @OnlyIn(Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M>
    {
        public GlowingLayer(IEntityRenderer<T, M> er) {
            super(er);
        }


        @Override
        public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("moron_mobs:textures/frolf_glow.png")));
            // The fixed 15728640 takes the place of packedLightIn, so this pass does not follow
            // the light at the entity. Modelfrolf's func_225598_a_ drops the four 1.0F colour
            // values.
            this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        }
    }

    /**
     * Holds eleven parts: six roots that func_225598_a_ draws, and five cube_r children that are
     * passed to a root's func_78792_a and never drawn directly (cube_r1 to Head, the others one
     * per leg).
     */
    public static class Modelfrolf extends EntityModel<Entity> {
        private final ModelRenderer Head;
        private final ModelRenderer cube_r1;
        private final ModelRenderer Body;
        private final ModelRenderer RightFrontLeg;
        private final ModelRenderer cube_r2;
        private final ModelRenderer LeftFrontLeg;
        private final ModelRenderer cube_r3;
        private final ModelRenderer RightBackLeg;
        private final ModelRenderer cube_r4;
        private final ModelRenderer LeftBackLeg;
        private final ModelRenderer cube_r5;

        public Modelfrolf() {
            field_78090_t = 32;
            field_78089_u = 32;

            Head = new ModelRenderer(this);
            Head.func_78793_a(0.0F, 22.0F, -2.0F);
            Head.func_78784_a(0, 6).func_228303_a_(-1.5F, -3.0F, -4.0F, 3.0F, 2.0F, 3.0F, 0.0F, false);
            Head.func_78784_a(9, 6).func_228303_a_(1.1F, -3.2F, -4.3F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            Head.func_78784_a(8, 12).func_228303_a_(-1.9F, -3.2F, -4.3F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            Head.func_78784_a(21, 10).func_228303_a_(-2.3F, -3.7F, -2.3F, 1.0F, 1.0F, 0.0F, 0.0F, false);
            Head.func_78784_a(21, 10).func_228303_a_(1.3F, -3.7F, -2.3F, 1.0F, 1.0F, 0.0F, 0.0F, false);

            cube_r1 = new ModelRenderer(this);
            // Offsets (0, 2, 2) plus Head's (0, 22, -2) sum to (0, 24, 0). Every cube_r child
            // below reaches the same total with its parent, for example (1, 2, 3) plus
            // RightFrontLeg's (-1, 22, -3).
            cube_r1.func_78793_a(0.0F, 2.0F, 2.0F);
            Head.func_78792_a(cube_r1);
            // 0.0436 rad is about 2.5 degrees. func_225597_a_ writes only Head's own angles, so
            // this tilt on cube_r1 stays while the head turns.
            setRotationAngle(cube_r1, 0.0436F, 0.0F, 0.0F);
            cube_r1.func_78784_a(9, 8).func_228303_a_(-1.5F, -3.2F, -5.9F, 3.0F, 1.0F, 3.0F, 0.0F, false);

            Body = new ModelRenderer(this);
            Body.func_78793_a(0.0F, 22.0F, -1.0F);
            Body.func_78784_a(0, 0).func_228303_a_(-2.0F, -1.0F, -2.0F, 4.0F, 2.0F, 4.0F, 0.0F, false);

            RightFrontLeg = new ModelRenderer(this);
            RightFrontLeg.func_78793_a(-1.0F, 22.0F, -3.0F);
            RightFrontLeg.func_78784_a(12, 0).func_228303_a_(-1.3F, 1.1F, -1.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);

            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(1.0F, 2.0F, 3.0F);
            RightFrontLeg.func_78792_a(cube_r2);
            // -0.2182 rad is about -12.5 degrees and is set on all four leg children. The walking
            // code writes only the root legs' field_78795_f, so this value is never overwritten.
            setRotationAngle(cube_r2, -0.2182F, 0.0F, 0.0F);
            cube_r2.func_78784_a(0, 14).func_228303_a_(-2.3F, -1.6F, -3.2F, 1.0F, 2.0F, 1.0F, 0.0F, false);

            LeftFrontLeg = new ModelRenderer(this);
            LeftFrontLeg.func_78793_a(1.0F, 22.0F, -3.0F);
            LeftFrontLeg.func_78784_a(4, 12).func_228303_a_(0.3F, 1.1F, -1.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);

            cube_r3 = new ModelRenderer(this);
            cube_r3.func_78793_a(-1.0F, 2.0F, 3.0F);
            LeftFrontLeg.func_78792_a(cube_r3);
            setRotationAngle(cube_r3, -0.2182F, 0.0F, 0.0F);
            cube_r3.func_78784_a(0, 0).func_228303_a_(1.3F, -1.6F, -3.2F, 1.0F, 2.0F, 1.0F, 0.0F, false);

            RightBackLeg = new ModelRenderer(this);
            RightBackLeg.func_78793_a(-1.0F, 22.0F, 1.0F);
            RightBackLeg.func_78784_a(0, 11).func_228303_a_(-1.3F, 1.1F, -2.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);

            cube_r4 = new ModelRenderer(this);
            cube_r4.func_78793_a(1.0F, 2.0F, -1.0F);
            RightBackLeg.func_78792_a(cube_r4);
            setRotationAngle(cube_r4, -0.2182F, 0.0F, 0.0F);
            cube_r4.func_78784_a(4, 15).func_228303_a_(-2.3F, -2.1F, -0.2F, 1.0F, 2.0F, 1.0F, 0.0F, false);

            LeftBackLeg = new ModelRenderer(this);
            LeftBackLeg.func_78793_a(1.0F, 22.0F, 1.0F);
            LeftBackLeg.func_78784_a(10, 12).func_228303_a_(0.3F, 1.1F, -2.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);

            cube_r5 = new ModelRenderer(this);
            cube_r5.func_78793_a(-1.0F, 2.0F, -1.0F);
            LeftBackLeg.func_78792_a(cube_r5);
            setRotationAngle(cube_r5, -0.2182F, 0.0F, 0.0F);
            cube_r5.func_78784_a(15, 5).func_228303_a_(1.3F, -2.1F, -0.2F, 1.0F, 2.0F, 1.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // The red, green, blue and alpha arguments are not forwarded, so any tint a caller
            // passes has no effect.
            Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            RightFrontLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            LeftFrontLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            RightBackLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            LeftBackLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Both left legs get -1.0 and both right legs 1.0 times the same term. With a function
            // value of 0.6 and limbSwingAmount 0.5, the right legs get 0.3 and the left legs -0.3;
            // a limbSwingAmount of 0 puts every leg at 0.
            this.LeftBackLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            // Dividing by 180/π turns degrees into radians: a netHeadYaw of 90 becomes about
            // 1.571.
            this.Head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
            this.Head.field_78795_f = headPitch / (180F / (float)Math.PI);
            this.RightFrontLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.RightBackLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.LeftFrontLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
        }
    }
}
