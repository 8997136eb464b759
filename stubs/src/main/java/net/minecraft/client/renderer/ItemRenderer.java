// Stand-in for Minecraft's ItemRenderer: draws an item as one quad of the item atlas and, in the recording buffer, notes which item was drawn.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.AtlasTexture;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.vector.Matrix4f;

public class ItemRenderer {
	public void func_229110_a_(ItemStack stack, ItemCameraTransforms.TransformType transform, int light, int overlay, MatrixStack matrixStack,
			IRenderTypeBuffer buffer) {
		if (stack.func_190926_b())
			return;
		if (buffer instanceof IRenderTypeBuffer.Impl)
			((IRenderTypeBuffer.Impl) buffer).recordItem(stack);
		// The transform type is ignored and every item is one unit quad with UV 0,0, in place of
		// Minecraft's baked item model.
		Matrix4f m = matrixStack.func_227866_c_().func_227870_a_();
		com.mojang.blaze3d.vertex.IVertexBuilder vb = buffer.getBuffer(RenderType.func_228638_b_(AtlasTexture.field_110575_b));
		float[][] corners = { m.transform(-0.5F, -0.5F, 0), m.transform(0.5F, -0.5F, 0), m.transform(0.5F, 0.5F, 0), m.transform(-0.5F, 0.5F, 0) };
		for (float[] c : corners)
			vb.func_225588_a_(c[0], c[1], c[2], 1, 1, 1, 1, 0, 0, overlay, light, 0, 0, 1);
	}
}
