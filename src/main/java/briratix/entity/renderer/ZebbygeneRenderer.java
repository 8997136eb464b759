/*
 * Binds the zebbygene's entity type to a biped renderer on the client when the model registry
 * event fires; the renderer uses one fixed texture and adds an armour layer over the body.
 */
package briratix.entity.renderer;

import briratix.entity.ZebbygeneEntity;

import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

/**
 * Client-only renderer registration for the zebbygene: a humanoid of the player's size, drawn with the
 * biped model.
 */
@OnlyIn(Dist.CLIENT)
public class ZebbygeneRenderer {
	/**
	 * Holds no state; registerModels runs only once an instance of this class is registered on the
	 * mod event bus.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// ZebbygeneEntity.entity is read when the event fires, so that type must already exist
			// by then.
			RenderingRegistry.registerEntityRenderingHandler(ZebbygeneEntity.entity, renderManager -> {
				// Anonymous subclass so the texture lookup ignores its entity argument and gives
				// every zebbygene the same location.
				BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0.0f), 0.5f) {
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("moron_mobs:textures/zebbygene.png");
					}
				};
				// Armour models 0.5 and 1.0 larger than the 0.0 body model, so armour is drawn
				// outside the body.
				customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5F), new BipedModel(1.0F)));
				return customRender;
			});
		}
	}
}
