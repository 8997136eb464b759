/*
 * Registers a client-side SpriteRenderer for the entity type held in GrapplingHookItem.arrow. It
 * is built from the render manager and the value Minecraft.func_71410_x().func_175599_af()
 * returns, so this entity is drawn as a flat sprite, with no model class of its own.
 */
package briratix.entity.renderer;

import briratix.item.GrapplingHookItem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class GrapplingHookRenderer {

    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(GrapplingHookItem.arrow,
            renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
        }
    }
}
