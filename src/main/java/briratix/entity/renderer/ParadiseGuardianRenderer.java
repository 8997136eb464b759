/*
 * Registers the client-side renderer for ParadiseGuardianEntity and defines the hand-built model
 * it draws, plus a second glowing pass. When ModelRegistryEvent fires, registerModels installs a
 * factory. The factory builds a MobRenderer around a new Modeltheguardian, points it at the base
 * texture and attaches GlowingLayer, which redraws the same model with a glow texture at a
 * constant light value. Modeltheguardian builds its part tree once in its constructor. Each frame
 * the renderer calls the pose method to swing the limbs and turn the head, then the render method
 * draws the six root parts.
 */
package briratix.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import briratix.entity.ParadiseGuardianEntity;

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
public class ParadiseGuardianRenderer {

	/**
	 * registerModels is an instance method, so this handler receives the event only once an
	 * instance of the class is registered on an event bus.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory lambda builds a fresh model and renderer each time it runs; 0.5f is the
			// shadow radius handed to MobRenderer.
			RenderingRegistry.registerEntityRenderingHandler(ParadiseGuardianEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modeltheguardian(), 0.5f) {
						{
							this.func_177094_a(new GlowingLayer(this));
						}

						// Returns the same texture for every entity; the part before the colon is
						// the resource namespace and the rest is the path inside it.
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("moron_mobs:textures/theguardian.png");
						}
					});
		}
	}

	/**
	 * Draws the parent renderer's current model a second time with another texture, so the glow
	 * uses the same geometry and pose as the base pass. The class is generic over any entity and
	 * model, but it is created here without type arguments.
	 */
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {

		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}

		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn,
				T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
				float netHeadYaw, float headPitch) {

			// Asks the buffer source for vertices under the render type used for glowing eye
			// textures, bound to the glow image, so this pass is blended over the base texture.
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(
					RenderType.func_228652_i_(new ResourceLocation("moron_mobs:textures/theguardianglow.png")));
			// A fixed light value is used in place of packedLightIn, so the glow's brightness does
			// not change with the light where the entity stands; the overlay constant adds no
			// tint, and the colour and alpha are all 1.0.
			func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_,
					1.0F, 1.0F, 1.0F, 1.0F);
		}
	}

	/**
	 * There are nine parts: six roots, plus cube_r1 and cube_r2 under Head and cube_r3 under
	 * RightArm. Only the roots are drawn directly, and each child renders through its parent and
	 * inherits its pose.
	 */
	public static class Modeltheguardian extends EntityModel<Entity> {
		private final ModelRenderer Head;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer Body;
		private final ModelRenderer RightArm;
		private final ModelRenderer cube_r3;
		private final ModelRenderer LeftArm;
		private final ModelRenderer RightLeg;
		private final ModelRenderer LeftLeg;

		public Modeltheguardian() {
			// The texture sheet is 128 by 128. Every texture offset below indexes into a sheet of
			// this size, so changing these values without changing the image misaligns the UVs.
			field_78090_t = 128;
			field_78089_u = 128;

			Head = new ModelRenderer(this);
			// Each part first sets its pivot and then adds boxes. Each box gives an origin
			// relative to the pivot, a size, an inflation of 0 and no mirroring, and the texture
			// offset set just before it picks its UV origin.
			Head.func_78793_a(0.0F, -27.0F, 0.0F);
			Head.func_78784_a(0, 59).func_228303_a_(-7.0F, -20.0F, -7.0F, 14.0F, 17.0F, 14.0F, 0.0F, false);
			Head.func_78784_a(29, 71).func_228303_a_(4.5F, -13.0F, -8.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			Head.func_78784_a(56, 59).func_228303_a_(1.5F, -13.0F, -7.5F, 3.0F, 3.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(29, 71).func_228303_a_(1.5F, -14.0F, -8.0F, 3.0F, 1.0F, 2.0F, 0.0F, false);
			Head.func_78784_a(29, 71).func_228303_a_(0.5F, -13.0F, -8.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			Head.func_78784_a(43, 68).func_228303_a_(-1.5F, -17.0F, -7.5F, 3.0F, 3.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(29, 71).func_228303_a_(1.5F, -17.0F, -8.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			Head.func_78784_a(29, 71).func_228303_a_(-1.5F, -18.0F, -8.0F, 3.0F, 1.0F, 2.0F, 0.0F, false);
			Head.func_78784_a(29, 71).func_228303_a_(-2.5F, -17.0F, -8.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			Head.func_78784_a(0, 68).func_228303_a_(-4.5F, -13.0F, -7.5F, 3.0F, 3.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(29, 71).func_228303_a_(-1.5F, -13.0F, -8.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			Head.func_78784_a(29, 71).func_228303_a_(-4.5F, -14.0F, -8.0F, 3.0F, 1.0F, 2.0F, 0.0F, false);
			Head.func_78784_a(29, 71).func_228303_a_(-5.5F, -13.0F, -8.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);

			// The pivot at y 51 is offset by box origins near -79 to -63, so for example 51 +
			// (-70) gives -19 relative to Head. That falls inside the head box's -20 to -3 range
			// before any tilt is applied.
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(6.0F, 51.0F, -5.5F);
			Head.func_78792_a(cube_r1);
			// Tilts the child by 0.1745 rad, about 10 degrees, around Z. cube_r2 uses the opposite
			// sign, so the two sets of boxes lean away from each other as mirror images.
			setRotationAngle(cube_r1, 0.0F, 0.0F, -0.1745F);
			cube_r1.func_78784_a(7, 5).func_228303_a_(-2.0F, -79.0F, 5.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			cube_r1.func_78784_a(0, 0).func_228303_a_(-2.0F, -77.0F, 4.0F, 3.0F, 7.0F, 3.0F, 0.0F, false);
			cube_r1.func_78784_a(33, 91).func_228303_a_(-3.0F, -70.0F, 3.0F, 5.0F, 7.0F, 5.0F, 0.0F, false);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(6.0F, 51.0F, -5.5F);
			Head.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.0F, 0.0F, 0.1745F);
			cube_r2.func_78784_a(3, 37).func_228303_a_(-11.0F, -77.0F, 5.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			cube_r2.func_78784_a(0, 33).func_228303_a_(-13.0F, -75.0F, 4.0F, 3.0F, 7.0F, 3.0F, 0.0F, false);
			cube_r2.func_78784_a(81, 0).func_228303_a_(-14.0F, -68.0F, 3.0F, 5.0F, 7.0F, 5.0F, 0.0F, false);

			// The Body pivot sits 2 units below the Head pivot. The two large boxes form the
			// torso, and the many 1- and 5-unit strips are small details laid on it.
			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, -25.0F, 0.0F);
			Body.func_78784_a(0, 0).func_228303_a_(-16.0F, -5.0F, -8.0F, 32.0F, 16.0F, 16.0F, 0.0F, false);
			Body.func_78784_a(0, 33).func_228303_a_(-14.0F, 11.0F, -7.0F, 28.0F, 11.0F, 14.0F, 0.0F, false);
			Body.func_78784_a(43, 59).func_228303_a_(-2.5F, 1.0F, -3.5F, 5.0F, 1.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(76, 40).func_228303_a_(2.5F, -4.0F, -3.5F, 1.0F, 5.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(0, 11).func_228303_a_(-2.5F, -5.0F, -9.5F, 5.0F, 1.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(43, 65).func_228303_a_(-2.5F, -1.0F, -3.0F, 5.0F, 1.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(0, 59).func_228303_a_(-2.5F, 1.0F, -9.5F, 5.0F, 1.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(0, 44).func_228303_a_(-2.5F, -5.0F, -3.5F, 5.0F, 1.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(76, 33).func_228303_a_(-3.5F, -4.0F, -3.5F, 1.0F, 5.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(71, 40).func_228303_a_(-3.5F, -4.0F, -9.5F, 1.0F, 5.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(97, 8).func_228303_a_(-2.5F, -4.0F, -8.5F, 5.0F, 5.0F, 5.0F, 0.0F, false);
			Body.func_78784_a(71, 33).func_228303_a_(2.5F, -4.0F, -9.5F, 1.0F, 5.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(81, 33).func_228303_a_(-3.5F, 0.0F, 3.0F, 1.0F, 5.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(43, 62).func_228303_a_(-2.5F, 5.0F, -3.0F, 5.0F, 1.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(80, 59).func_228303_a_(2.5F, 0.0F, 3.0F, 1.0F, 5.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(0, 65).func_228303_a_(-2.5F, -1.0F, 3.0F, 5.0F, 1.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(0, 62).func_228303_a_(-2.5F, 5.0F, 3.0F, 5.0F, 1.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(97, 19).func_228303_a_(-2.5F, 0.0F, -2.0F, 5.0F, 5.0F, 5.0F, 0.0F, false);
			Body.func_78784_a(86, 33).func_228303_a_(2.5F, 0.0F, -3.0F, 1.0F, 5.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(81, 40).func_228303_a_(-3.5F, 0.0F, -3.0F, 1.0F, 5.0F, 1.0F, 0.0F, false);

			RightArm = new ModelRenderer(this);
			RightArm.func_78793_a(-14.0F, -25.0F, 0.0F);
			RightArm.func_78784_a(19, 35).func_228303_a_(-9.5F, -4.0F, -4.5F, 9.0F, 2.0F, 9.0F, 0.0F, false);
			// A box with zero width is a flat plane lying in the YZ plane; cube_r3 adds a matching
			// plane turned a quarter turn.
			RightArm.func_78784_a(38, 96).func_228303_a_(-5.5F, -20.0F, -8.0F, 0.0F, 16.0F, 16.0F, 0.0F, false);
			RightArm.func_78784_a(57, 59).func_228303_a_(-9.0F, -3.0F, -4.0F, 7.0F, 38.0F, 8.0F, 0.0F, false);

			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(30.0F, 49.0F, -10.5F);
			RightArm.func_78792_a(cube_r3);
			// -1.5708 rad is -90 degrees around Y, which turns that zero-width box from the YZ
			// plane into the XY plane, so the two planes cross each other.
			setRotationAngle(cube_r3, 0.0F, -1.5708F, 0.0F);
			cube_r3.func_78784_a(38, 96).func_228303_a_(10.5F, -69.0F, 27.5F, 0.0F, 16.0F, 16.0F, 0.0F, false);

			// LeftArm uses the mirror of RightArm's pivot (x 14 against -14) but has no plane
			// boxes or children.
			LeftArm = new ModelRenderer(this);
			LeftArm.func_78793_a(14.0F, -25.0F, 0.0F);
			LeftArm.func_78784_a(88, 33).func_228303_a_(2.0F, -3.0F, -4.0F, 7.0F, 38.0F, 8.0F, 0.0F, false);
			LeftArm.func_78784_a(19, 35).func_228303_a_(0.5F, -4.0F, -4.5F, 9.0F, 2.0F, 9.0F, 0.0F, false);

			// The legs pivot at x ±3 and y -6, so the swing set in the pose method rotates each
			// leg about that hip point.
			RightLeg = new ModelRenderer(this);
			RightLeg.func_78793_a(-3.0F, -6.0F, 0.0F);
			RightLeg.func_78784_a(0, 91).func_228303_a_(-10.0F, 3.0F, -4.0F, 8.0F, 27.0F, 8.0F, 0.0F, false);
			RightLeg.func_78784_a(19, 35).func_228303_a_(-10.5F, 3.0F, -4.5F, 9.0F, 2.0F, 9.0F, 0.0F, false);

			LeftLeg = new ModelRenderer(this);
			LeftLeg.func_78793_a(3.0F, -6.0F, 0.0F);
			LeftLeg.func_78784_a(88, 80).func_228303_a_(2.0F, 3.0F, -4.0F, 8.0F, 27.0F, 8.0F, 0.0F, false);
			LeftLeg.func_78784_a(19, 35).func_228303_a_(1.5F, 3.0F, -4.5F, 9.0F, 2.0F, 9.0F, 0.0F, false);
		}

		/**
		 * Draws the six root parts in turn with the given light and overlay. The colour and alpha
		 * arguments are not passed on, because each part uses the four-argument render call.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Sets the X, Y and Z rotations in radians; it is called only from the constructor, to
		 * give the child parts their fixed tilt.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Runs each frame to pose the model before it is rendered. The arms swing at frequency
		 * 0.6662, and the right arm adds π. With limbSwing 0 and limbSwingAmount 1, RightArm gets
		 * cos(π) = -1 and LeftArm gets cos(0) = 1, so they swing opposite. The legs swing at
		 * frequency 1.0 with the left one negated, giving -1 and 1, so the legs also swing
		 * opposite and cycle faster than the arms.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
			LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
			// Dividing by 57.295776 (180/π) turns degrees into radians, so a netHeadYaw of 90
			// becomes about 1.5708; cube_r1 and cube_r2 turn with Head as its children.
			this.Head.field_78796_g = netHeadYaw / 57.295776f;
			this.Head.field_78795_f = headPitch / 57.295776f;
			LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
			RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
		}
	}
}
