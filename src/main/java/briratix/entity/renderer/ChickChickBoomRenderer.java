/*
 * Registers the client-side renderer for the chick chick boom entity, reusing the library's
 * ChickenModel with its own texture and a 0.5f shadow size.
 */
package briratix.entity.renderer;

import briratix.entity.ChickChickBoomEntity;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.ChickenModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class ChickChickBoomRenderer {
    /**
     * The handler is an instance method, so it runs only once an instance of this class is
     * registered on the event bus.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Each factory call builds a new renderer with a fresh ChickenModel, so no model state
            // is shared between renderers.
            RenderingRegistry.registerEntityRenderingHandler(ChickChickBoomEntity.entity, renderManager -> {
                return new MobRenderer(renderManager, new ChickenModel(), 0.5f) {
                    // Every entity of this type gets the same texture; the argument is not read.
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("moron_mobs:textures/chickchickboom.png");
                    }
                };
            });
        }
    }
}
