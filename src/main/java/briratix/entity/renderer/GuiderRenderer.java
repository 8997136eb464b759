/*
 * Registers the client renderer for GuiderEntity.entity and builds the part tree it draws. The
 * factory in ModelRegisterHandler wraps a Modelguider in a MobRenderer that uses the guider
 * texture. Modelguider's constructor lays out a shield frame with four tilted child panels, twelve
 * thin rods, a body and a head. On each frame, func_225597_a_ writes new angles into the head, the
 * rods and the shield frame, and func_225598_a_ draws each top-level part. Only angles change
 * after construction, so box sizes and positions are fixed once the model exists.
 */
package briratix.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import briratix.entity.GuiderEntity;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(value = Dist.CLIENT)
public class GuiderRenderer {

	public static class ModelRegisterHandler {

		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda is a factory: it runs later with the render manager and returns a new
			// MobRenderer, so no renderer is built while the event is handled.
			RenderingRegistry.registerEntityRenderingHandler(GuiderEntity.entity, renderManagerIn -> {
				// 0.5f is MobRenderer's shadow size; the anonymous subclass only supplies the
				// texture, building a new ResourceLocation for the same path on each call.
				return new MobRenderer(renderManagerIn, new Modelguider(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("moron_mobs:textures/guider.png");
					}
				};
			});
		}
	}

	public static class Modelguider extends EntityModel<Entity> {
		private final ModelRenderer Shields;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer cube_r3;
		private final ModelRenderer cube_r4;
		private final ModelRenderer Rod1;
		private final ModelRenderer Rod2;
		private final ModelRenderer Rod3;
		private final ModelRenderer Rod4;
		private final ModelRenderer Rod5;
		private final ModelRenderer Rod6;
		private final ModelRenderer Rod7;
		private final ModelRenderer Rod8;
		private final ModelRenderer Rod9;
		private final ModelRenderer Rod10;
		private final ModelRenderer Rod11;
		private final ModelRenderer Rod12;
		private final ModelRenderer Body;
		private final ModelRenderer Head;

		public Modelguider() {
			field_78090_t = 128;
			field_78089_u = 128;

			// The four panels are attached as children of Shields, so turning Shields carries all
			// of them round while each keeps its own tilt from the constructor.
			Shields = new ModelRenderer(this);
			Shields.func_78793_a(0.0F, 9.0F, 0.0F);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(4.0F, 15.0F, 5.0F);
			Shields.func_78792_a(cube_r1);
			// cube_r1 and cube_r3 take -1.5708 as their second angle and cube_r2 and cube_r4 take
			// 0, which gives two panel facings; the first angle is 0.1745 for cube_r1 and cube_r2
			// and -0.1745 for cube_r3 and cube_r4.
			setRotationAngle(cube_r1, 0.1745F, -1.5708F, 0.0F);
			cube_r1.func_78784_a(0, 0).func_228303_a_(-11.0F, -33.0F, -5.0F, 12.0F, 32.0F, 1.0F, 0.0F, false);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(5.0F, 15.0F, -4.0F);
			Shields.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.1745F, 0.0F, 0.0F);
			cube_r2.func_78784_a(0, 34).func_228303_a_(-11.0F, -33.0F, -5.0F, 12.0F, 32.0F, 1.0F, 0.0F, false);

			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(4.0F, 12.5F, 5.0F);
			Shields.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, -0.1745F, -1.5708F, 0.0F);
			// This pair's box is shifted to y -31.8 and z 12.3 and its pivots sit at y 12.5, so it
			// lies apart from cube_r1 and cube_r2 instead of overlapping them.
			cube_r3.func_78784_a(27, 0).func_228303_a_(-11.0F, -31.8F, 12.3F, 12.0F, 32.0F, 1.0F, 0.0F, false);

			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(5.0F, 12.5F, -4.0F);
			Shields.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, -0.1745F, 0.0F, 0.0F);
			cube_r4.func_78784_a(27, 34).func_228303_a_(-11.0F, -31.8F, 12.3F, 12.0F, 32.0F, 1.0F, 0.0F, false);

			// All twelve rods share the pivot (0, 9, 0), a 1×7×1 box and texture offset (54, 48);
			// only the box origin differs, so a turn about the shared pivot swings each rod on a
			// circle set by its x and z, e.g. Rod6 near x 8 swings wider than Rod10 near z 5.
			Rod1 = new ModelRenderer(this);
			Rod1.func_78793_a(0.0F, 9.0F, 0.0F);
			Rod1.func_78784_a(54, 48).func_228303_a_(5.0F, 3.5F, -7.0F, 1.0F, 7.0F, 1.0F, 0.0F, false);

			Rod2 = new ModelRenderer(this);
			Rod2.func_78793_a(0.0F, 9.0F, 0.0F);
			Rod2.func_78784_a(54, 48).func_228303_a_(4.0F, 6.5F, -3.0F, 1.0F, 7.0F, 1.0F, 0.0F, false);

			Rod3 = new ModelRenderer(this);
			Rod3.func_78793_a(0.0F, 9.0F, 0.0F);
			Rod3.func_78784_a(54, 48).func_228303_a_(-1.0F, -2.5F, -6.0F, 1.0F, 7.0F, 1.0F, 0.0F, false);

			Rod4 = new ModelRenderer(this);
			Rod4.func_78793_a(0.0F, 9.0F, 0.0F);
			Rod4.func_78784_a(54, 48).func_228303_a_(-6.0F, 2.5F, -5.0F, 1.0F, 7.0F, 1.0F, 0.0F, false);

			Rod5 = new ModelRenderer(this);
			Rod5.func_78793_a(0.0F, 9.0F, 0.0F);
			Rod5.func_78784_a(54, 48).func_228303_a_(-7.0F, -6.5F, -7.0F, 1.0F, 7.0F, 1.0F, 0.0F, false);

			Rod6 = new ModelRenderer(this);
			Rod6.func_78793_a(0.0F, 9.0F, 0.0F);
			Rod6.func_78784_a(54, 48).func_228303_a_(8.0F, -4.5F, -1.0F, 1.0F, 7.0F, 1.0F, 0.0F, false);

			Rod7 = new ModelRenderer(this);
			Rod7.func_78793_a(0.0F, 9.0F, 0.0F);
			Rod7.func_78784_a(54, 48).func_228303_a_(-6.0F, 7.5F, -1.0F, 1.0F, 7.0F, 1.0F, 0.0F, false);

			Rod8 = new ModelRenderer(this);
			Rod8.func_78793_a(0.0F, 9.0F, 0.0F);
			Rod8.func_78784_a(54, 48).func_228303_a_(5.0F, -4.5F, 4.0F, 1.0F, 7.0F, 1.0F, 0.0F, false);

			Rod9 = new ModelRenderer(this);
			Rod9.func_78793_a(0.0F, 9.0F, 0.0F);
			Rod9.func_78784_a(54, 48).func_228303_a_(8.0F, -1.5F, 7.0F, 1.0F, 7.0F, 1.0F, 0.0F, false);

			Rod10 = new ModelRenderer(this);
			Rod10.func_78793_a(0.0F, 9.0F, 0.0F);
			Rod10.func_78784_a(54, 48).func_228303_a_(0.0F, -0.5F, 5.0F, 1.0F, 7.0F, 1.0F, 0.0F, false);

			Rod11 = new ModelRenderer(this);
			Rod11.func_78793_a(0.0F, 9.0F, 0.0F);
			Rod11.func_78784_a(54, 48).func_228303_a_(-2.0F, -9.5F, 7.0F, 1.0F, 7.0F, 1.0F, 0.0F, false);

			Rod12 = new ModelRenderer(this);
			Rod12.func_78793_a(0.0F, 9.0F, 0.0F);
			Rod12.func_78784_a(54, 48).func_228303_a_(-7.0F, -2.5F, 3.0F, 1.0F, 7.0F, 1.0F, 0.0F, false);

			// Body shares the rods' pivot but func_225597_a_ never turns it, so it stays still
			// while the rods go round.
			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, 9.0F, 0.0F);
			Body.func_78784_a(60, 43).func_228303_a_(-2.0F, 7.0F, -1.0F, 4.0F, 2.0F, 2.0F, 0.0F, false);
			Body.func_78784_a(54, 31).func_228303_a_(-3.0F, -5.0F, -2.0F, 6.0F, 12.0F, 4.0F, 0.0F, false);

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, 5.0F, 0.0F);
			Head.func_78784_a(54, 0).func_228303_a_(-4.0F, -9.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			// This box ends at y -9.001 instead of -9, so its bottom face lies 0.001 inside the
			// lower box and not in the same plane as that box's top face.
			Head.func_78784_a(54, 17).func_228303_a_(-4.0F, -14.001F, -4.0F, 8.0F, 5.0F, 8.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only top-level parts are drawn here; the cube_r panels are drawn through Shields,
			// and adding them here would draw them twice.
			Shields.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);

			Rod1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Rod2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Rod3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Rod4.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Rod5.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Rod6.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Rod7.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Rod8.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Rod9.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Rod10.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Rod11.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Rod12.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Overwrites all three angles at once; in this class it only sets the fixed panel tilts in
		 * the constructor.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		// Head follows the look direction; rods and shields spin with the entity's age
		public void func_225597_a_(Entity e, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Dividing by 180/π turns degrees into radians: a netHeadYaw of 45 gives about 0.785.
			this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Angles are assigned, not added, so each pose depends only on ageInTicks. Rods 1, 3,
			// 5, 6, 8, 10, 11 and Shields use ageInTicks / 20, while rods 2, 4, 7, 9 and 12 use it
			// directly and so turn twenty times faster: at ageInTicks 40 the first group is at 2.0
			// and the second at 40.0.
			this.Rod5.field_78796_g = ageInTicks / 20f;
			this.Rod6.field_78796_g = ageInTicks / 20f;
			this.Rod3.field_78796_g = ageInTicks / 20f;
			this.Rod4.field_78796_g = ageInTicks;
			this.Rod1.field_78796_g = ageInTicks / 20f;
			this.Rod2.field_78796_g = ageInTicks;
			this.Rod11.field_78796_g = ageInTicks / 20f;
			this.Rod10.field_78796_g = ageInTicks / 20f;
			this.Rod9.field_78796_g = ageInTicks;
			this.Rod7.field_78796_g = ageInTicks;
			this.Rod8.field_78796_g = ageInTicks / 20f;
			this.Shields.field_78796_g = ageInTicks / 20f;
			this.Rod12.field_78796_g = ageInTicks;
		}
	}
}
