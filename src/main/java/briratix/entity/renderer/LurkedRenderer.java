/*
 * On ModelRegistryEvent, registers a renderer factory for LurkedEntity that builds a MobRenderer
 * around the library's SilverfishModel, with shadow size 0.5 and no added layers.
 */
package briratix.entity.renderer;

import briratix.entity.LurkedEntity;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.SilverfishModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class LurkedRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each createRenderFor call builds a new renderer with its own new SilverfishModel, so
			// no model instance is shared.
			RenderingRegistry.registerEntityRenderingHandler(LurkedEntity.entity, new IRenderFactory<LurkedEntity.CustomEntity>() {
				@Override
				public EntityRenderer<? super LurkedEntity.CustomEntity> createRenderFor(EntityRendererManager renderManager) {
					return new MobRenderer(renderManager, new SilverfishModel(), (float) 0.5) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							// Every LurkedEntity gets moron_mobs:textures/no_texture.png, built as
							// a new ResourceLocation on each call.
							return new ResourceLocation("moron_mobs:textures/" + "no_texture.png");

						}
					}; //render
				}
			});
		}
	}
}
