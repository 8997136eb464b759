/*
 * Supplies client rendering for AbyssoulMinionEntity: a mob renderer with a hand-built goblin
 * model, a base texture and an extra layer that draws the model again with a glow texture.
 * ModelRegisterHandler binds the renderer factory to the entity type when ModelRegistryEvent
 * fires. Each renderer attaches its GlowingLayer in an instance initializer. Modelpetstonegoblin
 * builds its parts once, poses them in func_225597_a_ from limb swing and head angles, and draws
 * six top-level parts.
 */
package briratix.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import briratix.entity.AbyssoulMinionEntity;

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
public class AbyssoulMinionRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each factory call builds a fresh model and renderer, so no model instance is shared
			// between renderers.
			RenderingRegistry.registerEntityRenderingHandler(AbyssoulMinionEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelpetstonegoblin(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// This texture and the "_glow" one are both looked up under the
						// "moron_mobs" namespace.
						return new ResourceLocation("moron_mobs:textures/petstonegoblinevil.png");
					}
				

            {
                // Instance initializer of the anonymous subclass. It runs after the MobRenderer
                // constructor, so every renderer from this factory gets its own GlowingLayer.
                func_177094_a(new GlowingLayer<>(this));
            }
				};
			});
		}
	}
	  @OnlyIn(Dist.CLIENT)
	    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M>
	    {
	        public GlowingLayer(IEntityRenderer<T, M> er)
	        {
	            super(er);
	        }

	        @Override
	        public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch)
	        {
	        	IVertexBuilder vertexBuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("moron_mobs:textures/petstonegoblinevil_glow.png")));
	        	  // Passes the constant 15728640 instead of packedLightIn, so this pass does not
	        	  // vary with the light handed to the layer. Red, green, blue and alpha are all
	        	  // 1.0f. A new ResourceLocation is created on every call.
	        	  this.func_215332_c().func_225598_a_(matrixStackIn, vertexBuilder, 15728640, OverlayTexture.field_229196_a_, 1.0f, 1.0f, 1.0f, 1.0f);
	        }
	    }
	public static class Modelpetstonegoblin extends EntityModel<Entity> {
		private final ModelRenderer Head;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer Body;
		private final ModelRenderer Arm1;
		private final ModelRenderer Leg1;
		private final ModelRenderer Arm2;
		private final ModelRenderer Leg2;

		public Modelpetstonegoblin() {
			// Both 125 values are set before the first part is created.
			field_78090_t = 125;
			field_78089_u = 125;

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, -6.0F, 0.0F);
			Head.func_78784_a(3, 2).func_228303_a_(-9.0F, -12.0F, -7.0F, 18.0F, 15.0F, 12.0F, 0.0F, false);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 30.0F, 0.0F);
			// cube_r1 and cube_r2 are handed to Head.func_78792_a and are not drawn directly in
			// func_225598_a_. They mirror each other, with z angles -0.3927 and 0.3927 (about π/8,
			// or 22.5 degrees) and box x starts -2 and -15.
			Head.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 0.0F, 0.0F, -0.3927F);
			cube_r1.func_78784_a(24, 109).func_228303_a_(-2.0F, -50.0F, 0.0F, 16.0F, 16.0F, 0.0F, 0.0F, false);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 30.0F, 0.0F);
			Head.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.0F, 0.0F, 0.3927F);
			cube_r2.func_78784_a(64, 109).func_228303_a_(-15.0F, -49.0F, 0.0F, 16.0F, 16.0F, 0.0F, 0.0F, false);

			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, 24.0F, 0.0F);
			Body.func_78784_a(37, 62).func_228303_a_(-8.0F, -27.0F, -3.0F, 16.0F, 15.0F, 6.0F, 0.0F, false);

			Arm1 = new ModelRenderer(this);
			Arm1.func_78793_a(-11.0F, -5.0F, 0.0F);
			Arm1.func_78784_a(109, 100).func_228303_a_(-1.0F, 2.0F, -2.0F, 4.0F, 21.0F, 4.0F, 0.0F, false);

			Leg1 = new ModelRenderer(this);
			Leg1.func_78793_a(-6.0F, 11.0F, 0.0F);
			Leg1.func_78784_a(0, 107).func_228303_a_(-2.0F, 1.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);

			Arm2 = new ModelRenderer(this);
			// Mirrors Arm1. Arm1 offsets x -11 by a box start of -1 and width 4, giving -12 to -8;
			// here, 11 with a start of -3 gives 8 to 12.
			Arm2.func_78793_a(11.0F, -5.0F, 0.0F);
			Arm2.func_78784_a(109, 100).func_228303_a_(-3.0F, 2.0F, -2.0F, 4.0F, 21.0F, 4.0F, 0.0F, false);

			Leg2 = new ModelRenderer(this);
			Leg2.func_78793_a(6.0F, 11.0F, 0.0F);
			Leg2.func_78784_a(0, 107).func_228303_a_(-2.0F, 1.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red,
				float green, float blue, float alpha) {
			// The color arguments are ignored; every part is drawn with the given light and
			// overlay.
			Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Arm1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Leg1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Arm2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Leg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes x, y and z straight into the part's three fields, with no unit conversion.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch) {
			// Leg2 and Leg1 take the same term with opposite signs, so one leg's angle is always
			// the negative of the other's. Both are scaled by limbSwingAmount, so an amount of 0
			// gives angle 0.
			Leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
			// Dividing by 180/π turns degrees into radians; for example, a netHeadYaw of 90 gives
			// about 1.5708.
			Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			Head.field_78795_f = headPitch / (180F / (float) Math.PI);
			Leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
			// The arms use rate 0.6662, with Arm2's argument offset by π from Arm1's. The legs use
			// rate 1.0, so arms and legs do not share a period.
			Arm2.field_78795_f = MathHelper.func_76134_b(limbSwing * (float) 0.6662 + (float) Math.PI) * 1f * limbSwingAmount;
			Arm1.field_78795_f = MathHelper.func_76134_b(limbSwing * (float) 0.6662) * 1f * limbSwingAmount;
		}
	}
}
