/*
 * Registers a client-side renderer for CyclopsEntity that draws a very large humanoid model from a
 * single texture, with a shadow radius of 0.5. When the model registry event fires,
 * ModelRegisterHandler creates a MobRenderer around a new Modelcyclops and supplies the texture
 * location. Each frame the model's angle method swings the arms and legs from the walk cycle and
 * turns the head toward the look direction. The render method then draws the six parts in that
 * pose.
 */
package briratix.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import briratix.entity.CyclopsEntity;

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
public class CyclopsRenderer{

    /**
     * The event method is non-static, so an instance of this class must be registered on the bus
     * that posts ModelRegistryEvent before the renderer is attached.
     */
    public static class ModelRegisterHandler
    {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event)
        {
            RenderingRegistry.registerEntityRenderingHandler(CyclopsEntity.entity,
			renderManager -> new MobRenderer(renderManager, new Modelcyclops(), (float) 0.5) {
				// Every cyclops uses this one texture; a new location object is built on each
				// call.
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("moron_mobs:textures/cyclops.png");
				}
			});
        }
    }
    
	/**
	 * Six root parts with no parenting. The head does not follow the body, and each part's pose
	 * comes only from its own angles.
	 */
	public static class Modelcyclops extends EntityModel<Entity> {
		private final ModelRenderer Head;
		private final ModelRenderer Body;
		private final ModelRenderer LeftArm;
		private final ModelRenderer RightArm;
		private final ModelRenderer LeftLeg;
		private final ModelRenderer RightLeg;
		public Modelcyclops() {
			// The boxes below use texture offsets as high as 445 and 397, and their UVs are
			// computed against this 512 by 512 size. It must therefore be set before any box is
			// created.
			field_78090_t = 512;
			field_78089_u = 512;

			Head = new ModelRenderer(this);
			// The head pivots 115 pixels above the origin, at its base: its main cube spans y -58
			// to 0 relative to the pivot. Pitch and yaw therefore rotate the head about its bottom
			// edge.
			Head.func_78793_a(0.0F, -115.0F, 0.0F);
			Head.func_78784_a(0, 397).func_228303_a_(-30.0F, -58.0F, -32.0F, 58.0F, 58.0F, 58.0F, 0.0F, false);
			// These thin depth-1 boxes at z -33 sit just in front of the head cube's front face at
			// z -32. The boxes at z -36 to -38 that follow stick out farther.
			Head.func_78784_a(0, 377).func_228303_a_(-30.0F, -19.0F, -33.0F, 58.0F, 19.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(0, 36).func_228303_a_(22.0F, -29.0F, -33.0F, 4.0F, 26.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(0, 36).func_228303_a_(-28.0F, -29.0F, -33.0F, 4.0F, 26.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(358, 63).func_228303_a_(-18.0F, -45.0F, -36.0F, 35.0F, 18.0F, 4.0F, 0.0F, false);
			Head.func_78784_a(288, 1).func_228303_a_(-7.0F, -42.0F, -37.0F, 12.0F, 12.0F, 4.0F, 0.0F, false);
			Head.func_78784_a(144, 132).func_228303_a_(-19.0F, -49.0F, -38.0F, 37.0F, 5.0F, 6.0F, 0.0F, false);

			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, -74.0F, 0.0F);
			// Two nested body boxes. The second is 82 wide from x -41, against 84 from -42, so it
			// sits one pixel inside the first on each side and uses a different texture region.
			Body.func_78784_a(247, 357).func_228303_a_(-42.0F, -42.0F, -27.0F, 84.0F, 107.0F, 49.0F, 0.0F, false);
			Body.func_78784_a(1, 55).func_228303_a_(-41.0F, -41.0F, -26.0F, 82.0F, 87.0F, 47.0F, 0.0F, false);

			LeftArm = new ModelRenderer(this);
			// The arms pivot at x plus or minus 38 and y -104, near the top of the body. Swinging
			// therefore rotates each arm, and the block below it, about the shoulder.
			LeftArm.func_78793_a(-38.0F, -104.0F, 0.0F);
			LeftArm.func_78784_a(445, 0).func_228303_a_(-18.0F, -4.0F, -12.0F, 15.0F, 95.0F, 19.0F, 0.0F, false);
			// Starts at y 91, inside the 95-pixel arm box that begins at -4, so it rotates
			// together with the arm.
			LeftArm.func_78784_a(429, 116).func_228303_a_(-23.0F, 91.0F, -12.0F, 21.0F, 21.0F, 21.0F, 0.0F, false);

			RightArm = new ModelRenderer(this);
			RightArm.func_78793_a(38.0F, -104.0F, 0.0F);
			RightArm.func_78784_a(445, 0).func_228303_a_(3.0F, -4.0F, -12.0F, 15.0F, 95.0F, 19.0F, 0.0F, false);
			RightArm.func_78784_a(429, 116).func_228303_a_(2.0F, 91.0F, -12.0F, 21.0F, 21.0F, 21.0F, 0.0F, false);

			LeftLeg = new ModelRenderer(this);
			LeftLeg.func_78793_a(-30.0F, -32.0F, 0.0F);
			LeftLeg.func_78784_a(0, 197).func_228303_a_(-10.0F, 4.0F, -12.0F, 15.0F, 46.0F, 19.0F, 0.0F, false);
			LeftLeg.func_78784_a(437, 194).func_228303_a_(-11.0F, 50.0F, -13.0F, 17.0F, 6.0F, 21.0F, 0.0F, false);
			// These four boxes at y 52 each end at z -13, the front edge of the foot box, and
			// reach forward by 12, 10, 7 and 5 pixels. The 1-high boxes at y 51 sit on top of
			// their front ends.
			LeftLeg.func_78784_a(0, 0).func_228303_a_(2.0F, 52.0F, -25.0F, 4.0F, 4.0F, 12.0F, 0.0F, false);
			LeftLeg.func_78784_a(0, 0).func_228303_a_(-2.0F, 52.0F, -23.0F, 4.0F, 4.0F, 10.0F, 0.0F, false);
			LeftLeg.func_78784_a(0, 0).func_228303_a_(-6.0F, 52.0F, -20.0F, 4.0F, 4.0F, 7.0F, 0.0F, false);
			LeftLeg.func_78784_a(0, 0).func_228303_a_(-10.0F, 52.0F, -18.0F, 4.0F, 4.0F, 5.0F, 0.0F, false);
			LeftLeg.func_78784_a(232, 3).func_228303_a_(2.0F, 51.0F, -25.0F, 4.0F, 1.0F, 4.0F, 0.0F, false);
			LeftLeg.func_78784_a(232, 3).func_228303_a_(-2.0F, 51.0F, -23.0F, 4.0F, 1.0F, 4.0F, 0.0F, false);
			LeftLeg.func_78784_a(232, 3).func_228303_a_(-6.0F, 51.0F, -20.0F, 4.0F, 1.0F, 4.0F, 0.0F, false);
			LeftLeg.func_78784_a(232, 3).func_228303_a_(-10.0F, 51.0F, -18.0F, 4.0F, 1.0F, 4.0F, 0.0F, false);

			RightLeg = new ModelRenderer(this);
			// Pivoted at x 30, opposite the left leg at -30, with its foot boxes laid out in the
			// reverse direction along x.
			RightLeg.func_78793_a(30.0F, -32.0F, 0.0F);
			RightLeg.func_78784_a(0, 197).func_228303_a_(-5.0F, 4.0F, -12.0F, 15.0F, 46.0F, 19.0F, 0.0F, false);
			RightLeg.func_78784_a(437, 193).func_228303_a_(-6.0F, 50.0F, -13.0F, 17.0F, 6.0F, 21.0F, 0.0F, false);
			RightLeg.func_78784_a(0, 0).func_228303_a_(-6.0F, 52.0F, -25.0F, 4.0F, 4.0F, 12.0F, 0.0F, false);
			RightLeg.func_78784_a(0, 0).func_228303_a_(-2.0F, 52.0F, -23.0F, 4.0F, 4.0F, 10.0F, 0.0F, false);
			RightLeg.func_78784_a(0, 0).func_228303_a_(2.0F, 52.0F, -20.0F, 4.0F, 4.0F, 7.0F, 0.0F, false);
			RightLeg.func_78784_a(232, 3).func_228303_a_(-6.0F, 51.0F, -25.0F, 4.0F, 1.0F, 4.0F, 0.0F, false);
			RightLeg.func_78784_a(232, 3).func_228303_a_(-2.0F, 51.0F, -23.0F, 4.0F, 1.0F, 4.0F, 0.0F, false);
			RightLeg.func_78784_a(232, 3).func_228303_a_(2.0F, 51.0F, -20.0F, 4.0F, 1.0F, 4.0F, 0.0F, false);
			RightLeg.func_78784_a(232, 3).func_228303_a_(6.0F, 51.0F, -18.0F, 4.0F, 1.0F, 4.0F, 0.0F, false);
			RightLeg.func_78784_a(0, 0).func_228303_a_(6.0F, 52.0F, -18.0F, 4.0F, 4.0F, 5.0F, 0.0F, false);
		}

		/**
		 * Parts are drawn one after another with the caller's light and overlay values.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		/**
		 * Sets all three rotation angles of a part in one call, in radians.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		/**
		 * Unlike the husk model, the body is left unrotated and the head follows the look
		 * direction instead of the walk cycle.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch){
			// Arms swing in opposite phase, because pi is added only for the right arm. At
			// limbSwing 0 and amount 0.3 the right arm is at -0.3 radians and the left at 0.3.
			this.RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
			this.LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// Dividing by 180/pi converts degrees to radians, so a netHeadYaw of 90 gives about
			// 1.571 radians.
			this.Head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
	        this.Head.field_78795_f = headPitch / (180F / (float)Math.PI);
			this.LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// The legs use frequency 1.0 with opposite signs, so they also move in opposite phase.
			this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}
}
