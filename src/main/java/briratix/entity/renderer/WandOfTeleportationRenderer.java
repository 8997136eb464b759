/*
 * Registers, on the client, a flat sprite renderer for the entity type held in
 * WandOfTeleportationItem.arrow. Like the Virualphage handler, it runs only if an instance of its
 * handler class is registered on the event bus.
 */
package briratix.entity.renderer;

import briratix.item.WandOfTeleportationItem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class WandOfTeleportationRenderer
{

	public static class ModelRegisterHandler
	{
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		 public void registerModels(ModelRegistryEvent event)
		{
			// The item renderer is fetched from the game instance when the factory runs, not at
			// registration.
			RenderingRegistry.registerEntityRenderingHandler(WandOfTeleportationItem.arrow,
					renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
		}
	}
}
