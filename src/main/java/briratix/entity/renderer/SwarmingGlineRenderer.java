/*
 * Registers the vanilla SpriteRenderer for the entity type SwarmingGlineItem.arrow, which draws it
 * as a flat, camera-facing item image through the client's item renderer.
 */
package briratix.entity.renderer;

import briratix.item.SwarmingGlineItem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class SwarmingGlineRenderer {
	
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each factory call creates a new renderer; this file sets no texture or model of its
			// own.
			RenderingRegistry.registerEntityRenderingHandler((SwarmingGlineItem.arrow), renderManager -> {
				return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af());
					});
				}
			}
}
