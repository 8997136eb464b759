/*
 * Registers a client renderer for HornetCrystalEntity when ModelRegistryEvent fires. The factory
 * makes a BipedRenderer over BipedModel(0) with a third argument of 0.5f, overrides func_110775_a
 * to return one fixed texture for every entity, and adds a BipedArmorLayer built from
 * BipedModel(0.5f) and BipedModel(1).
 */
package briratix.entity.renderer;

import briratix.entity.HornetCrystalEntity;

import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class HornetCrystalRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(HornetCrystalEntity.entity, renderManager -> {
                BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0), 0.5f) {
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("moron_mobs:textures/faded_gaurdian.png");
                    }
                };
                // The layer is added only after the anonymous renderer exists, because the layer
                // needs customRender itself; the factory then returns that same instance, with the
                // layer already in place.
                customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1)));
                return customRender;
            });
        }
    }
}
