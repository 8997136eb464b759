/*
 * When the model registry event fires, registers a client-side biped renderer for the laser entity
 * type. An armor layer is added so that equipped armor is drawn on the humanoid body.
 */
package briratix.entity.renderer;

import briratix.entity.CrunlHuskLaserEntity;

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
public class CrunlHuskLaserRenderer{
    public static class ModelRegisterHandler{
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event){
            RenderingRegistry.registerEntityRenderingHandler(CrunlHuskLaserEntity.entity, renderManager -> {
                // A 0.0 shadow size means no shadow is drawn, and every instance uses the same
                // no_texture.png file.
                BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0.0f), 0.0f){
                    @Override
                    public ResourceLocation func_110775_a(Entity instance){
                        return new ResourceLocation("moron_mobs:textures/no_texture.png");
                    }
                };
                // The two armor models are inflated by 0.5 and 1.0, so the inner and outer armor
                // pieces sit outside the unscaled body model.
                customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel<>(0.5f), new BipedModel<>(1f)));
                return customRender;
            });
        }
    }
}
