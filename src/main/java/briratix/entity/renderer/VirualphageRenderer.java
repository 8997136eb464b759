/*
 * Draws the Virualphage mob on the client. A handler for the model-registry event binds the entity
 * type to an anonymous MobRenderer that pairs the nested Modeljohnnathan model with one fixed
 * texture and a shadow size of 0.5. The model builds its whole part tree once, in its constructor:
 * eight root parts, plus fourteen tilted children hung under Body, Head and the two arms, all with
 * fixed geometry. Before drawing, the renderer calls func_225597_a_ to write leg, arm and head
 * angles onto the root parts, and then func_225598_a_ draws the roots. The angle fields on those
 * parts are the only state the two calls share.
 */
package briratix.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import briratix.entity.VirualphageEntity;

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
public class VirualphageRenderer
{

	/**
	 * Holds no state. Because registerModels is an instance method, it runs only if an instance of
	 * this class, not the class itself, is registered on the event bus.
	 */
	public static class ModelRegisterHandler
	{
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event)
		{
			// Registers a factory rather than a renderer. The lambda runs later, when the render
			// manager exists, and each call builds a fresh model and renderer.
			RenderingRegistry.registerEntityRenderingHandler(VirualphageEntity.entity,
			 renderManager -> {
				// The only override is the texture lookup, so the model and the 0.5 shadow size
				// are fixed at this point.
				return new MobRenderer(renderManager, new Modeljohnnathan(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity)
					{
						// Every entity of this type gets the same texture whatever its state, and
						// a new ResourceLocation is built on each lookup.
						return new ResourceLocation("moron_mobs:textures/bacteralphageevil.png");
					}
				};
			});
		}
	}
	/**
	 * Part geometry is built once. Afterwards only the angle fields change: setRotationAngle sets
	 * them in the constructor, and func_225597_a_ sets them before each draw.
	 */
	public static class Modeljohnnathan extends EntityModel<Entity>
	{
		/**
		 * Root parts. Only these eight are drawn directly, and each cube_r field below is reached
		 * only through the root it was attached to.
		 */
		private final ModelRenderer Leg1;
		private final ModelRenderer Leg2;
		private final ModelRenderer Leg3;
		private final ModelRenderer Leg4;
		private final ModelRenderer Body;
		/**
		 * Each of these children sits under a root, so it moves with that root and adds its own
		 * constant tilt on top.
		 */
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer cube_r3;
		private final ModelRenderer cube_r4;
		private final ModelRenderer Head;
		private final ModelRenderer cube_r5;
		private final ModelRenderer cube_r6;
		private final ModelRenderer cube_r7;
		private final ModelRenderer cube_r8;
		private final ModelRenderer cube_r9;
		private final ModelRenderer cube_r10;
		private final ModelRenderer cube_r11;
		private final ModelRenderer cube_r12;
		private final ModelRenderer Arm1;
		private final ModelRenderer cube_r13;
		private final ModelRenderer Arm2;
		private final ModelRenderer cube_r14;

		public Modeljohnnathan() {
			// The texture offsets used below, up to (70, 6), are laid out against this 82 by 82
			// size, so changing it shifts the texture on every box.
			this.field_78090_t = 82;
			this.field_78089_u = 82;

			Leg1 = new ModelRenderer(this);
			// All four legs share the pivot (0, 10, 0), so the x-angle set in func_225597_a_
			// swings each leg about that common point rather than about its own top.
			Leg1.func_78793_a(0.0F, 10.0F, 0.0F);
			// Each leg is a 2x10x2 shaft from offset (0, 0) ending in a 3x3x3 foot from (70, 6)
			// that sits half a unit wider on each side. The four legs differ only in the signs of
			// their x and z positions.
			Leg1.func_78784_a(0, 0).func_228303_a_(5.5F, 1.0F, -7.5F, 2.0F, 10.0F, 2.0F, 0.0F, false);
			Leg1.func_78784_a(70, 6).func_228303_a_(5.0F, 11.0F, -8.0F, 3.0F, 3.0F, 3.0F, 0.0F, false);

			Leg2 = new ModelRenderer(this);
			Leg2.func_78793_a(0.0F, 10.0F, 0.0F);
			Leg2.func_78784_a(0, 0).func_228303_a_(-7.5F, 1.0F, -7.5F, 2.0F, 10.0F, 2.0F, 0.0F, false);
			Leg2.func_78784_a(70, 6).func_228303_a_(-8.0F, 11.0F, -8.0F, 3.0F, 3.0F, 3.0F, 0.0F, false);

			Leg3 = new ModelRenderer(this);
			Leg3.func_78793_a(0.0F, 10.0F, 0.0F);
			Leg3.func_78784_a(0, 0).func_228303_a_(5.5F, 1.0F, 5.5F, 2.0F, 10.0F, 2.0F, 0.0F, false);
			Leg3.func_78784_a(70, 6).func_228303_a_(5.0F, 11.0F, 5.0F, 3.0F, 3.0F, 3.0F, 0.0F, false);

			Leg4 = new ModelRenderer(this);
			Leg4.func_78793_a(0.0F, 10.0F, 0.0F);
			Leg4.func_78784_a(0, 0).func_228303_a_(-7.5F, 1.0F, 5.5F, 2.0F, 10.0F, 2.0F, 0.0F, false);
			Leg4.func_78784_a(70, 6).func_228303_a_(-8.0F, 11.0F, 5.0F, 3.0F, 3.0F, 3.0F, 0.0F, false);

			// Body pivots at (0, -1, 0), the same point as Head and both arms. func_225597_a_
			// never rotates it, so Body and its four tilted children stay fixed.
			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, -1.0F, 0.0F);
			Body.func_78784_a(70, 6).func_228303_a_(-1.5F, -1.0F, -1.5F, 3.0F, 3.0F, 3.0F, 0.0F, false);
			// A square frame at y 9 to 11 built from four bars, with a 3x3x3 cube at each corner
			// at the same x and z as the leg feet.
			Body.func_78784_a(0, 0).func_228303_a_(-5.0F, 9.0F, -7.5F, 10.0F, 2.0F, 2.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(5.5F, 9.0F, -5.0F, 2.0F, 2.0F, 10.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(-5.0F, 9.0F, 5.5F, 10.0F, 2.0F, 2.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(-7.5F, 9.0F, -5.0F, 2.0F, 2.0F, 10.0F, 0.0F, false);
			Body.func_78784_a(70, 6).func_228303_a_(5.0F, 9.0F, -8.0F, 3.0F, 3.0F, 3.0F, 0.0F, false);
			Body.func_78784_a(70, 6).func_228303_a_(-8.0F, 9.0F, -8.0F, 3.0F, 3.0F, 3.0F, 0.0F, false);
			Body.func_78784_a(70, 6).func_228303_a_(5.0F, 9.0F, 5.0F, 3.0F, 3.0F, 3.0F, 0.0F, false);
			Body.func_78784_a(70, 6).func_228303_a_(-8.0F, 9.0F, 5.0F, 3.0F, 3.0F, 3.0F, 0.0F, false);

			// A pivot at y 25 with box y from -20 to -10 puts the box at y 5 to 15 in Body's frame
			// before the tilt. cube_r1 to cube_r4 form two mirrored pairs: equal angles of
			// opposite sign, with boxes at mirrored offsets.
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 25.0F, 0.0F);
			// Attaching the child to Body is what gets it drawn, since func_225598_a_ draws only
			// the roots.
			Body.func_78792_a(cube_r1);
			// 0.48 rad is about 27.5 degrees, applied about the child's own pivot after Body's
			// transform.
			setRotationAngle(cube_r1, 0.48F, 0.0F, 0.0F);
			cube_r1.func_78784_a(0, 0).func_228303_a_(-1.0F, -20.0F, 11.5F, 2.0F, 10.0F, 2.0F, 0.0F, false);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 25.0F, 0.0F);
			Body.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, -0.48F, 0.0F, 0.0F);
			cube_r2.func_78784_a(0, 0).func_228303_a_(-1.0F, -20.0F, -13.5F, 2.0F, 10.0F, 2.0F, 0.0F, false);

			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(0.0F, 25.0F, 0.0F);
			Body.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 0.0F, 0.0F, -0.48F);
			cube_r3.func_78784_a(0, 0).func_228303_a_(11.5F, -20.0F, -1.0F, 2.0F, 10.0F, 2.0F, 0.0F, false);

			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(0.0F, 25.0F, 0.0F);
			Body.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, 0.0F, 0.0F, 0.48F);
			cube_r4.func_78784_a(0, 0).func_228303_a_(-13.5F, -20.0F, -1.0F, 2.0F, 10.0F, 2.0F, 0.0F, false);

			// Head carries seven boxes and eight children (cube_r5 to cube_r12). Because
			// func_225597_a_ sets Head's yaw and pitch, all of them turn with the head.
			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, -1.0F, 0.0F);
			Head.func_78784_a(70, 6).func_228303_a_(7.0F, -10.5F, -1.5F, 3.0F, 3.0F, 3.0F, 0.0F, false);
			Head.func_78784_a(70, 6).func_228303_a_(-9.5F, -10.5F, -1.5F, 3.0F, 3.0F, 3.0F, 0.0F, false);
			Head.func_78784_a(70, 6).func_228303_a_(-1.5F, -10.5F, 2.5F, 3.0F, 3.0F, 3.0F, 0.0F, false);
			Head.func_78784_a(70, 0).func_228303_a_(-1.5F, -10.5F, -5.5F, 3.0F, 3.0F, 3.0F, 0.0F, false);
			Head.func_78784_a(0, 0).func_228303_a_(-3.5F, -18.5F, -1.0F, 7.0F, 2.0F, 2.0F, 0.0F, false);
			Head.func_78784_a(70, 6).func_228303_a_(-4.5F, -19.0F, -1.5F, 3.0F, 3.0F, 3.0F, 0.0F, false);
			Head.func_78784_a(70, 6).func_228303_a_(1.5F, -19.0F, -1.5F, 3.0F, 3.0F, 3.0F, 0.0F, false);

			cube_r5 = new ModelRenderer(this);
			// Unlike its siblings, cube_r5 pivots at the Head origin, so its box coordinates are
			// read directly in Head's frame with no offset of 25.
			cube_r5.func_78793_a(0.0F, 0.0F, 0.0F);
			Head.func_78792_a(cube_r5);
			// -0.5672 and +0.5672 rad (about 32.5 degrees) give cube_r5 and cube_r6 opposite yaw.
			setRotationAngle(cube_r5, 0.0F, -0.5672F, 0.0F);
			cube_r5.func_78784_a(0, 0).func_228303_a_(-1.5F, -10.0F, -5.0F, 9.0F, 2.0F, 2.0F, 0.0F, false);
			cube_r5.func_78784_a(0, 0).func_228303_a_(-7.5F, -10.0F, 3.0F, 9.0F, 2.0F, 2.0F, 0.0F, false);

			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(0.0F, 25.0F, 0.0F);
			Head.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, 0.0F, 0.5672F, 0.0F);
			cube_r6.func_78784_a(0, 0).func_228303_a_(-6.5F, -35.0F, -5.0F, 8.0F, 2.0F, 2.0F, 0.0F, false);
			cube_r6.func_78784_a(0, 0).func_228303_a_(-1.5F, -35.0F, 3.0F, 8.0F, 2.0F, 2.0F, 0.0F, false);

			cube_r7 = new ModelRenderer(this);
			cube_r7.func_78793_a(0.0F, 25.0F, 0.0F);
			Head.func_78792_a(cube_r7);
			setRotationAngle(cube_r7, 0.0F, 0.0F, 0.48F);
			cube_r7.func_78784_a(0, 0).func_228303_a_(-23.5F, -36.0F, -1.0F, 2.0F, 10.0F, 2.0F, 0.0F, false);

			cube_r8 = new ModelRenderer(this);
			cube_r8.func_78793_a(0.0F, 25.0F, 0.0F);
			Head.func_78792_a(cube_r8);
			setRotationAngle(cube_r8, 0.48F, 0.0F, 0.0F);
			cube_r8.func_78784_a(0, 0).func_228303_a_(-1.0F, -38.0F, 18.5F, 2.0F, 9.0F, 2.0F, 0.0F, false);
			cube_r8.func_78784_a(0, 0).func_228303_a_(-1.0F, -32.0F, 10.5F, 2.0F, 10.0F, 2.0F, 0.0F, false);

			cube_r9 = new ModelRenderer(this);
			cube_r9.func_78793_a(0.0F, 25.0F, 0.0F);
			Head.func_78792_a(cube_r9);
			setRotationAngle(cube_r9, 0.0F, 0.0F, -0.48F);
			cube_r9.func_78784_a(0, 0).func_228303_a_(21.5F, -36.0F, -1.0F, 2.0F, 10.0F, 2.0F, 0.0F, false);

			cube_r10 = new ModelRenderer(this);
			cube_r10.func_78793_a(0.0F, 25.0F, 0.0F);
			Head.func_78792_a(cube_r10);
			setRotationAngle(cube_r10, -0.48F, 0.0F, 0.0F);
			cube_r10.func_78784_a(0, 0).func_228303_a_(-1.0F, -38.0F, -20.5F, 2.0F, 10.0F, 2.0F, 0.0F, false);
			cube_r10.func_78784_a(0, 0).func_228303_a_(-1.0F, -32.0F, -12.5F, 2.0F, 10.0F, 2.0F, 0.0F, false);

			cube_r11 = new ModelRenderer(this);
			cube_r11.func_78793_a(0.0F, 25.0F, 0.0F);
			Head.func_78792_a(cube_r11);
			// 0.6545 rad, about 37.5 degrees, tilts this inner pair (x near ±15) more steeply than
			// the 0.48 pair in cube_r7 and cube_r9 (x near ±23).
			setRotationAngle(cube_r11, 0.0F, 0.0F, 0.6545F);
			cube_r11.func_78784_a(0, 0).func_228303_a_(-15.5F, -32.0F, -1.0F, 2.0F, 10.0F, 2.0F, 0.0F, false);

			cube_r12 = new ModelRenderer(this);
			cube_r12.func_78793_a(0.0F, 25.0F, 0.0F);
			Head.func_78792_a(cube_r12);
			setRotationAngle(cube_r12, 0.0F, 0.0F, -0.6545F);
			cube_r12.func_78784_a(0, 0).func_228303_a_(13.5F, -32.0F, -1.0F, 2.0F, 10.0F, 2.0F, 0.0F, false);

			// Arm1 and Arm2 mirror each other across x = 0: Arm1's bar spans -11.5 to -1.5 and
			// Arm2's spans 1.5 to 11.5. Both pivot at the shared centre (0, -1, 0), so their
			// x-swing arcs about that point.
			Arm1 = new ModelRenderer(this);
			Arm1.func_78793_a(0.0F, -1.0F, 0.0F);
			Arm1.func_78784_a(0, 0).func_228303_a_(-11.5F, -1.0F, -1.0F, 10.0F, 2.0F, 2.0F, 0.0F, false);
			Arm1.func_78784_a(70, 6).func_228303_a_(-14.5F, -1.5F, -1.5F, 3.0F, 3.0F, 3.0F, 0.0F, false);
			Arm1.func_78784_a(70, 6).func_228303_a_(-16.5F, 10.5F, -1.5F, 3.0F, 3.0F, 3.0F, 0.0F, false);

			cube_r13 = new ModelRenderer(this);
			cube_r13.func_78793_a(0.0F, 25.0F, 0.0F);
			Arm1.func_78792_a(cube_r13);
			// 0.1745 rad is about 10 degrees. Arm2's child uses the negative value and a mirrored
			// box, so the two hanging segments lean in opposite directions.
			setRotationAngle(cube_r13, 0.0F, 0.0F, 0.1745F);
			cube_r13.func_78784_a(0, 0).func_228303_a_(-18.0F, -21.0F,  -1.0F, 2.0F, 10.0F, 2.0F, 0.0F, false);

			Arm2 = new ModelRenderer(this);
			Arm2.func_78793_a(0.0F, -1.0F, 0.0F);
			Arm2.func_78784_a(0, 0).func_228303_a_(1.5F, -1.0F, -1.0F, 10.0F, 2.0F, 2.0F, 0.0F, false);
			Arm2.func_78784_a(70, 6).func_228303_a_(11.5F, -1.5F, -1.5F, 3.0F, 3.0F, 3.0F, 0.0F, false);
			Arm2.func_78784_a(70, 6).func_228303_a_(13.5F, 10.5F, -1.5F, 3.0F, 3.0F, 3.0F, 0.0F, false);

			cube_r14 = new ModelRenderer(this);
			cube_r14.func_78793_a(0.0F, 25.0F, 0.0F);
			Arm2.func_78792_a(cube_r14);
			setRotationAngle(cube_r14, 0.0F, 0.0F, -0.1745F);
			cube_r14.func_78784_a(0, 0).func_228303_a_(16.0F, -21.0F, -1.0F, 2.0F, 10.0F, 2.0F, 0.0F, false);
		}

		/**
		 * Draws the eight roots in turn with the same matrix stack and buffer. Each root brings
		 * along the children attached to it in the constructor, together with their tilts.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			Leg1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Leg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Leg3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Leg4.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Arm1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Arm2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes the three angle fields directly, in radians. The constructor uses it for the
		 * fixed child tilts, while func_225597_a_ writes the same fields on the roots itself.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Overwrites angles only on the legs, Head and arms. Body keeps its zero rotation and the
		 * children keep their constructor tilts.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Legs swing as diagonal pairs scaled by limbSwingAmount, so with an amount of 0 every
			// leg sits at 0. If the wave term is w, then Leg2 = Leg3 = w times amount and Leg1 =
			// Leg4 = -w times amount. For example, w = 1 and an amount of 0.5 give 0.5 and -0.5
			// rad.
			this.Leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.Leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.Leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// Degrees to radians: dividing by 180/π, about 57.3, turns a netHeadYaw of 90 into
			// about 1.571 rad.
			this.Head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
			this.Head.field_78795_f = headPitch / (180F / (float)Math.PI);
			this.Leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// Arms advance at 0.6662 per unit of limbSwing against 1.0 for the legs. The added π
			// puts Arm2 half a cycle from Arm1, so the two arms swing opposite each other.
			Arm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
			Arm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}
	}
