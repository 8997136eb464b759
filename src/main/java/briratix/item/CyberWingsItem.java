/*
 * Registers a chest armor item built on a custom IArmorMaterial and draws it with a hand-built
 * wings model instead of the default parts. initElements creates the material once and queues a
 * supplier that builds the ArmorItem subclass named cyber_wings_chestplate. On the client,
 * getArmorModel assembles a fresh BipedModel from Modelwings parts on each request, and
 * getArmorTexture returns one fixed texture. onArmorTick passes the wearing player to a procedure
 * on every armor tick.
 */
package briratix.item;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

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
public class CyberWingsItem extends BriraTixModElements.ModElement {
	/**
	 * Forge fills each holder from the registry by namespace and path. This element registers only
	 * the chestplate name.
	 */
	@ObjectHolder("moron_mobs:cyber_wings_helmet")
	public static final Item helmet = null;
	@ObjectHolder("moron_mobs:cyber_wings_chestplate")
	public static final Item body = null;
	@ObjectHolder("moron_mobs:cyber_wings_leggings")
	public static final Item legs = null;
	@ObjectHolder("moron_mobs:cyber_wings_boots")
	public static final Item boots = null;
	public CyberWingsItem(BriraTixModElements instance) {
		super(instance, 466);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The array is indexed by the slot's func_188454_b() value, which must lie in 0 to
				// 3 or the access throws. An index of 1 gives 15 * 60 = 900.
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 60;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Indexed the same way but with no multiplier, so an index of 2 yields 0.
				return new int[] { 2, 5, 0, 2 }[slot.func_188454_b()];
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

			// @OnlyIn(Dist.CLIENT) keeps this method out of the server distribution.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "cyber_wings";
			}

			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		// The lambda captures one material instance, so every item the supplier builds shares that
		// object.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_234689_a_()) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot,
					BipedModel defaultModel) {
				// A new BipedModel and three Modelwings instances are built on every call, so no
				// model state carries over between calls.
				BipedModel armorModel = new BipedModel(1);
				// Modelwings fields are private, but the enclosing class may still read them. The
				// arms part, which has no boxes, is assigned to the next two fields.
				armorModel.field_78115_e = new Modelwings().Body;
				armorModel.field_178724_i = new Modelwings().arms;
				armorModel.field_178723_h = new Modelwings().arms;
				// These three assignments copy state from the living entity and from the default
				// model onto the new model, replacing the values set by the constructor.
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The same path is returned for every slot and type, so all layers use one
				// texture.
				return "moron_mobs:textures/cyber_wings.png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				// Only the player reaches the procedure; the stack and world are not forwarded.
				CyberWingsBodyTickEventProcedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			}
		}.setRegistryName("cyber_wings_chestplate"));
	}
	/**
	 * Model whose Body part holds every box, while arms is positioned but gets no boxes.
	 */
	public static class Modelwings extends EntityModel<Entity> {
		private final ModelRenderer Body;
		private final ModelRenderer arms;
		public Modelwings() {
			field_78090_t = 64;
			field_78089_u = 64;
			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, 0.0F, 0.0F);
			// Boxes come in mirrored pairs about x = 0. For example, one box starts at 2 with
			// fourth argument 19, and its partner starts at -21, since -21 + 19 = -2.
			Body.func_78784_a(14, 22).func_228303_a_(-8.0F, 1.0F, 2.0F, 6.0F, 2.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(0, 22).func_228303_a_(2.0F, 1.0F, 2.0F, 6.0F, 2.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(14, 19).func_228303_a_(8.0F, 0.0F, 2.0F, 6.0F, 2.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(14, 16).func_228303_a_(-14.0F, 0.0F, 2.0F, 6.0F, 2.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(0, 19).func_228303_a_(14.0F, -1.0F, 2.0F, 6.0F, 2.0F, 1.0F, 0.0F, false);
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
			arms.func_78793_a(0.0F, 24.0F, 0.0F);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// The colour and alpha arguments are not passed on, so tinting has no effect on this
			// model.
			Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			arms.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		/**
		 * Left empty, so the parts never move with the entity's limbs or head.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}
	}
}
