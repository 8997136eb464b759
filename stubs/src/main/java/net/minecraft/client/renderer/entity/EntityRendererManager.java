// Stand-in for Minecraft's EntityRendererManager: builds each entity type's renderer from its registered factory (once) and draws entities with it.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class EntityRendererManager {
	private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<? super T> func_78713_a(T entity) {
		EntityType<?> type = entity.func_200600_R();
		// Built on first request and kept; Minecraft builds every renderer up front and returns
		// null for an unregistered type, where this throws.
		return (EntityRenderer<? super T>) renderers.computeIfAbsent(type, t -> {
			IRenderFactory<?> factory = RenderingRegistry.factories().get(t);
			if (factory == null)
				throw new IllegalStateException("No renderer registered for " + t);
			return factory.createRenderFor(this);
		});
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public <E extends Entity> void func_229084_a_(E entity, double x, double y, double z, float rotationYaw, float partialTicks, MatrixStack matrixStack,
			IRenderTypeBuffer buffer, int packedLight) {
		EntityRenderer renderer = func_78713_a(entity);
		matrixStack.func_227860_a_();
		matrixStack.func_227861_a_(x, y, z);
		renderer.func_225623_a_(entity, rotationYaw, partialTicks, matrixStack, buffer, packedLight);
		matrixStack.func_227865_b_();
	}
}
