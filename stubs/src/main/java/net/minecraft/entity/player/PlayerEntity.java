// Stand-in for Minecraft's PlayerEntity: a living entity whose hands and armour are its inventory.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.container.PlayerContainer;
import net.minecraft.item.Item;
import net.minecraft.item.SwordItem;
import net.minecraft.item.ToolItem;
import net.minecraft.util.FoodStats;
import net.minecraft.util.DamageSource;

public abstract class PlayerEntity extends LivingEntity {
	public final PlayerInventory field_71071_by = new PlayerInventory(this);
	public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
	private boolean sneaking;

	protected PlayerEntity(World world) {
		super(EntityType.field_200729_aH, world);
	}

	public static AttributeModifierMap.MutableAttribute func_234570_el_() {
		return LivingEntity.func_233639_cI_().func_233815_a_(Attributes.field_233823_f_, 1.0D).func_233815_a_(Attributes.field_233821_d_, 0.1D)
				.func_233814_a_(Attributes.field_233825_h_).func_233814_a_(Attributes.field_233828_k_);
	}

	@Override
	public ItemStack func_184582_a(EquipmentSlotType slot) {
		switch (slot) {
			case MAINHAND: return field_71071_by.func_70448_g();
			case OFFHAND: return field_71071_by.field_184439_c.get(0);
			default: return field_71071_by.field_70460_b.get(slot.func_188454_b());
		}
	}

	@Override
	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
		switch (slot) {
			case MAINHAND: field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack); break;
			case OFFHAND: field_71071_by.field_184439_c.set(0, stack); break;
			default: field_71071_by.field_70460_b.set(slot.func_188454_b(), stack);
		}
	}

	@Override
	public boolean func_225608_bj_() {
		return sneaking;
	}

	public void setSneaking(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public boolean func_184812_l_() {
		return field_71075_bZ.field_75098_d;
	}

	// Hunger, the crafting grid, the inventory's tick and attacking with the held item
	public final PlayerContainer field_71069_bz = new PlayerContainer();
	private final FoodStats foodStats = new FoodStats();

	public FoodStats func_71024_bL() {
		return foodStats;
	}

	public boolean func_71043_e(boolean ignoreHunger) {
		// Minecraft also lets invulnerable players eat.
		return ignoreHunger || foodStats.func_75121_c();
	}

	@Override
	public ItemStack func_213357_a(World world, ItemStack food) {
		// No burp sound or stat, unlike Minecraft's.
		foodStats.func_221410_a(food.func_77973_b(), food);
		return super.func_213357_a(world, food);
	}

	/** Each living tick the inventory ticks and the player touches the entities its box overlaps. */
	@Override
	public void func_70636_d() {
		super.func_70636_d();
		field_71071_by.func_70429_k();
		// Minecraft widens the box by a block sideways and half a block up and down first.
		for (Entity e : field_70170_p.func_217357_a(Entity.class, func_174813_aQ()))
			if (e != this && e.func_70089_S())
				e.func_70100_b_(this);
	}

	/** A player refuses a hit of nothing, where a mob takes it. */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// Minecraft also shields invulnerable players and scales mob damage by difficulty.
		return amount != 0.0F && super.func_70097_a(source, amount);
	}

	/** Hits the target with the held item: the player's attack damage plus the weapon's; a hit runs the item's hit hook. */
	public void func_71059_n(Entity target) {
		// No cooldown, critical, enchantment, knockback or sweep, all of which Minecraft's attack
		// applies.
		ItemStack stack = func_184614_ca();
		Item item = stack.func_77973_b();
		float damage = (float) func_233637_b_(Attributes.field_233823_f_);
		if (item instanceof SwordItem)
			damage += ((SwordItem) item).func_200894_d();
		else if (item instanceof ToolItem)
			damage += ((ToolItem) item).func_200894_d();
		if (target.func_70097_a(DamageSource.func_76365_a(this), damage) && target instanceof LivingEntity)
			item.func_77644_a(stack, (LivingEntity) target, this);
	}

	// Right-clicks an entity with the stack in the hand
	public net.minecraft.util.ActionResultType func_190775_a(Entity entity, net.minecraft.util.Hand hand) {
		// Minecraft also tries the held item on a living entity when the entity passes.
		return entity.func_184230_a(this, hand);
	}

	// Whether the player may change the world at a position with an item
	/** The stand-in's players may edit wherever their abilities allow it. */
	public boolean func_175151_a(net.minecraft.util.math.BlockPos pos, net.minecraft.util.Direction facing, ItemStack stack) {
		return field_71075_bZ.field_75099_e;
	}
}
