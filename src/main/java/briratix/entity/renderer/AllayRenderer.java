/*
 * Supplies the client-side drawing for the allay entity. A Forge event handler registers a factory
 * that builds a MobRenderer around the hand-built Modelallay and a fixed texture. Modelallay lays
 * out all its parts once in its constructor. Its animation method rewrites a few part angles on
 * each call from limb swing and head angles. Its render method then draws the six top-level parts
 * with the light and overlay values it is given.
 */
package briratix.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import briratix.entity.AllayEntity;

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
public class AllayRenderer {
    /**
     * The handler method is not static, so Forge's event bus calls it only if an instance of this
     * class is registered there.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The lambda is a factory. Each call builds a new renderer holding its own new
            // Modelallay, and 0.5f is the shadow size MobRenderer takes.
            RenderingRegistry.registerEntityRenderingHandler(AllayEntity.entity, renderManager -> {
                return new MobRenderer(renderManager, new Modelallay(), 0.5f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("moron_mobs:textures/allay.png");
                    }
                };
            });
        }
    }

    public static class Modelallay extends EntityModel<Entity> {
        private final ModelRenderer Head;
        private final ModelRenderer Body;
        /**
         * The cube_r fields hold the tilted boxes. Each is handed to its part's func_78792_a and
         * is never passed to func_228308_a_ by the render method below.
         */
        private final ModelRenderer cube_r1;
        private final ModelRenderer RightArm;
        private final ModelRenderer cube_r2;
        private final ModelRenderer LeftArm;
        private final ModelRenderer cube_r3;
        private final ModelRenderer RightWing;
        /**
         * The wings have no tilted child box; the animation method turns them directly through
         * their y angle.
         */
        private final ModelRenderer LeftWing;

        public Modelallay() {
            field_78090_t = 32;
            field_78089_u = 32;

            Head = new ModelRenderer(this);
            Head.func_78793_a(0.0F, 20.0F, 0.0F);
            Head.func_78784_a(0, 0).func_228303_a_(-2.0F, -4.0F, -2.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);

            Body = new ModelRenderer(this);
            Body.func_78793_a(0.0F, 22.0F, 0.0F);


            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(0.0F, 2.0F, 0.0F);
            Body.func_78792_a(cube_r1);
            // This tilt is set once here. The animation method never writes to cube_r1, cube_r2 or
            // cube_r3, so their angles stay as built.
            setRotationAngle(cube_r1, 0.4363F, 0.0F, 0.0F);
            cube_r1.func_78784_a(0, 9).func_228303_a_(-1.5F, -4.0F, 0.5F, 3.0F, 5.0F, 3.0F, 0.0F, false);

            RightArm = new ModelRenderer(this);
            RightArm.func_78793_a(-1.0F, 21.0F, 0.0F);


            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(1.0F, 3.0F, 0.0F);
            RightArm.func_78792_a(cube_r2);
            // cube_r2 and cube_r3 mirror each other: z angle 0.48F against -0.48F, and their
            // parent parts are placed at -1 and 1 in the first coordinate.
            setRotationAngle(cube_r2, 0.0F, 0.0F, 0.48F);
            cube_r2.func_78784_a(17, 0).func_228303_a_(-3.0F, -3.0F, 0.0F, 1.0F, 4.0F, 1.0F, 0.0F, false);

            LeftArm = new ModelRenderer(this);
            LeftArm.func_78793_a(1.0F, 21.0F, 0.0F);


            cube_r3 = new ModelRenderer(this);
            cube_r3.func_78793_a(-1.0F, 3.0F, 0.0F);
            LeftArm.func_78792_a(cube_r3);
            setRotationAngle(cube_r3, 0.0F, 0.0F, -0.48F);
            cube_r3.func_78784_a(0, 18).func_228303_a_(2.0F, -3.0F, 0.0F, 1.0F, 4.0F, 1.0F, 0.0F, false);

            RightWing = new ModelRenderer(this);
            RightWing.func_78793_a(0.0F, 21.0F, 1.0F);
            RightWing.func_78784_a(13, 15).func_228303_a_(-6.0F, -4.0F, 1.1F, 6.0F, 4.0F, 1.0F, 0.0F, false);

            LeftWing = new ModelRenderer(this);
            LeftWing.func_78793_a(0.0F, 21.0F, 1.0F);
            LeftWing.func_78784_a(13, 9).func_228303_a_(0.0F, -4.0F, 1.1F, 6.0F, 4.0F, 1.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            RightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            LeftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            RightWing.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            LeftWing.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Writes x, y and z into the three angle fields in that order. The animation method writes
         * the same fields directly without going through this helper.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Every limb term is multiplied by limbSwingAmount, so a value of 0 leaves arms and wings
         * at angle 0 whatever limbSwing is. RightArm and LeftWing get the same expression with π
         * added inside the call, and LeftArm and RightWing the one without, so each of those pairs
         * always holds equal values.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            this.RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
            // Dividing by 180/π turns degrees into radians: a netHeadYaw of 90 gives 90 / 57.2958,
            // about 1.5708.
            this.Head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
            this.Head.field_78795_f = headPitch / (180F / (float)Math.PI);
            this.LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            this.LeftWing.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
            this.RightWing.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
        }
    }
}
