/*
 * Registers how the entity type held in FireWizzardWandItem.arrow is drawn on the client: when
 * models are registered, a SpriteRenderer is mapped to it.
 */
package briratix.entity.renderer;

import briratix.item.FireWizzardWandItem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class FireWizzardWandRenderer {
/* Start Model Registration Handler */
public static class ModelRegisterHandler {
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Each renderer the factory builds uses the item renderer taken from the client instance
		// when the factory runs.
		RenderingRegistry.registerEntityRenderingHandler(FireWizzardWandItem.arrow,
				renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
	}
	/* End Model Registration Handler */
}
}
