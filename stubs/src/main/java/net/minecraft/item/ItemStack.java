// Stand-in for Minecraft's ItemStack: an item, a count and wear.
package net.minecraft.item;

import java.util.Random;
import java.util.function.Consumer;

import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.IItemProvider;
import net.minecraftforge.common.ToolType;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack((IItemProvider) null);
	private final Item item;
	private int count;
	private int damage;

	public ItemStack(IItemProvider item) {
		this(item, 1);
	}

	public ItemStack(IItemProvider item, int count) {
		this.item = item == null ? null : item.func_199767_j();
		this.count = count;
	}

	public boolean func_190926_b() {
		return this == field_190927_a || item == null || item == Items.field_190931_a || count <= 0;
	}

	public Item func_77973_b() {
		return func_190926_b() ? Items.field_190931_a : item;
	}

	public int func_190916_E() {
		return func_190926_b() ? 0 : count;
	}

	public void func_190920_e(int count) {
		this.count = count;
	}

	public void func_190917_f(int n) {
		func_190920_e(count + n);
	}

	public void func_190918_g(int n) {
		func_190917_f(-n);
	}

	public ItemStack func_77946_l() {
		if (func_190926_b())
			return field_190927_a;
		ItemStack copy = new ItemStack(item, count);
		copy.damage = damage;
		return copy;
	}

	public int func_77976_d() {
		return func_77973_b().func_77639_j();
	}

	public int func_77952_i() {
		return damage;
	}

	public void func_196085_b(int damage) {
		this.damage = Math.max(0, damage);
	}

	public int func_77958_k() {
		return func_77973_b().func_77612_l();
	}

	public boolean func_77984_f() {
		return !func_190926_b() && func_77973_b().func_77645_m();
	}

	/** Wears the stack by amount; at its last use it breaks and the callback runs. */
	public boolean func_96631_a(int amount, Random random, Object player) {
		// The random and the player are ignored here, so Unbreaking never spares a use and no
		// durability trigger fires. An amount of zero or less changes nothing here, while
		// Minecraft adds it to the damage.
		if (!func_77984_f() || amount <= 0)
			return false;
		damage += amount;
		return damage >= func_77958_k();
	}

	public <T extends LivingEntity> void func_222118_a(int amount, T entity, Consumer<T> onBroken) {
		if (entity.field_70170_p.field_72995_K || entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71075_bZ.field_75098_d)
			return;
		if (func_96631_a(amount, entity.func_70681_au(), entity)) {
			onBroken.accept(entity);
			func_190918_g(1);
			damage = 0;
		}
	}

	public int getHarvestLevel(ToolType tool, PlayerEntity player, BlockState state) {
		return func_77973_b().getHarvestLevel(this, tool, player, state);
	}

	public boolean func_150998_b(BlockState state) {
		return func_77973_b().func_150897_b(state);
	}

	@Override
	public String toString() {
		return func_190916_E() + " " + func_77973_b();
	}

	// Capabilities; no item of the game or the mod offers one on its stacks
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		return capabilities() == null ? LazyOptional.empty() : capabilities().getCapability(cap, side);
	}

	// The capabilities the item gives its stack, made when first asked for
	private net.minecraftforge.common.capabilities.ICapabilityProvider capabilities;
	private boolean capabilitiesMade;

	private net.minecraftforge.common.capabilities.ICapabilityProvider capabilities() {
		// The item is asked on first request here, not when the stack is built as Forge does, and
		// no attach-capabilities event fires.
		if (!capabilitiesMade && !func_190926_b())
			capabilities = func_77973_b().initCapabilities(this, null);
		capabilitiesMade = true;
		return capabilities;
	}
}
