// Stand-in for Minecraft's BipedArmorLayer: draws worn armour with the armour model (or the item's own model) and the texture the item names.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class BipedArmorLayer<T extends LivingEntity, M extends BipedModel<T>, A extends BipedModel<T>> extends LayerRenderer<T, M> {
	private final A modelLeggings;
	private final A modelArmor;

	public BipedArmorLayer(IEntityRenderer<T, M> renderer, A modelLeggings, A modelArmor) {
		super(renderer);
		this.modelLeggings = modelLeggings;
		this.modelArmor = modelArmor;
	}

	@Override
	public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount,
			float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
		for (EquipmentSlotType slot : new EquipmentSlotType[] { EquipmentSlotType.CHEST, EquipmentSlotType.LEGS, EquipmentSlotType.FEET,
				EquipmentSlotType.HEAD }) {
			ItemStack stack = entity.func_184582_a(slot);
			// Any non-empty stack is drawn; Minecraft draws only an ArmorItem whose own slot is
			// this one.
			if (stack.func_190926_b())
				continue;
			String texture = stack.func_77973_b().getArmorTexture(stack, entity, slot, null);
			if (texture == null)
				texture = defaultTexture(stack, slot);
			if (texture == null)
				continue;
			A defaultModel = slot == EquipmentSlotType.LEGS ? modelLeggings : modelArmor;
			A model = stack.func_77973_b().getArmorModel(entity, stack, slot, defaultModel);
			if (model == null)
				model = defaultModel;
			func_215332_c().func_217148_a(model);
			// Every part stays visible for every slot; Minecraft hides those the slot does not
			// cover and adds dye tint and enchantment glint.
			model.func_225598_a_(matrixStack, buffer.getBuffer(RenderType.func_228634_a_(new ResourceLocation(texture))), packedLight,
					OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
		}
	}

	// Vanilla armour names no texture of its own and draws its material's layer
	private static String defaultTexture(ItemStack stack, EquipmentSlotType slot) {
		if (!(stack.func_77973_b() instanceof ArmorItem))
			return null;
		return "minecraft:textures/models/armor/" + ((ArmorItem) stack.func_77973_b()).func_200880_d().func_200897_d() + "_layer_"
				+ (slot == EquipmentSlotType.LEGS ? 2 : 1) + ".png";
	}
}
