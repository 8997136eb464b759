/*
 * On ModelRegistryEvent, registers a renderer factory for LurkBallItem.arrow that builds a
 * SpriteRenderer from renderManager and the object returned by
 * Minecraft.func_71410_x().func_175599_af().
 */
package briratix.entity.renderer;

import briratix.item.LurkBallItem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class LurkBallRenderer {

	public static class ModelRegisterHandler {

		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda runs once per createRenderFor call, so each call gets a new
			// SpriteRenderer.
			RenderingRegistry.registerEntityRenderingHandler(LurkBallItem.arrow, renderManager -> new SpriteRenderer<>(renderManager, Minecraft.func_71410_x().func_175599_af()));
		}

	}
}
