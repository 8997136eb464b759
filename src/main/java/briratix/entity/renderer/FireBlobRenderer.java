/*
 * Registers, on the client only, a mob renderer for FireBlobEntity that draws a four-part blob
 * with the fire blob texture. registerModels gives the rendering registry a factory lambda that
 * builds the renderer around a new Modelblob. Modelblob builds its head, body and two arms once,
 * poses the head and arms from the look and walk values, then draws them. Apart from the texture,
 * its shape matches the Modelblob nested in ElectricBlobRenderer, but it is a separate class, so
 * edits to one do not reach the other.
 */
package briratix.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import briratix.entity.FireBlobEntity;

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
public class FireBlobRenderer {

/**
 * Because registerModels is not static, it runs only when an instance of this handler has been
 * registered with the event bus that posts ModelRegistryEvent.
 */
public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(FireBlobEntity.entity, renderManager -> {
                // Each call of this factory creates a new renderer and a new Modelblob, and the
                // override returns one texture location regardless of the entity passed.
                return new MobRenderer(renderManager, new Modelblob(), (float) 0.5) {
                	
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("moron_mobs:textures/fire_blob.png");
                    }
                };
            });

        }

    }


/**
 * The four parts are final, created once in the constructor against this model, and only their
 * angle fields change afterwards.
 */
public static class Modelblob extends EntityModel<Entity> {
	private final ModelRenderer head;
	private final ModelRenderer body;
	private final ModelRenderer Arm1;
	private final ModelRenderer Arm2;

	/**
	 * The head gets seven boxes from chained func_78784_a and func_228303_a_ calls; the body and
	 * each arm get one. Arm1 and Arm2 differ only in the sign of the func_78793_a first value (-4
	 * vs 4) and in the first func_228303_a_ value (-2 vs 0).
	 */
	public Modelblob() {
		field_78090_t = 64;
		field_78089_u = 64;

		head = new ModelRenderer(this);
		head.func_78793_a(0.0F, 23.0F, 0.0F);
		head.func_78784_a(35, 42).func_228303_a_(-2.0F, -6.0F, -3.9F, 1.0F, 1.0F, 1.0F, 0.0F, false);
		head.func_78784_a(35, 42).func_228303_a_(1.0F, -5.0F, -3.9F, 1.0F, 1.0F, 1.0F, 0.0F, false);
		head.func_78784_a(35, 42).func_228303_a_(-2.0F, -3.0F, -3.9F, 1.0F, 1.0F, 1.0F, 0.0F, false);
		head.func_78784_a(35, 42).func_228303_a_(1.0F, -3.0F, -3.9F, 1.0F, 1.0F, 1.0F, 0.0F, false);
		head.func_78784_a(48, 43).func_228303_a_(-1.0F, -2.0F, -3.9F, 2.0F, 1.0F, 1.0F, 0.0F, false);
		head.func_78784_a(0, 15).func_228303_a_(-4.0F, -7.0F, -4.0F, 8.0F, 7.0F, 8.0F, 0.0F, false);
		head.func_78784_a(0, 0).func_228303_a_(-3.0F, -8.0F, -3.0F, 6.0F, 1.0F, 6.0F, 0.0F, false);

		body = new ModelRenderer(this);
		body.func_78793_a(0.0F, 24.0F, 0.0F);
		body.func_78784_a(0, 53).func_228303_a_(-5.0F, -1.0F, -5.0F, 10.0F, 1.0F, 10.0F, 0.0F, false);

		Arm1 = new ModelRenderer(this);
		Arm1.func_78793_a(-4.0F, 20.0F, 0.0F);
		Arm1.func_78784_a(56, 24).func_228303_a_(-2.0F, -1.0F, -1.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);

		Arm2 = new ModelRenderer(this);
		Arm2.func_78793_a(4.0F, 20.0F, 0.0F);
		Arm2.func_78784_a(56, 24).func_228303_a_(0.0F, -1.0F, -1.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);
	}

	/**
	 * All four parts share the caller's matrix stack, buffer, packed light and overlay, and are
	 * drawn head first and Arm2 last.
	 */
	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		Arm1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		Arm2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
	}

	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	/**
	 * A headPitch of -45 becomes about -0.785 radians after dividing by 180/π. The arms advance
	 * limbSwing by 0.6662 per unit. The + π on Arm2 yields the negation of Arm1's value, so at
	 * limbSwing 0 with limbSwingAmount 1 the two arms hold opposite angles. A limbSwingAmount of 0
	 * holds both arms at 0.
	 */
	@Override
	public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		 // Transforms the head of the entity according to the netHeadYaw value
	       // Converts head's yaw to radians
		this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI); 
		    // Converts head's pitch to radians
		this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
		    // Sets the range for Arm2's rotation based on the progress of the animation
		this.Arm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		    // Sets the range for Arm1's rotation also based on the progress of the animation
		this.Arm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
	}
}
}
