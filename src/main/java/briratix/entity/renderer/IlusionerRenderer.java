/*
 * Registers a client renderer for the illusioner entity when the model registry event fires,
 * reusing the vanilla villager model with a custom texture.
 */
package briratix.entity.renderer;

import briratix.entity.IlusionerEntity;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.VillagerModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class IlusionerRenderer {
    public IlusionerRenderer() {
    }

    public static class ModelRegisterHandler {
        public ModelRegisterHandler() {
        }

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The factory gets the render manager each time a renderer is built and returns an
            // anonymous MobRenderer with a 0.5 shadow size. Its texture lookup ignores the entity
            // and always returns the same illusioner texture.
            RenderingRegistry.registerEntityRenderingHandler(IlusionerEntity.entity, (renderManager) -> {
                return new MobRenderer(renderManager, new VillagerModel(0.0F), 0.5F) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("moron_mobs:textures/illagermagetexture.png");
                    }
                };
            });
        }
    }
}
