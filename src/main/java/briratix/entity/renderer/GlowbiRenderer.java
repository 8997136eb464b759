/*
 * Registers a client-side renderer for GlowbiEntity that reuses the library's SilverfishModel and
 * passes 0 as the shadow size, so no shadow is drawn. Its texture lookup returns no_texture.png in
 * the moron_mobs namespace whatever the entity. Unlike the two renderers above, it adds no glow
 * layer.
 */
package briratix.entity.renderer;

import briratix.entity.GlowbiEntity;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.SilverfishModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class GlowbiRenderer {
    
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(GlowbiEntity.entity, 
            renderManager -> new MobRenderer(renderManager, new SilverfishModel(), 0){
                @Override
                public ResourceLocation func_110775_a(Entity entity) {
                    return new ResourceLocation("moron_mobs:textures/no_texture.png");
                }
            });
        }
    }
}
