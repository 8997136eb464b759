/*
 * Defines a chest-slot wings armor piece whose client model replaces the biped body and arms with
 * parts built by Modelwings. While the piece is worn, it runs CyberWingsBodyTickEventProcedure on
 * every armor tick. An anonymous armor material supplies durability, defense and enchantability,
 * and the item is registered through a deferred supplier. The wing shape is defined only in the
 * Modelwings constructor, and getArmorModel builds new Modelwings instances on every call.
 */
package briratix.item;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import briratix.BriraTixModElements;
import briratix.procedures.CyberWingsBodyTickEventProcedure;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@BriraTixModElements.ModElement.Tag
public class WingsItem extends BriraTixModElements.ModElement {
	/**
	 * Forge fills these fields from the registry by id; this element registers only the
	 * chestplate.
	 */
	@ObjectHolder("moron_mobs:wings_helmet")
	public static final Item helmet = null;
	@ObjectHolder("moron_mobs:wings_chestplate")
	public static final Item body = null;
	@ObjectHolder("moron_mobs:wings_leggings")
	public static final Item legs = null;
	@ObjectHolder("moron_mobs:wings_boots")
	public static final Item boots = null;
	public WingsItem(BriraTixModElements instance) {
		super(instance, 467);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Durability scales the base table by 120, so the chest slot (index 2) gets 16 *
				// 120 = 1920.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 120;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Defense by armor index (feet, legs, chest, head), so the wings give 1 point in
				// the chest slot.
				return new int[]{2, 5, 1, 2}[slot.func_188454_b()];
			}
 
			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "wings";
			}

			// Toughness here and knockback resistance below are both 0, so the wings add nothing
			// beyond their single defense point.
			public float func_200901_e() {
				return 0F;
			}

			public float func_230304_f_() {
				return 0F;
			}
		};
		 
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@OnlyIn(Dist.CLIENT)
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel _default) {
				// A new BipedModel is made on every call, and its body and both arms are replaced
				// with parts from newly built Modelwings instances. The left and right arms come
				// from separate instances, so they are distinct renderer objects.
				BipedModel armorModel = new BipedModel(1);
				armorModel.field_78115_e = new Modelwings().Body;
				armorModel.field_178724_i = new Modelwings().arms;
				armorModel.field_178723_h = new Modelwings().arms;
				// Copies the wearer's crouch state, one pose flag from the default model and the
				// wearer's child flag, so the armor poses and scales like the body underneath.
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = _default.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Returns one texture for every slot and layer instead of switching on the slot.
				return "moron_mobs:textures/wings.png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				{
					// A new dependency map is built on every tick, and the procedure receives the
					// wearer under the key "entity".
					Map<String, Object> dependencies = new HashMap<>();
					dependencies.put("entity", entity);
					CyberWingsBodyTickEventProcedure.executeProcedure(dependencies);
				}
			}
		}.setRegistryName("wings_chestplate"));
	 
	}
	/**
	 * Entity model whose Body part holds every box of the wings; arms is a pivot part with no
	 * boxes.
	 */
	public static class Modelwings extends EntityModel<Entity> {
		private final ModelRenderer Body;
		private final ModelRenderer arms;
		public Modelwings() {
			// Texture size is 64 by 64, and the texture offsets below address that sheet.
			field_78090_t = 64;
			field_78089_u = 64;

			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, 0.0F, 0.0F);
			// Each line sets a texture offset, then adds a box as x, y, z origin, width, height,
			// depth, inflation and mirror flag. Boxes come in pairs mirrored about x = 0, e.g.
			// -8..-2 here and 2..8 on the next line.
			Body.func_78784_a(14, 22).func_228303_a_(-8.0F, 1.0F, 2.0F, 6.0F, 2.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(0, 22).func_228303_a_(2.0F, 1.0F, 2.0F, 6.0F, 2.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(14, 19).func_228303_a_(8.0F, 0.0F, 2.0F, 6.0F, 2.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(14, 16).func_228303_a_(-14.0F, 0.0F, 2.0F, 6.0F, 2.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(0, 19).func_228303_a_(14.0F, -1.0F, 2.0F, 6.0F, 2.0F, 1.0F, 0.0F, false);
			// The two 19 by 8 boxes have zero depth, which gives flat panels at z 2.5 spanning x
			// 2..21 and -21..-2.
			Body.func_78784_a(0, 8).func_228303_a_(2.0F, 1.0F, 2.5F, 19.0F, 8.0F, 0.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(-21.0F, 1.0F, 2.5F, 19.0F, 8.0F, 0.0F, 0.0F, false);
			Body.func_78784_a(6, 25).func_228303_a_(20.0F, -3.0F, 2.0F, 2.0F, 3.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(0, 25).func_228303_a_(-22.0F, -3.0F, 2.0F, 2.0F, 3.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(18, 25).func_228303_a_(-23.0F, -4.0F, 2.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(12, 25).func_228303_a_(21.0F, -4.0F, 2.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(0, 16).func_228303_a_(-20.0F, -1.0F, 2.0F, 6.0F, 2.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(12, 27).func_228303_a_(1.0F, 2.0F, 2.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(24, 25).func_228303_a_(-2.0F, 2.0F, 2.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(27, 18).func_228303_a_(-1.0F, 4.0F, 2.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(16, 27).func_228303_a_(0.0F, 4.0F, 2.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);

			arms = new ModelRenderer(this);
			// The pivot sits 24 units down, and since no boxes are added, this part draws nothing.
			arms.func_78793_a(0.0F, 24.0F, 0.0F);


		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight,
								   int packedOverlay, float red, float green, float blue, float alpha) {

			// Only light and overlay are passed on, so the red, green, blue and alpha arguments do
			// not affect these parts.
			Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			arms.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Sets the x, y and z rotation angles, in radians, on the given part.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Applies no entity motion, so every part keeps the pose it was built with.
		 */
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
								   float netHeadYaw, float headPitch) {

		}

	}
}
