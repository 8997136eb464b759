/*
 * Registers the client renderer for AgressiveTestEntity when ModelRegistryEvent fires: a biped
 * renderer with a fixed texture and an armor layer.
 */
package briratix.entity.renderer;

import briratix.entity.AgressiveTestEntity;

import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class AgressiveTestRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(AgressiveTestEntity.entity, renderManager -> {
				BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0.0f), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("moron_mobs:textures/faded_gaurdian_outcast.png");
					}
				};
				// The armor layer gets two more BipedModel instances, built with 0.5f and 1f. They
				// are separate from the body model built with 0.0f.
				LayerRenderer layer = new BipedArmorLayer(customRender,
				    new BipedModel(.5f), new BipedModel(1f));
				// The layer is added before the renderer is returned, so each renderer from this
				// factory carries its own armor layer.
				customRender.func_177094_a(layer);
				return customRender;
			});
		}
	}
}
