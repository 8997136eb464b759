/*
 * Draws the projectile entity of IllagerMageWandItem with a small three-box model and the
 * rainbow_projectile texture. The handler registers CustomRender for that entity type. Each frame
 * CustomRender turns the pose stack to the projectile's interpolated yaw and pitch, builds a model
 * and draws it, then restores the stack and lets the base renderer finish.
 */
package briratix.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import briratix.item.IllagerMageWandItem;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class IllagerMageWandRenderer {
public static class ModelIllager_mage_wand_Projectile extends EntityModel<Entity> {
    private final ModelRenderer magicprojectile;
    private final ModelRenderer cube_r1;
    private final ModelRenderer cube_r2;

    /**
     * On a 16x16 sheet, the main 4x4x4 box is joined by two children, each tilted 0.7854 rad (45
     * degrees), one about Z and one about X.
     */
    public ModelIllager_mage_wand_Projectile() {
        field_78090_t = 16;
        field_78089_u = 16;

        magicprojectile = new ModelRenderer(this);
        magicprojectile.func_78793_a(0.0F, 24.0F, 0.0F);
        magicprojectile.func_78784_a(0, 16).func_228303_a_(-2.0F, -5.0F, -1.5F, 4.0F, 4.0F, 4.0F, 0.0F, false);

        cube_r1 = new ModelRenderer(this);
        cube_r1.func_78793_a(0.0F, 17.0F, 0.5F);
        // Added as a child, so it is drawn and moved along with magicprojectile; its pivot and
        // rotation are relative to the parent's.
        magicprojectile.func_78792_a(cube_r1);
        setRotationAngle(cube_r1, 0.0F, 0.0F, 0.7854F);
        cube_r1.func_78784_a(0, 16).func_228303_a_(-16.0F, -16.0F, -2.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);

        cube_r2 = new ModelRenderer(this);
        cube_r2.func_78793_a(0.0F, 17.0F, 0.5F);
        magicprojectile.func_78792_a(cube_r2);
        setRotationAngle(cube_r2, -0.7854F, 0.0F, 0.0F);
        cube_r2.func_78784_a(0, 16).func_228303_a_(-2.0F, -16.0F, -16.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Only the root is drawn here, and the two children are drawn through it.
        magicprojectile.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
    }
    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Each part's yaw is set to ageInTicks taken as radians, e.g. 10 rad at tick 10. The children
     * also turn with the parent, so their own yaw adds to the parent's, while their constructor
     * tilts about X and Z are kept.
     */
    public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        this.magicprojectile.field_78796_g = ageInTicks;
        this.cube_r1.field_78796_g = ageInTicks;
        this.cube_r2.field_78796_g = ageInTicks;
    }
}
@OnlyIn(Dist.CLIENT)
public static class CustomRender extends EntityRenderer<IllagerMageWandItem.ArrowCustomEntity> {
    private static final ResourceLocation texture = new ResourceLocation("moron_mobs:textures/rainbow_projectile.png");

    public CustomRender(EntityRendererManager renderManager) {
        super(renderManager);
    }

    @Override
    public void func_225623_a_(IllagerMageWandItem.ArrowCustomEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
        // The buffer comes from the texture this renderer reports, so changing func_110775_a
        // changes what is drawn.
        IVertexBuilder vb = bufferIn.getBuffer(RenderType.func_228638_b_(func_110775_a(entityIn)));

        // The push here and the pop after drawing bracket the rotations, so they affect only this
        // model and not the base renderer or later entities.
        matrixStackIn.func_227860_a_();
        // Yaw is interpolated between the last and current tick by partialTicks: 0.5 between 10
        // and 20 gives 15, and minus 90 gives a -75 degree turn about Y. Pitch, offset by 90, is
        // then applied about Z.
        matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(MathHelper.func_219799_g(partialTicks, entityIn.field_70126_B, entityIn.field_70177_z) - 90.0F));
        matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(90.0F + MathHelper.func_219799_g(partialTicks, entityIn.field_70127_C, entityIn.field_70125_A)));
        // A new model is built each time this method runs, carrying only the tilts set in its
        // constructor.
        EntityModel model = new ModelIllager_mage_wand_Projectile();
        model.func_225598_a_(matrixStackIn, vb, packedLightIn, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 0.0625F);
        matrixStackIn.func_227865_b_();
        // This call comes after the pop, so the base renderer works on the restored stack.
        super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
    }

    @Override
    public ResourceLocation func_110775_a(IllagerMageWandItem.ArrowCustomEntity entity) {
        return texture;
    }
}
public static class ModelRegisterHandler {
     @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public void registerModels(final ModelRegistryEvent event) {
         RenderingRegistry.registerEntityRenderingHandler(
                IllagerMageWandItem.arrow, renderManager -> new CustomRender(renderManager));
    }
}
}
