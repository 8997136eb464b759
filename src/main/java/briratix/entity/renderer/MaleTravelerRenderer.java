/*
 * Registers a client-side renderer for MaleTravelerEntity.entity: a BipedRenderer built on a
 * BipedModel with male_traveler.png, plus a BipedArmorLayer given two more BipedModels. No model
 * class is defined here; all geometry comes from BipedModel.
 */
package briratix.entity.renderer;

import briratix.entity.MaleTravelerEntity;

import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class MaleTravelerRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(MaleTravelerEntity.entity,
					renderManager -> {
						BipedRenderer customRender = new BipedRenderer(renderManager,
								new BipedModel(0), 0.5f) {
									public ResourceLocation func_110775_a(Entity entity) {
										return new ResourceLocation("moron_mobs:textures/male_traveler.png");
									}
								};
						// The layer is attached after construction but before the renderer leaves
						// the lambda, so every renderer the factory returns already carries it.
						// The three BipedModels get 0, 0.5F and 1 as constructor arguments.
						customRender.func_177094_a(
								new BipedArmorLayer(customRender, new BipedModel(0.5F), new BipedModel(1)));
						return (EntityRenderer) customRender;
					});
		}

	}
}
