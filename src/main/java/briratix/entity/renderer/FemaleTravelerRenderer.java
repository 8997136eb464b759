/*
 * Registers, on the client only, a biped renderer for FemaleTravelerEntity that uses one fixed
 * texture and draws worn armor through a BipedArmorLayer. The factory lambda builds the renderer,
 * attaches the armor layer, then returns it, so every renderer it creates carries that layer.
 */
package briratix.entity.renderer;

import briratix.entity.FemaleTravelerEntity;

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
public class FemaleTravelerRenderer {

public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(FemaleTravelerEntity.entity, renderManager -> {
            	// The body model is built with size 0.0F, and the anonymous subclass returns the
            	// same texture for every entity.
            	BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0.0F), (0.5F)) { 
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("moron_mobs:textures/fixed_female_traveler.png");
                    }
                };
                // The armor layer gets its own two BipedModel instances, built with 0.5F and 1.0F,
                // separate from the body model passed above.
                customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5F), new BipedModel(1.0F)));
    			return customRender;
            });
            

        }

    }

}
