/*
 * Registers, on the client only, a renderer for EndGolemEntity that draws a seven-part golem with
 * its base texture and then draws the same model again with an eyes texture through GlowingLayer.
 * The registration lambda builds an anonymous MobRenderer whose instance initializer attaches the
 * layer, so every renderer the factory returns already carries it. Modelend_golem builds its parts
 * once. Before drawing, it sets the head, hat, arm and leg angles from the look and walk values.
 * GlowingLayer renders the model it gets from its renderer, so its pass uses the pose already set
 * on that shared instance.
 */
package briratix.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import briratix.entity.EndGolemEntity;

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
public class EndGolemRenderer {

/**
 * registerModels is an instance method, so it fires only if an instance of this handler is
 * registered on the event bus that posts ModelRegistryEvent.
 */
public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(EndGolemEntity.entity, renderManager -> {
                // The brace block below is an instance initializer, so the layer is added while
                // the renderer is being constructed; `this` there is the anonymous MobRenderer
                // itself, which is what GlowingLayer is built from.
                return new MobRenderer(renderManager, new Modelend_golem(), (float) 0.5) {
                	
                	{func_177094_a(new GlowingLayer(this));}
                			
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("moron_mobs:textures/end_golem_texture.png");
                    }
                };
            });
            

        }

    }

/**
 * The head part is positioned but given no boxes; the hat part carries the three boxes of the head
 * area and receives the same look angles as head, so turning the golem's head is seen through the
 * hat.
 */
public static class Modelend_golem extends EntityModel<Entity> {
	private final ModelRenderer body;
	private final ModelRenderer head;
	private final ModelRenderer hat;
	private final ModelRenderer rightArm;
	private final ModelRenderer leftArm;
	private final ModelRenderer rightLeg;
	private final ModelRenderer leftLeg;

	/**
	 * The arm pair and the leg pair each differ in the sign of their func_78793_a first argument
	 * (5 vs -5, 3 vs -3). Each hat box passes -0.5F as the seventh func_228303_a_ argument where
	 * every other box passes 0.0F.
	 */
	public Modelend_golem() {
		field_78090_t = 128;
		field_78089_u = 128;

		body = new ModelRenderer(this);
		body.func_78793_a(0.0F, -17.0F, 0.0F);
		body.func_78784_a(46, 53).func_228303_a_(-6.0F, -6.5F, -3.0F, 12.0F, 15.0F, 6.0F, 0.0F, true);

		head = new ModelRenderer(this);
		head.func_78793_a(0.0F, 0.0F, 0.0F);

		hat = new ModelRenderer(this);
		hat.func_78793_a(0.0F, -29.0F, 0.0F);
		hat.func_78784_a(0, 0).func_228303_a_(-6.0F, -6.1F, -6.0F, 12.0F, 12.0F, 12.0F, -0.5F, true);
		hat.func_78784_a(32, 104).func_228303_a_(-8.0F, -2.0F, -8.0F, 16.0F, 8.0F, 16.0F, -0.5F, true);
		hat.func_78784_a(32, 76).func_228303_a_(-8.0F, -11.5F, -8.0F, 16.0F, 12.0F, 16.0F, -0.5F, true);

		rightArm = new ModelRenderer(this);
		rightArm.func_78793_a(5.0F, -21.0F, 0.0F);
		rightArm.func_78784_a(0, 46).func_228303_a_(1.0F, -2.0F, -2.0F, 4.0F, 30.0F, 4.0F, 0.0F, true);
		rightArm.func_78784_a(0, 116).func_228303_a_(0.0F, 28.0F, -3.0F, 6.0F, 6.0F, 6.0F, 0.0F, false);

		leftArm = new ModelRenderer(this);
		leftArm.func_78793_a(-5.0F, -21.0F, 0.0F);
		leftArm.func_78784_a(0, 45).func_228303_a_(-5.0F, -2.0F, -2.0F, 4.0F, 30.0F, 4.0F, 0.0F, false);
		leftArm.func_78784_a(0, 116).func_228303_a_(-6.0F, 28.0F, -3.0F, 6.0F, 6.0F, 6.0F, 0.0F, false);

		rightLeg = new ModelRenderer(this);
		rightLeg.func_78793_a(3.0F, -8.0F, 0.0F);
		rightLeg.func_78784_a(112, 46).func_228303_a_(-2.0F, -1.0F, -2.0F, 4.0F, 33.0F, 4.0F, 0.0F, true);

		leftLeg = new ModelRenderer(this);
		leftLeg.func_78793_a(-3.0F, -8.0F, 0.0F);
		leftLeg.func_78784_a(112, 46).func_228303_a_(-2.0F, -1.0F, -2.0F, 4.0F, 33.0F, 4.0F, 0.0F, false);
	}

	/**
	 * Draws the body, head, hat, right arm, left arm, right leg and left leg with one shared
	 * matrix stack, buffer, light and overlay. GlowingLayer calls this same method, so any part
	 * added here also appears in the eyes pass.
	 */
	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		hat.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		rightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		leftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		rightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		leftLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
	}

	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	/**
	 * Arms advance limbSwing by 0.6662 per unit, while the legs use 1.0, so the legs cycle faster
	 * than the arms. With limbSwing 0 and limbSwingAmount 0.5, rightLeg gets 0.5 times the value
	 * at 0 and leftLeg gets the negative of that. The + π on rightArm gives it the negation of
	 * leftArm's value in the same way.
	 */
	@Override
	public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Converts head's yaw to radians
		this.head.field_78796_g = (netHeadYaw / (180F / (float) Math.PI));

		// Converts head's pitch to radians
		this.head.field_78795_f = (headPitch / (180F / (float) Math.PI));
		
		// Sets rightLeg's rotation based on the progression of the walking animation.
		this.rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1F * limbSwingAmount;

		// Sets the range for rightArm's rotation based on the progress of the animation
		this.rightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		
		// Sets the range for leftArm's rotation also based on the progress of the animation
		this.leftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;

		// The hat follows the head's yaw and pitch
		this.hat.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
		this.hat.field_78795_f = headPitch / (180F / (float) Math.PI);
		// Uses the same formula as rightLeg with a factor of -1F, so leftLeg always holds the
		// negation of rightLeg's angle, and both are 0 when limbSwingAmount is 0.
		this.leftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1F * limbSwingAmount;
	}
}


/**
 * Generic over any entity and model pair; it is private, so it can be built only inside
 * EndGolemRenderer, where the golem renderer's initializer attaches it.
 */
@OnlyIn(Dist.CLIENT)
private static class GlowingLayer<T extends Entity,M extends EntityModel<T>> extends LayerRenderer<T,M>{
	public GlowingLayer(IEntityRenderer<T, M> er) {
		super(er);
	}

	/**
	 * The limb and look arguments are not used here, because the model's angles were already set
	 * before this pass. A vertex buffer is fetched for a render type built from the eyes texture.
	 * The model is drawn into it with a fixed light value and the OverlayTexture constant in place
	 * of packedLightIn and the model's usual overlay.
	 */
	@Override
	public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
		IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation ("moron_mobs:textures/end_golem_eyes.png")));
		// Renders the eyes at full brightness regardless of the surrounding light
		 this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
	}
}
}
