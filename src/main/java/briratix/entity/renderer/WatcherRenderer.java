/*
 * Registers the client-side renderer for WatcherEntity.entity and defines its model. On
 * ModelRegistryEvent the handler gives RenderingRegistry a factory that wraps a new
 * Modelwatcherfixedmabey in a MobRenderer with a 0.5 shadow radius and one fixed texture. The
 * model builds six root parts once in its constructor; before each draw func_225597_a_ turns the
 * head and swings the limbs, then func_225598_a_ draws every part.
 */
package briratix.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import briratix.entity.WatcherEntity;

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
public class WatcherRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(final ModelRegistryEvent event) {
            // Each factory call builds its own model, so renderers never share part angles.
            RenderingRegistry.registerEntityRenderingHandler(WatcherEntity.entity
                    , renderManager -> new MobRenderer
                            (renderManager, new Modelwatcherfixedmabey(), 0.5f) {
                        // Every entity gets the same texture, whatever its state.
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("moron_mobs:textures/watcher_fixed1.png");
                        }
                    }
            );
        }

        ;
    }

    /**
     * Model on a 128 by 128 texture sheet; the head and each arm have an outer box with a box one
     * unit smaller on every side nested inside it.
     */
    public static class Modelwatcherfixedmabey extends EntityModel<Entity> {
        private final ModelRenderer Head;
        private final ModelRenderer Arm1;
        private final ModelRenderer Arm2;
        private final ModelRenderer Leg1;
        private final ModelRenderer Leg2;
        private final ModelRenderer Body;

        public Modelwatcherfixedmabey() {
            field_78090_t = 128;
            field_78089_u = 128;

            Head = new ModelRenderer(this);
            Head.func_78793_a(0.0F, -32.0F, 0.0F);
            Head.func_78784_a(0, 0).func_228303_a_
                    (-10.0F, -22.0F, -11.0F, 20.0F, 20.0F, 20.0F, 0.0F, false);
            Head.func_78784_a(0, 41).func_228303_a_
                    (-9.0F, -21.0F, -10.0F, 18.0F, 18.0F, 18.0F, 0.0F, false);

            // Arms pivot at the shoulders, y -32, and hang 40 units down, so rotation swings them
            // from the top; Arm1 extends toward -x and Arm2 toward +x.
            Arm1 = new ModelRenderer(this);
            Arm1.func_78793_a(-8.0F, -32.0F, 0.0F);
            Arm1.func_78784_a(81, 0).func_228303_a_
                    (-4.0F, -3.0F, -4.0F, 5.0F, 40.0F, 5.0F, 0.0F, false);
            Arm1.func_78784_a(47, 78).func_228303_a_
                    (-3.0F, -2.0F, -3.0F, 3.0F, 38.0F, 3.0F, 0.0F, false);

            Arm2 = new ModelRenderer(this);
            Arm2.func_78793_a(7.0F, -32.0F, 0.0F);
            Arm2.func_78784_a(81, 0).func_228303_a_
                    (0.0F, -3.0F, -4.0F, 5.0F, 40.0F, 5.0F, 0.0F, false);
            Arm2.func_78784_a(47, 78).func_228303_a_
                    (1.0F, -2.0F, -3.0F, 3.0F, 38.0F, 3.0F, 0.0F, false);

            // Legs pivot at y -4, three units either side of centre, with 27-tall boxes below the
            // pivot.
            Leg1 = new ModelRenderer(this);
            Leg1.func_78793_a(-3.0F, -4.0F, 0.0F);
            Leg1.func_78784_a(102, 0).func_228303_a_
                    (-4.0F, 1.0F, -2.0F, 3.0F, 27.0F, 3.0F, 0.0F, false);

            Leg2 = new ModelRenderer(this);
            Leg2.func_78793_a(3.0F, -4.0F, 0.0F);
            Leg2.func_78784_a(102, 0).func_228303_a_
                    (1.0F, 1.0F, -2.0F, 3.0F, 27.0F, 3.0F, 0.0F, false);

            Body = new ModelRenderer(this);
            Body.func_78793_a(0.0F, -21.0F, 0.0F);
            Body.func_78784_a(64, 69).func_228303_a_
                    (-9.0F, -15.0F, -5.0F, 18.0F, 37.0F, 9.0F, 0.0F, false);
            Body.func_78784_a(0, 78).func_228303_a_
                    (-8.0F, -14.0F, -4.0F, 16.0F, 32.0F, 7.0F, 0.0F, false);
        }


        /**
         * Draws all six parts as roots; none is a child of another, so the head rotation leaves
         * the body and limbs unaffected.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            Arm1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            Arm2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            Leg1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            Leg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Sets the X, Y and Z angles, in radians, in one call.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }


        /**
         * Called before the model is drawn; overwrites the head's yaw and pitch and the X angles
         * of the four limbs, and nothing else.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Leg signs here are the reverse of the king model's: at limbSwing 0 and amount 0.5,
            // Leg2 gets 0.5 and Leg1 -0.5, while Arm1 gets 0.5 and Arm2 -0.5. Arms swing at 0.6662
            // times the leg rate, with Arm2 half a cycle (pi) off Arm1.
            this.Leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1) * 1 * limbSwingAmount;
            // Dividing by 57.295776 (180/pi) turns the degree inputs into radians; headPitch 45
            // gives about 0.785.
            this.Head.field_78796_g = netHeadYaw / 57.295776F;
            this.Head.field_78795_f = headPitch / 57.295776F;
            this.Leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * -1 * limbSwingAmount;
            this.Arm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            this.Arm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;

        }
    }
}
