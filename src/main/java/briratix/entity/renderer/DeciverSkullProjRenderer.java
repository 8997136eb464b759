/*
 * Registers a renderer for the projectile type DeciverSkullProjItem.arrow and draws it as a small
 * skull. The registered factory builds a CustomRender, whose render method rotates the matrix
 * stack from partialTicks and the entity's angle fields, draws a Modelguiderskullheal with the
 * same texture the Deceiver model uses, and then hands over to the base renderer. The model has no
 * animation of its own; its pose comes only from the renderer's rotations.
 */
package briratix.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import briratix.item.DeciverSkullProjItem;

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
public class DeciverSkullProjRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(DeciverSkullProjItem.arrow, renderManager -> {
				return new DeciverSkullProjRenderer.CustomRender(renderManager);
			});
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static class CustomRender extends EntityRenderer<DeciverSkullProjItem.ArrowCustomEntity> {
		/**
		 * Built once and shared by every CustomRender; func_110775_a returns this same instance
		 * for every entity.
		 */
		private static final ResourceLocation texture = new ResourceLocation("moron_mobs:textures/guiderspook.png");

		public CustomRender(EntityRendererManager renderManager) {
			super(renderManager);
		}

		@Override
		public void func_225623_a_(DeciverSkullProjItem.ArrowCustomEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
			// The buffer is fetched for a render type built from func_110775_a, so the texture
			// drawn is whatever that method returns for this entity.
			IVertexBuilder vb =bufferIn.getBuffer(RenderType.func_228638_b_(this.func_110775_a(entityIn)));
			matrixStackIn.func_227860_a_();
			// Each angle is computed from partialTicks and a pair of the entity's angle fields;
			// the first is offset by -90 and the second by +90, so fields that are all zero give
			// -90 and 90.
			matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(MathHelper.func_219799_g(partialTicks,entityIn.field_70126_B,entityIn.field_70177_z) - 90));
			matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(90+MathHelper.func_219799_g(partialTicks,entityIn.field_70127_C,entityIn.field_70125_A)));
			// A new Modelguiderskullheal is built on every render call; because its func_225597_a_
			// sets nothing, every instance has the same geometry and pose.
			EntityModel model = new Modelguiderskullheal();
			// The colors and the 0.0625F alpha reach func_225598_a_, but that method passes only
			// the stack, buffer, light and overlay on to Head.
			model.func_225598_a_(matrixStackIn, vb, packedLightIn, OverlayTexture.field_229196_a_, 1, 1, 1, 0.0625F);
			// The stack level opened before the rotations is closed before super is called, so the
			// base renderer does not receive them.
			matrixStackIn.func_227865_b_();
			super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
		}
		@Override
		public ResourceLocation func_110775_a(DeciverSkullProjItem.ArrowCustomEntity entity) {
			return texture;
		}
	}

	public static class Modelguiderskullheal extends EntityModel<Entity> {
		private final ModelRenderer Head;
		private final ModelRenderer cube_r1;

		/**
		 * Head is the model's only top-level part; cube_r1 is added to Head with a fixed tilt of
		 * -0.1745 about x and is drawn only through it.
		 */
		public Modelguiderskullheal() {
			this.field_78090_t = 128;
			this.field_78089_u = 128;

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, 24.0F, 0.0F);
			Head.func_78784_a(54, 0).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(4.0F, 0.0F, -4.0F);
			Head.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, -0.1745F, 0.0F, 0.0F);
			cube_r1.func_78784_a(54, 17).func_228303_a_(-8.0F, -14.3F, 0.0F, 8.0F, 5.0F, 8.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}
	}
}
