// Stand-in for Minecraft's SwordItem: a tiered weapon with an attack damage, worn by hits.
package net.minecraft.item;

import net.minecraft.entity.LivingEntity;

public class SwordItem extends TieredItem {
	private final float attackDamage;

	public SwordItem(IItemTier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
		super(tier, properties);
		this.attackDamage = attackDamage + tier.func_200929_c();
	}

	public float func_200894_d() {
		return attackDamage;
	}

	@Override
	public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		// Empty here; Minecraft's callback shows the break animation.
		stack.func_222118_a(1, attacker, e -> {
		});
		return true;
	}
}
