/*
 * Registers the client renderer for StoneGoblinEntity.entity: the handler's factory builds a
 * MobRenderer that draws ModelStone_Goblin with crusher.png. It also adds GlowingLayer, which
 * redraws the same model with crusher_glow.png at full light. Each frame the model's rotation hook
 * turns the head by yaw and pitch and swings the arms and legs from limbSwing. The render method
 * then draws the six root parts in turn.
 */
package briratix.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import briratix.entity.StoneGoblinEntity;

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
public class StoneGoblinRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler((StoneGoblinEntity.entity), renderManager -> {
				// 1f is the shadow radius; the anonymous subclass only overrides the texture
				// lookup.
				MobRenderer customRender = new MobRenderer(renderManager, new ModelStone_Goblin(), 1f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("moron_mobs:textures/crusher.png");
					}
				};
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
			// The same boxes and texture offsets as crusher.png apply, so the glow image must
			// share its UV layout.
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("moron_mobs:textures/crusher_glow.png")));
			// full-bright light so the glow texture ignores world lighting
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
		}
	}

	/**
	 * Six root parts, each with its own pivot and drawn separately; Body has no boxes of its own
	 * and only holds the tilted Body_r1. The texture sheet is 128x128.
	 */
	public static class ModelStone_Goblin extends EntityModel<Entity> {
		private final ModelRenderer Head;
		private final ModelRenderer Leg1;
		private final ModelRenderer Leg2;
		private final ModelRenderer Arm1;
		private final ModelRenderer Arm2;
		private final ModelRenderer Body;
		private final ModelRenderer Body_r1;

		public ModelStone_Goblin() {
			field_78090_t = 128;
			field_78089_u = 128;

			Head = new ModelRenderer(this);
			// The head pivot is 13 units up; its 16-unit cube spans y -17 to -1 from there, and
			// the two 16x16x0 planes above it sit at x 2 to 18 and -18 to -2.
			Head.func_78793_a(0.0F, -13.0F, 0.0F);
			Head.func_78784_a(0, 0).func_228303_a_(-8.0F, -17.0F, -11.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
			Head.func_78784_a(96, 112).func_228303_a_(2.0F, -25.0F, -3.0F, 16.0F, 16.0F, 0.0F, 0.0F, false);
			Head.func_78784_a(47, 112).func_228303_a_(-18.0F, -25.0F, -3.0F, 16.0F, 16.0F, 0.0F, 0.0F, false);

			Leg1 = new ModelRenderer(this);
			// Legs pivot at x -5 and 5 and their 5-wide boxes start at -3 and -2, so they cover
			// -8..-3 and 3..8, mirrored about the centre; both read texture offset (0, 66).
			Leg1.func_78793_a(-5.0F, 4.0F, 6.0F);
			Leg1.func_78784_a(0, 66).func_228303_a_(-3.0F, -1.0F, -3.0F, 5.0F, 21.0F, 5.0F, 0.0F, false);

			Leg2 = new ModelRenderer(this);
			Leg2.func_78793_a(5.0F, 4.0F, 6.0F);
			Leg2.func_78784_a(0, 66).func_228303_a_(-2.0F, -1.0F, -3.0F, 5.0F, 21.0F, 5.0F, 0.0F, false);

			Arm1 = new ModelRenderer(this);
			Arm1.func_78793_a(-13.0F, -13.0F, 0.0F);
			// Arms hang from pivots at x -13 and 13; the 7-wide boxes span -3..4 and -4..3, giving
			// -16..-9 and 9..16, and both read texture (64, 55).
			Arm1.func_78784_a(64, 55).func_228303_a_(-3.0F, -2.0F, -3.0F, 7.0F, 30.0F, 7.0F, 0.0F, false);

			Arm2 = new ModelRenderer(this);
			Arm2.func_78793_a(13.0F, -13.0F, 0.0F);
			Arm2.func_78784_a(64, 55).func_228303_a_(-4.0F, -2.0F, -3.0F, 7.0F, 30.0F, 7.0F, 0.0F, false);

			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, -4.0F, 1.0F);


			Body_r1 = new ModelRenderer(this);
			Body_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			Body.func_78792_a(Body_r1);
			// 0.2182 radians is about 12.5 degrees about x; as a child, Body_r1 keeps this tilt
			// inside Body's frame.
			setRotationAngle(Body_r1, 0.2182F, 0.0F, 0.0F);
			Body_r1.func_78784_a(0, 35).func_228303_a_(-9.0F, -10.8802F, -2.0366F, 18.0F, 21.0F, 9.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Body_r1 is drawn through Body; the colour arguments are ignored.
			Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Leg1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Leg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Arm1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Arm2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Leg2 uses factor 1 and Leg1 factor -1 on the same term, so the legs always have
			// opposite angles; with limbSwingAmount 0 every limb angle here is 0.
			this.Leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.Head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
			this.Head.field_78795_f = headPitch / (180F / (float)Math.PI);
			this.Leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// Arms use a slower 0.6662 rate on limbSwing, and Arm2's input is shifted by π
			// relative to Arm1's; their amplitude is limbSwingAmount with no extra factor.
			this.Arm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
			this.Arm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}
}
