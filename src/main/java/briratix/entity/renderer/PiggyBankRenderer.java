/*
 * Registers the client renderer for PiggyBankEntity by reusing the stock pig model with a custom
 * texture and a 0.5 shadow radius; no extra layers are attached.
 */
package briratix.entity.renderer;

import briratix.entity.PiggyBankEntity;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.PigModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class PiggyBankRenderer {

	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each run of the factory builds a new pig model. The anonymous subclass only
			// overrides which texture is bound, and that texture is the same for every entity.
			RenderingRegistry.registerEntityRenderingHandler(PiggyBankEntity.entity,
					renderManager -> new MobRenderer(renderManager, new PigModel(), 0.5f) {
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("moron_mobs:textures/piggy_bank.png");
						}
					});
		}
	}
}
