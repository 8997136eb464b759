/*
 * Registers a client-side renderer for the IceWandItem.arrow entity type, which draws it as a flat
 * sprite through the game's shared item renderer. The item renderer is fetched from the Minecraft
 * instance when the factory runs, and this only happens if a handler instance receives
 * ModelRegistryEvent.
 */
package briratix.entity.renderer;

import briratix.item.IceWandItem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class IceWandRenderer {
  public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(final ModelRegistryEvent event) {
           RenderingRegistry.registerEntityRenderingHandler(IceWandItem.arrow, renderManager ->
                    new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
        }
    }
}
