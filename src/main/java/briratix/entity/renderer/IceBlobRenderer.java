/*
 * Defines the ice blob mob's client-side model and registers a renderer that draws it. The handler
 * pairs the blob entity type with a MobRenderer built on Modelblob, a 0.5 shadow radius and a
 * fixed texture. Each frame the renderer has the model pose its head and arms from the mob's
 * movement, then draws the four parts in turn.
 */
package briratix.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import briratix.entity.IceBlobEntity;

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
public class IceBlobRenderer {
/**
 * The four parts are all top-level, so turning the head does not move the arms.
 */
public static class Modelblob extends EntityModel<Entity> {
    private final ModelRenderer head;
    private final ModelRenderer body;
    private final ModelRenderer Arm1;
    private final ModelRenderer Arm2;

    public Modelblob() {
        // The texture sheet is 64 by 64; each box's texture offset is read as a position on a
        // sheet of this size, so the image must match.
        field_78090_t = 64;
        field_78089_u = 64;

        head = new ModelRenderer(this);
        head.func_78793_a(0.0F, 23.0F, 0.0F);
        head.func_78784_a(35, 42).func_228303_a_(-2.0F, -6.0F, -3.9F, 1.0F, 1.0F, 1.0F, 0.0F, false);
        head.func_78784_a(35, 42).func_228303_a_(1.0F, -5.0F, -3.9F, 1.0F, 1.0F, 1.0F, 0.0F, false);
        head.func_78784_a(35, 42).func_228303_a_(-2.0F, -3.0F, -3.9F, 1.0F, 1.0F, 1.0F, 0.0F, false);
        head.func_78784_a(35, 42).func_228303_a_(1.0F, -3.0F, -3.9F, 1.0F, 1.0F, 1.0F, 0.0F, false);
        head.func_78784_a(48, 43).func_228303_a_(-1.0F, -2.0F, -3.9F, 2.0F, 1.0F, 1.0F, 0.0F, false);
        // The main 8x7x8 block spans y -7 to 0 below a pivot at 23, so its bottom meets the top of
        // the base plate, which spans 23 to 24.
        head.func_78784_a(0, 15).func_228303_a_(-4.0F, -7.0F, -4.0F, 8.0F, 7.0F, 8.0F, 0.0F, false);
        head.func_78784_a(0, 0).func_228303_a_(-3.0F, -8.0F, -3.0F, 6.0F, 1.0F, 6.0F, 0.0F, false);

        body = new ModelRenderer(this);
        body.func_78793_a(0.0F, 24.0F, 0.0F);
        body.func_78784_a(0, 53).func_228303_a_(-5.0F, -1.0F, -5.0F, 10.0F, 1.0F, 10.0F, 0.0F, false);

        Arm1 = new ModelRenderer(this);
        // The arm pivots sit at x -4 and 4, the sides of the head block, and each box extends
        // outward from there, so an X rotation swings the arm from that point.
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

    /**
     * Angles are divided by 180/π to turn degrees into radians, e.g. a netHeadYaw of 90 gives
     * about 1.571. Arm2's cosine is shifted by π, so it is always the negation of Arm1: at
     * limbSwing 0 and limbSwingAmount 1, Arm1 tilts 1 rad and Arm2 -1 rad.
     */
    public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        this.head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
        this.head.field_78795_f = headPitch / (180F / (float)Math.PI);

        this.Arm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
        this.Arm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
    }
}
public static class ModelRegisterHandler {
    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public void registerModels(final ModelRegistryEvent event) {
        // This is an instance method, so an instance of this handler must be registered on the
        // event bus for the renderer to be installed.
        RenderingRegistry.registerEntityRenderingHandler(
                IceBlobEntity.entity,
                renderManager -> new MobRenderer(renderManager, new Modelblob(), 0.5f) {
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("moron_mobs:textures/ice_blob.png");
                    }
                }
        );
    }
}
}
