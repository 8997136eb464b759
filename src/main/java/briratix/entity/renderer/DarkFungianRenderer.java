/*
 * Registers a client-side renderer for DarkFungianEntity and defines the model and glow layer it
 * draws. When registerModels handles a ModelRegistryEvent, it registers a factory that wraps a
 * fresh Modelglowshroomian in a MobRenderer, attaches a GlowingLayer, and returns darkfungus.png
 * as the entity texture. The model's func_225597_a_ poses the head and limbs from the movement and
 * look values it receives. func_225598_a_ draws the five parts, and GlowingLayer draws that model
 * a second time with darkfungus_glow.png.
 */
package briratix.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import briratix.entity.DarkFungianEntity;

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
public class DarkFungianRenderer {
    public static class ModelRegisterHandler
    {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The lambda runs once per renderManager handed to it, so every renderer it builds
            // owns its own Modelglowshroomian. 0.6f is the third MobRenderer argument. The
            // instance initializer block passes func_177094_a a GlowingLayer bound to the renderer
            // still under construction.
            RenderingRegistry.registerEntityRenderingHandler(DarkFungianEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new Modelglowshroomian(), 0.6f) {{ func_177094_a(new GlowingLayer<>(this)); }
                        @Override
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("moron_mobs:textures/darkfungus.png");
                        }
                    });
        }
    }

    // Draws the glow texture at full brightness on top of the model
    @OnlyIn(Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
        public GlowingLayer(IEntityRenderer<T, M> er) {
            super(er);
        }

        @Override
        public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            // The vertex builder comes from the buffer for the render type that func_228652_i_
            // makes for the glow texture, and a new ResourceLocation is created on every call.
            IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("moron_mobs:textures/darkfungus_glow.png")));
            // packedLightIn is not used; the constant 15728640 is passed instead, and the colour
            // and alpha factors are all 1.0f.
            this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0f, 1.0f, 1.0f, 1.0f);
        }
    }
	
	/**
	 * Five-part model whose parts are built in the constructor, posed in func_225597_a_ and drawn
	 * in func_225598_a_.
	 */
	public static class Modelglowshroomian extends EntityModel<Entity> {
		private final ModelRenderer Head;
		private final ModelRenderer RightArm;
		private final ModelRenderer LeftArm;
		private final ModelRenderer RightLeg;
		private final ModelRenderer bone;
	
		/**
		 * Each part gets a pivot through func_78793_a, then func_78784_a picks texture offsets
		 * before func_228303_a_ adds a box. Head gets two boxes, and the second is wider (14 by
		 * 14) and sits above the first: y -17 to -7 versus -8 to 1.
		 */
		public Modelglowshroomian() {
			field_78090_t = 64;
			field_78089_u = 64;
	
			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, 21.0F, 0.0F);
			Head.func_78784_a(0, 24).func_228303_a_(-5.0F, -8.0F, -5.0F, 10.0F, 9.0F, 10.0F, 0.0F, false);
			Head.func_78784_a(0, 0).func_228303_a_(-7.0F, -17.0F, -7.0F, 14.0F, 10.0F, 14.0F, 0.0F, false);
	
			RightArm = new ModelRenderer(this);
			RightArm.func_78793_a(-4.0F, 17.0F, 0.0F);
			RightArm.func_78784_a(30, 24).func_228303_a_(-5.0F, -2.0F, -2.0F, 4.0F, 5.0F, 4.0F, 0.0F, false);
	
			LeftArm = new ModelRenderer(this);
			LeftArm.func_78793_a(4.0F, 17.0F, 0.0F);
			LeftArm.func_78784_a(36, 39).func_228303_a_(1.0F, -2.0F, -2.0F, 4.0F, 5.0F, 4.0F, 0.0F, false);
	
			RightLeg = new ModelRenderer(this);
			RightLeg.func_78793_a(-1.0F, 21.0F, 0.0F);
			// RightLeg and bone mirror each other, with pivots at x -1 and 1 and boxes spanning
			// -4..0 and 0..4 from them, which places them at -5..-1 and 1..5.
			RightLeg.func_78784_a(40, 33).func_228303_a_(-4.0F, 1.0F, -2.0F, 4.0F, 2.0F, 4.0F, 0.0F, false);
	
			bone = new ModelRenderer(this);
			bone.func_78793_a(1.0F, 21.0F, 0.0F);
			bone.func_78784_a(42, 0).func_228303_a_(0.0F, 1.0F, -2.0F, 4.0F, 2.0F, 4.0F, 0.0F, false);
		}
	
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Every part receives the same packedLight and packedOverlay.
			Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
	
		/**
		 * Sets all three rotation fields of a part at once, storing x, y and z exactly as given
		 * with no conversion.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The right arm adds Math.PI to the same argument the left arm uses. Both results are
			// multiplied by limbSwingAmount, so a limbSwingAmount of 0 gives zero arm rotation.
			RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// Dividing by 180/π turns degrees into radians: a netHeadYaw of 90 gives 90 / 57.2958
			// ≈ 1.5708.
			Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			Head.field_78795_f = headPitch / (180F / (float) Math.PI);
			LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// Both legs share one computed value and differ only in the sign factor, so RightLeg
			// and bone always rotate by equal and opposite amounts.
			RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			bone.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		}
	}

}
