/*
 * Registers a client-side renderer for PoisonSlimeEntity.entity and defines the block-shaped model
 * it draws. When the ModelRegistryEvent subscriber of a ModelRegisterHandler instance runs, it
 * binds that entity type to an anonymous MobRenderer that wraps a fresh Modelblob and a fixed
 * texture path. Modelblob builds its parts once in its constructor, turns the head and swings the
 * two arms in func_225597_a_, and draws its four parts in func_225598_a_.
 */
package briratix.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import briratix.entity.PoisonSlimeEntity;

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
public class PoisonSlimeRenderer {
    /**
     * The subscriber is an instance method, so an instance of this class, not the class itself,
     * must be registered on an event bus for the renderer to be bound.
     */
    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {

            RenderingRegistry.registerEntityRenderingHandler(PoisonSlimeEntity.entity,
            renderManager -> new MobRenderer(renderManager, new PoisonSlimeRenderer.Modelblob(), 0.5f) {

            // Returns the same texture path for any entity passed in, building a new
            // ResourceLocation on each call.
            public ResourceLocation func_110775_a(Entity entity) {
            return new ResourceLocation("moron_mobs:textures/poison_blob.png");
            }

            });
        }
    }


    public static class Modelblob extends EntityModel<Entity> {
        private final ModelRenderer head;
        private final ModelRenderer body;
        private final ModelRenderer Arm1;
        private final ModelRenderer Arm2;

        public Modelblob() {
            field_78090_t = 64;
            field_78089_u = 64;

            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, 23.0F, 0.0F);
            // Four 1 by 1 by 1 boxes and one 2 by 1 by 1 box share the head pivot and start at z
            // -3.9, which is 0.1 behind the -4 front face of the 8 by 7 by 8 box added below.
            head.func_78784_a(35, 42).func_228303_a_(-2.0F, -6.0F, -3.9F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            head.func_78784_a(35, 42).func_228303_a_(1.0F, -5.0F, -3.9F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            head.func_78784_a(35, 42).func_228303_a_(-2.0F, -3.0F, -3.9F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            head.func_78784_a(35, 42).func_228303_a_(1.0F, -3.0F, -3.9F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            head.func_78784_a(48, 43).func_228303_a_(-1.0F, -2.0F, -3.9F, 2.0F, 1.0F, 1.0F, 0.0F, false);
            head.func_78784_a(0, 15).func_228303_a_(-4.0F, -7.0F, -4.0F, 8.0F, 7.0F, 8.0F, 0.0F, false);
            head.func_78784_a(0, 0).func_228303_a_(-3.0F, -8.0F, -3.0F, 6.0F, 1.0F, 6.0F, 0.0F, false);

            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, 24.0F, 0.0F);
            body.func_78784_a(0, 53).func_228303_a_(-5.0F, -1.0F, -5.0F, 10.0F, 1.0F, 10.0F, 0.0F, false);

            Arm1 = new ModelRenderer(this);
            // The arm pivots at x -4 and 4 mirror each other: Arm1's box runs from -2 to 0 on one
            // side of its pivot, and Arm2's runs from 0 to 2 on the other.
            Arm1.func_78793_a(-4.0F, 20.0F, 0.0F);
            Arm1.func_78784_a(56, 24).func_228303_a_(-2.0F, -1.0F, -1.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);

            Arm2 = new ModelRenderer(this);
            Arm2.func_78793_a(4.0F, 20.0F, 0.0F);
            Arm2.func_78784_a(56, 24).func_228303_a_(0.0F, -1.0F, -1.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            Arm1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            Arm2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Dividing by 180/π turns degrees into radians, so a netHeadYaw of 90 gives 90 /
            // 57.2958, about 1.5708.
            this.head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
            this.head.field_78795_f = headPitch / (180F / (float)Math.PI);
            // Both arms use the same expression, with Arm2's phase shifted by π from Arm1's. Both
            // are scaled by limbSwingAmount, so a limbSwingAmount of 0 leaves both angles at 0.
            this.Arm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
            this.Arm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
        }

    }

}
