/*
 * Registers the client renderer for DiglinEntity and defines its model. The model registry event
 * installs a factory that wraps a new Modeldiglin in a MobRenderer with 0.5f and the diglin
 * texture. Modeldiglin builds a head, a body, two arms and two legs once in its constructor, with
 * a small tilted box held as a child of Head and the torso box held as a child of Body.
 * func_225597_a_ sets the head from the look inputs and swings the limbs from limbSwing and
 * limbSwingAmount, and func_225598_a_ draws the six top-level parts.
 */
package briratix.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import briratix.entity.DiglinEntity;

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
public class DiglinRenderer {
	/**
	 * registerModels is an instance method, so an instance of this handler has to be registered on
	 * the event bus; it only records the factory.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(DiglinEntity.entity, renderManager -> {
				// Each factory call makes a new renderer with its own Modeldiglin, so limb angles
				// are not shared between renderers.
				return new MobRenderer(renderManager, new DiglinRenderer.Modeldiglin(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("moron_mobs:textures/diglin.png");
					}
				};
			});
		}
	}

	public static class Modeldiglin extends EntityModel<Entity> {
		private final ModelRenderer Head;
		private final ModelRenderer cube_r1;
		private final ModelRenderer Body;
		private final ModelRenderer cube_r2;
		private final ModelRenderer RArm;
		private final ModelRenderer LArm;
		private final ModelRenderer RLeg;
		private final ModelRenderer LLeg;

		public Modeldiglin() {
			this.field_78090_t = 64;
			this.field_78089_u = 64;

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, -1.0F, -1.0F);
			Head.func_78784_a(0, 0).func_228303_a_(-4.5F, -13.0F, -4.0F, 9.0F, 9.0F, 8.0F, 0.0F, false);

			// cube_r1 is added to Head, so the head's look angles move it too; its own tilt of
			// 0.1309 about x is fixed.
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(-4.5F, 16.0F, 4.5F);
			Head.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 0.1309F, 0.0F, 0.0F);
			cube_r1.func_78784_a(0, 0).func_228303_a_(4.0F, -21.0F, -3.0F, 1.0F, 4.0F, 1.0F, 0.0F, false);

			// Body has no box of its own; its only geometry is cube_r2, tilted 0.0436 about x, and
			// Body itself is never rotated.
			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, 1.0F, -1.0F);


			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(-0.5F, 14.0F, 1.0F);
			Body.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.0436F, 0.0F, 0.0F);
			cube_r2.func_78784_a(0, 18).func_228303_a_(-4.0F, -17.0F, -3.0F, 9.0F, 11.0F, 6.0F, 0.0F, false);

			// Each arm and leg has two boxes, a 2 by 14 by 2 limb and a 4 by 5 by 4 block
			// overlapping its top, and both turn together when func_225597_a_ sets that part's x
			// angle.
			RArm = new ModelRenderer(this);
			RArm.func_78793_a(-3.0F, 1.0F, -1.0F);
			RArm.func_78784_a(42, 42).func_228303_a_(-3.5F, -1.0F, -1.0F, 2.0F, 14.0F, 2.0F, 0.0F, false);

			RArm.func_78784_a(27, 34).func_228303_a_(-4.5F, -2.0F, -2.0F, 4.0F, 5.0F, 4.0F, 0.0F, false);

			LArm = new ModelRenderer(this);
			LArm.func_78793_a(3.0F, 1.0F, -1.0F);
			LArm.func_78784_a(18, 36).func_228303_a_(1.5F, -1.0F, -1.0F, 2.0F, 14.0F, 2.0F, 0.0F, false);
			LArm.func_78784_a(35, 0).func_228303_a_(0.5F, -2.0F, -2.0F, 4.0F, 5.0F, 4.0F, 0.0F, false);

			// The legs sit at x ±3 like the arms, but their point is at y 8 rather than the arms'
			// 1.
			RLeg = new ModelRenderer(this);
			RLeg.func_78793_a(-3.0F, 8.0F, -1.0F);
			RLeg.func_78784_a(9, 36).func_228303_a_(-0.5F, 2.0F, -1.0F, 2.0F, 14.0F, 2.0F, 0.0F, false);
			RLeg.func_78784_a(31, 24).func_228303_a_(-1.5F, 1.0F, -2.0F, 4.0F, 5.0F, 4.0F, 0.0F, false);

			LLeg = new ModelRenderer(this);
			LLeg.func_78793_a(3.0F, 8.0F, -1.0F);
			LLeg.func_78784_a(0, 36).func_228303_a_(-1.5F, 2.0F, -1.0F, 2.0F, 14.0F, 2.0F, 0.0F, false);
			LLeg.func_78784_a(31, 14).func_228303_a_(-2.5F, 1.0F, -2.0F, 4.0F, 5.0F, 4.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Every call overwrites all animated angles from the current inputs. The legs use
		 * limbSwing at rate 1.0 and the arms at 0.6662, so at a limbSwing of 10 the leg argument
		 * is 10 and the arm argument about 6.66, and the arms cycle more slowly than the legs.
		 */
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// LLeg gets the negative of RLeg, so the legs alternate. When limbSwingAmount is 0,
			// every swinging limb rests at 0.
			this.LLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// Dividing by 180/π turns the degree look angles into the values the head takes: a
			// headPitch of 45 gives about 0.785.
			this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.LArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.RLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// RArm's argument is LArm's plus π, which puts the two arms half a cycle apart: when
			// LArm is at its largest value, RArm is at its smallest.
			this.RArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
		}
	}
}
