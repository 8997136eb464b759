/*
 * Registers a client-side renderer for the crewmate entity and defines its three-part model. On
 * the model registry event, the handler gives Forge a factory for a mob renderer that uses a new
 * Modelsus, a 0.5 shadow and one fixed texture. The model builds its boxes once in the
 * constructor, and each frame sets head angles and two opposite leg swings.
 */
package briratix.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import briratix.entity.CrewmateEntity;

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
public class CrewmateRenderer{
    public static class ModelRegisterHandler{
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event){
            // The override ignores its entity argument, so every crewmate draws with the same
            // texture.
            RenderingRegistry.registerEntityRenderingHandler(CrewmateEntity.entity, renderManager -> new MobRenderer(renderManager, new Modelsus(), 0.5f){
                @Override
                public ResourceLocation func_110775_a(Entity entity){
                    return new ResourceLocation("moron_mobs:textures/sus.png");
                }
            });
        }
    }
    public static class Modelsus extends EntityModel<Entity>{
        private final ModelRenderer Head;
        private final ModelRenderer leg1;
        private final ModelRenderer leg2;

        public Modelsus(){
            // Texture offsets for the boxes below are laid out on a 64 by 64 sheet.
            this.field_78090_t = 64;
            this.field_78089_u = 64;

            this.Head = new ModelRenderer(this);
            // Head carries the whole trunk: a tall box from y -10 to 1, a top cap, a front panel
            // and a back box. Turning the head therefore turns the entire body about the pivot at
            // y 19.
            this.Head.func_78793_a(0.0F, 19.0F, 0.0F);
            this.Head.func_78784_a(0, 5).func_228303_a_(-3.0F, -10.0F, -3.0F, 6.0F, 11.0F, 6.0F, 0.0F, false);
            this.Head.func_78784_a(5, 11).func_228303_a_(-2.0F, -11.0F, -2.0F, 4.0F, 1.0F, 4.0F, 0.0F, false);
            this.Head.func_78784_a(1, 1).func_228303_a_(-2.0F, -9.0F, -4.0F, 4.0F, 3.0F, 1.0F, 0.0F, false);
            this.Head.func_78784_a(0, 23).func_228303_a_(-2.0F, -9.0F, 3.0F, 4.0F, 9.0F, 3.0F, 0.0F, false);

            this.leg1 = new ModelRenderer(this);
            // Both legs share the pivot (0, 20, 0) and differ only in box X: leg1 spans 1 to 3 and
            // leg2 spans -3 to -1, each reaching 4 units down.
            this.leg1.func_78793_a(0.0F, 20.0F, 0.0F);
            this.leg1.func_78784_a(14, 23).func_228303_a_(1.0F, 0.0F, -2.0F, 2.0F, 4.0F, 4.0F, 0.0F, false);

            this.leg2 = new ModelRenderer(this);
            this.leg2.func_78793_a(0.0F, 20.0F, 0.0F);
            this.leg2.func_78784_a(14, 23).func_228303_a_(-3.0F, 0.0F, -2.0F, 2.0F, 4.0F, 4.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha){
            Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z){
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch){
            leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
            Head.field_78796_g = netHeadYaw / (180f / (float) Math.PI);
            Head.field_78795_f = headPitch / (180f / (float) Math.PI);
            leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
        }
    }
}
