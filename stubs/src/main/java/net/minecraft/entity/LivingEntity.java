// Stand-in for Minecraft's LivingEntity: health from attributes, equipment, hurt, death and kill credit.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.SoundEvent;

public abstract class LivingEntity extends Entity {
	private final AttributeModifierManager attributes;
	private final Map<EquipmentSlotType, ItemStack> equipment = new EnumMap<>(EquipmentSlotType.class);
	private float health;
	protected boolean field_70729_aU;
	public int field_70725_aQ;
	public int field_70172_ad;
	protected float field_110153_bc;
	public boolean field_82175_bq;

	@SuppressWarnings("unchecked")
	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
		this.attributes = new AttributeModifierManager(GlobalEntityTypeAttributes.func_233835_a_(type));
		this.health = func_110138_aP();
	}

	/** The attributes every living entity has. */
	public static AttributeModifierMap.MutableAttribute func_233639_cI_() {
		return AttributeModifierMap.func_233803_a_().func_233814_a_(Attributes.field_233818_a_).func_233814_a_(Attributes.field_233820_c_)
				.func_233814_a_(Attributes.field_233821_d_).func_233814_a_(Attributes.field_233826_i_).func_233814_a_(Attributes.field_233827_j_);
	}

	public double func_233637_b_(Attribute attribute) {
		return attributes.func_233795_c_(attribute);
	}

	public float func_110143_aJ() {
		return health;
	}

	public void func_70606_j(float health) {
		this.health = Math.max(0.0F, Math.min(health, func_110138_aP()));
	}

	public void func_70691_i(float amount) {
		if (health > 0.0F)
			func_70606_j(health + amount);
	}

	public final float func_110138_aP() {
		return (float) func_233637_b_(Attributes.field_233818_a_);
	}

	public Random func_70681_au() {
		return field_70146_Z;
	}

	@Override
	public boolean func_70089_S() {
		return !field_70128_L && health > 0.0F;
	}

	public boolean func_233643_dh_() {
		return health <= 0.0F;
	}

	public ItemStack func_184582_a(EquipmentSlotType slot) {
		return equipment.getOrDefault(slot, ItemStack.field_190927_a);
	}

	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack func_184586_b(Hand hand) {
		return func_184582_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND);
	}

	public void func_184611_a(Hand hand, ItemStack stack) {
		func_184201_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND, stack);
	}

	public ItemStack func_184614_ca() {
		return func_184586_b(Hand.MAIN_HAND);
	}

	public ItemStack func_184592_cb() {
		return func_184586_b(Hand.OFF_HAND);
	}

	public void func_184609_a(Hand hand) {
		this.field_82175_bq = true;
	}

	/** Takes the damage off the health; at zero the entity dies. */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// No armour, resistance or absorption lessens the damage here, unlike the game.
		if (func_180431_b(source) || field_70170_p.field_72995_K || func_233643_dh_())
			return false;
		if (source.func_76347_k() && func_230279_az_())
			return false;
		// Just after a hit the entity refuses a hit no bigger than its last and takes what a bigger one adds.
		boolean recent = field_70172_ad > 10;
		if (recent && amount <= field_110153_bc)
			return false;
		float taken = recent ? amount - field_110153_bc : amount;
		if (!recent)
			field_70172_ad = 20;
		field_110153_bc = amount;
		func_70606_j(health - taken);
		if (func_233643_dh_())
			func_70645_a(source);
		return true;
	}

	/** Death: the killer is credited through its func_191956_a. */
	public void func_70645_a(DamageSource cause) {
		if (field_70729_aU)
			return;
		field_70729_aU = true;
		Entity killer = cause.func_76346_g();
		if (killer != null && killer != this)
			killer.func_191956_a(this, 0, cause);
	}

	@Override
	public void func_70071_h_() {
		if (field_70172_ad > 0 && --field_70172_ad <= 10)
			field_110153_bc = 0.0F;
		super.func_70071_h_();
		func_70636_d();
		updateActiveHand();
		if (func_233643_dh_() && ++field_70725_aQ >= 20)
			func_70106_y();
	}

	public void func_70636_d() {
	}

	public CreatureAttribute func_70668_bt() {
		return CreatureAttribute.field_223222_a_;
	}

	// client rendering stand-in: the walk and look the models animate from
	public float field_184619_aG;
	public float field_70721_aZ, field_70722_aY;
	public float field_70759_as, field_70758_at;
	public float field_70761_aq, field_70760_ar;

	// Potion effects on the entity, one instance per effect (a new one replaces the old)
	private final Map<net.minecraft.potion.Effect, net.minecraft.potion.EffectInstance> effects = new java.util.HashMap<>();

	/**
	 * Replaces any existing instance and never refuses or wears off; the game merges with the old
	 * one and drops it when it runs out.
	 */
	public boolean func_195064_c(net.minecraft.potion.EffectInstance effect) {
		effects.put(effect.func_188419_a(), effect);
		return true;
	}

	public boolean func_70644_a(net.minecraft.potion.Effect effect) {
		return effects.containsKey(effect);
	}

	public net.minecraft.potion.EffectInstance func_70660_b(net.minecraft.potion.Effect effect) {
		return effects.get(effect);
	}

	// All effects, using the held item (eating, drawing a bow), swinging, arrows stuck in, eating
	private ItemStack activeItemStack = ItemStack.field_190927_a;
	private Hand activeHand = Hand.MAIN_HAND;
	private int itemInUseCount;
	private int arrowCount;

	public Map<Effect, EffectInstance> func_193076_bZ() {
		return effects;
	}

	/** Starts using the item in the hand for its use time. */
	public void func_184598_c(Hand hand) {
		ItemStack stack = func_184586_b(hand);
		if (stack.func_190926_b() || func_184587_cr())
			return;
		activeItemStack = stack;
		activeHand = hand;
		itemInUseCount = stack.func_77973_b().func_77626_a(stack);
	}

	public boolean func_184587_cr() {
		return !activeItemStack.func_190926_b();
	}

	public Hand func_184600_cs() {
		return activeHand;
	}

	/** Lets go of the item in use before its use time is up (a bow is released). */
	public void func_184602_cy() {
		ItemStack stack = activeItemStack;
		activeItemStack = ItemStack.field_190927_a;
		if (!stack.func_190926_b())
			stack.func_77973_b().func_77615_a(stack, field_70170_p, this, itemInUseCount);
		itemInUseCount = 0;
	}

	/** One tick of using the item: when its use time runs out it finishes (food is eaten). */
	protected void updateActiveHand() {
		if (activeItemStack.func_190926_b() || --itemInUseCount > 0)
			return;
		ItemStack stack = activeItemStack;
		activeItemStack = ItemStack.field_190927_a;
		func_184611_a(activeHand, stack.func_77973_b().func_77654_b(stack, field_70170_p, this));
	}

	/** Eats the food: one of the stack is used up. */
	public ItemStack func_213357_a(World world, ItemStack food) {
		// Only shrinks the stack; the game also plays the eating sound and applies the food's
		// effects.
		food.func_190918_g(1);
		return food;
	}

	public void func_226292_a_(Hand hand, boolean updateSelf) {
		func_184609_a(hand);
	}

	public void func_213334_d(Hand hand) {
	}

	public boolean func_70631_g_() {
		return false;
	}

	public int func_85035_bI() {
		return arrowCount;
	}

	public void func_85034_r(int count) {
		this.arrowCount = count;
	}

	// Hurt and death sounds, fall damage, and whether it can breathe under water (the host has no drowning)
	public SoundEvent func_184601_bQ(DamageSource source) {
		// Null here, where the game's default is the generic hurt sound.
		return null;
	}

	public SoundEvent func_184615_bR() {
		// Null here, where the game's default is the generic death sound.
		return null;
	}

	@Override
	public boolean func_225503_b_(float distance, float damageMultiplier) {
		// Jump boost does not shorten the fall and no fall sound plays, unlike the game; a 5.5
		// block fall gives ceil(2.5) = 3 damage.
		int damage = (int) Math.ceil((distance - 3.0F) * damageMultiplier);
		return damage > 0 && func_70097_a(DamageSource.field_76379_h, damage);
	}

	public boolean func_70648_aU() {
		return false;
	}
}
