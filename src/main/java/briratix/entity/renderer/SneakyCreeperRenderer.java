/*
 * Binds SneakyCreeperEntity.entity to a MobRenderer that draws the library CreeperModel with its
 * own fixed texture. The binding is made when the ModelRegistryEvent subscriber of a
 * ModelRegisterHandler instance runs.
 */
package briratix.entity.renderer;

import briratix.entity.SneakyCreeperEntity;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.CreeperModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class SneakyCreeperRenderer {
    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(SneakyCreeperEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new CreeperModel(), 0.5f) {

                        // Returns one texture path for every entity, building a new
                        // ResourceLocation on each call.
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("moron_mobs:textures/sneaky_creeper.png");
                        }

                    });
        }
    }

}
