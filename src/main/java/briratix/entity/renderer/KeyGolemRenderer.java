/*
 * Registers a client renderer for the key golem entity that draws ModelKeyli under one fixed
 * texture. ModelKeyli is a cube head with a thin upright stem and two short side pieces on top,
 * standing on two small legs. registerModels installs the factory on the model registry event. The
 * model's constructor builds every box through this file's addBoxHelper overloads, and its
 * animation method turns the head and swings the legs. Its render method then draws the three
 * parts.
 */
package briratix.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import briratix.entity.KeyGolemEntity;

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
public class KeyGolemRenderer {
    public KeyGolemRenderer() {
    }

    public static class ModelRegisterHandler {
        public ModelRegisterHandler() {
        }

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(KeyGolemEntity.entity, (renderManager) -> {
                return new MobRenderer(renderManager, new ModelKeyli(), 0.5F) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("moron_mobs:textures/key_golem.png");
                    }
                };
            });
        }
    }

    public static class ModelKeyli extends EntityModel<Entity> {
        private final ModelRenderer Head;
        private final ModelRenderer RightLeg;
        private final ModelRenderer LeftLeg;

        public ModelKeyli() {
            this.field_78090_t = 32;
            this.field_78089_u = 32;
            this.Head = new ModelRenderer(this);
            this.Head.func_78793_a(0.0F, 24.0F, 0.0F);
            // Head pivots at y 24. Its 6-unit cube spans y -9 to -3, the 1 by 5 by 1 stem rises
            // from -14 to -9 on top of it, and the two 2 by 1 by 1 pieces stick out toward +x at
            // heights -12.1 and -13.7.
            addBoxHelper(this.Head, 0, 0, -3.0F, -9.0F, -3.0F, 6, 6, 6, 0.0F, false);
            addBoxHelper(this.Head, 0, 13, -0.5F, -14.0F, -0.5F, 1, 5, 1, 0.0F, false);
            addBoxHelper(this.Head, 5, 17, 0.5F, -12.1F, -0.5F, 2, 1, 1, 0.0F, false);
            addBoxHelper(this.Head, 12, 17, 0.5F, -13.7F, -0.5F, 2, 1, 1, 0.0F, false);
            this.RightLeg = new ModelRenderer(this);
            this.RightLeg.func_78793_a(-1.0F, 20.0F, 0.0F);
            // Each leg is a 1 by 3 by 1 post from y 0.9 to 3.9 below its pivot, plus a 1 by 1 by 2
            // piece at 3.9 reaching toward -z. The legs pivot at x -1 and 1.
            addBoxHelper(this.RightLeg, 19, 0, -1.0F, 0.9F, 0.0F, 1, 3, 1, 0.0F, false);
            addBoxHelper(this.RightLeg, 5, 13, -1.0F, 3.9F, -2.0F, 1, 1, 2, 0.0F, false);
            this.LeftLeg = new ModelRenderer(this);
            this.LeftLeg.func_78793_a(1.0F, 20.0F, 0.0F);
            addBoxHelper(this.LeftLeg, 0, 0, 0.0F, 0.9F, 0.0F, 1, 3, 1, 0.0F, false);
            addBoxHelper(this.LeftLeg, 12, 13, 0.0F, 3.9F, -2.0F, 1, 1, 2, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Unlike the other models in these renderers, each part here also receives the colour
            // and alpha arguments.
            this.Head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            this.RightLeg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            this.LeftLeg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // The legs get opposite cosine terms, so they swing alternately.
            this.LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            // headPitch 45 divided by 57.295776 gives about 0.785 radians on the head's x
            // rotation.
            this.Head.field_78796_g = netHeadYaw / 57.295776F;
            this.Head.field_78795_f = headPitch / 57.295776F;
            this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer modelRenderer, int u, int v, float x, float y, float z, int xSize, int ySize, int zSize, float delta) {
        addBoxHelper(modelRenderer, u, v, x, y, z, xSize, ySize, zSize, delta, modelRenderer.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer modelRenderer, int u, int v, float x, float y, float z, int xSize, int ySize, int zSize, float delta, boolean texMirror) {
        // The flag is stored on the part rather than per box, so it stays in effect for every
        // later box added to that part. Each call in ModelKeyli uses this overload with false.
        modelRenderer.field_78809_i = texMirror;
        modelRenderer.func_217178_a("", x, y, z, xSize, ySize, zSize, delta, u, v);
    }
}
