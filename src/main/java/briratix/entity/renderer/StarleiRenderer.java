/*
 * Registers the client renderer for StarleiEntity.entity: a Forge model-registry handler supplies
 * a factory that builds a MobRenderer drawing ModelStarlei with starlei.png, then adds
 * GlowingLayer. Each frame the renderer poses the model and draws it. Posing turns only Head, by
 * the entity's head yaw and pitch. GlowingLayer then redraws the same model with the glow texture.
 * Every other part is a child of Head, so drawing Head draws all of them.
 */
package briratix.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import briratix.entity.StarleiEntity;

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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class StarleiRenderer
{
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory runs with the render manager and returns a fresh renderer, model and
			// layer on each call; 0.5f below is the shadow radius.
			RenderingRegistry.registerEntityRenderingHandler((StarleiEntity.entity), renderManager -> {
				MobRenderer customRender = new MobRenderer(renderManager, new ModelStarlei(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("moron_mobs:textures/starlei.png");
					}
				};
				// The layer takes the renderer so it can reuse that renderer's model instead of
				// holding a model of its own.
				customRender.func_177094_a(new GlowingLayer<>(customRender));
				return customRender;
			});
		}
	}
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M>
	{
		public GlowingLayer(IEntityRenderer<T, M> ier)
		{
			super(ier);
		}

		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch)
		{
			// starlei_glow.png is mapped with the same boxes and texture offsets as starlei.png,
			// so both images must share one UV layout.
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("moron_mobs:textures/starlei_glow.png")));
			// full-bright light so the glow texture ignores world lighting
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
		}
	}

	public static class ModelStarlei extends EntityModel<Entity> {
		private final ModelRenderer Head;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer cube_r3;

		public ModelStarlei() {
			// Texture offsets must fit this 128x128 sheet, e.g. the 1x16x17 box at (0, 49) unfolds
			// to 2*(17+1)=36 by 17+16=33 pixels, reaching (36, 82).
			field_78090_t = 128;
			field_78089_u = 128;

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, 15.0F, 0.0F);
			// Boxes are offsets from Head's pivot, so the 16-unit cube at (-8,-8,-8) further down
			// is centered on it; a zero size, as in this 16x0x16 box, makes a flat plane.
			Head.func_78784_a(32, 0).func_228303_a_(-8.0F, -7.9F, 9.0F, 16.0F, 0.0F, 16.0F, 0.0F, false);
			Head.func_78784_a(48, 33).func_228303_a_(-8.0F, 7.9F, 8.0F, 16.0F, 0.0F, 16.0F, 0.0F, false);
			Head.func_78784_a(0, 32).func_228303_a_(-8.0F, -9.0F, -8.0F, 16.0F, 1.0F, 16.0F, 0.0F, false);
			Head.func_78784_a(0, 49).func_228303_a_(-9.0F, -8.0F, -9.0F, 1.0F, 16.0F, 17.0F, 0.0F, false);
			Head.func_78784_a(80, 0).func_228303_a_(-8.0F, -8.0F, -10.0F, 16.0F, 3.0F, 2.0F, 0.0F, false);
			Head.func_78784_a(72, 65).func_228303_a_(-8.0F, -8.0F, 8.0F, 16.0F, 16.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(80, 5).func_228303_a_(-8.0F, 5.0F, -10.0F, 16.0F, 3.0F, 2.0F, 0.0F, false);
			Head.func_78784_a(36, 49).func_228303_a_(8.0F, -8.0F, -9.0F, 1.0F, 16.0F, 17.0F, 0.0F, false);
			Head.func_78784_a(48, 16).func_228303_a_(-8.0F, 8.0F, -8.0F, 16.0F, 1.0F, 16.0F, 0.0F, false);
			Head.func_78784_a(0, 0).func_228303_a_(-8.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 9.0F, 0.0F);
			// As a child, its pivot is measured from Head's, 9 units lower, and it inherits Head's
			// rotation.
			Head.func_78792_a(cube_r1);
			// -1.5708 radians is -90 degrees about x; both planes below have zero x width, so they
			// stay in the y-z plane.
			setRotationAngle(cube_r1, -1.5708F, 0.0F, 0.0F);
			cube_r1.func_78784_a(32, 66).func_228303_a_(7.9F, -23.0F, -18.0F, 0.0F, 16.0F, 16.0F, 0.0F, false);
			cube_r1.func_78784_a(0, 66).func_228303_a_(-7.9F, -23.0F, -18.0F, 0.0F, 16.0F, 16.0F, 0.0F, false);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 9.0F, 0.0F);
			Head.func_78792_a(cube_r2);
			// 0.6981 radians is about 40 degrees; cube_r3 uses the opposite sign and x offset,
			// mirroring this plane.
			setRotationAngle(cube_r2, 0.0F, 0.0F, -0.6981F);
			cube_r2.func_78784_a(55, 33).func_228303_a_(5.0F, -15.0F, 1.0F, 0.0F, 16.0F, 16.0F, 0.0F, false);

			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(0.0F, 9.0F, 0.0F);
			Head.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 0.0F, 0.0F, 0.6981F);
			cube_r3.func_78784_a(19, 33).func_228303_a_(-5.0F, -15.0F, 1.0F, 0.0F, 16.0F, 16.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// The colour arguments are ignored, so any tint passed in, including the glow layer's,
			// has no effect on this model.
			Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Degrees are divided by 180/π, so a yaw of 90 becomes 1.5708 radians; the child
			// angles set in the constructor are never changed here.
			this.Head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
			this.Head.field_78795_f = headPitch / (180F / (float)Math.PI);
		}
	}
}
