// Stand-in for Minecraft's PlayerInventory: 36 main slots, 4 armour slots and the off hand.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import java.util.function.Predicate;
import net.minecraft.inventory.IInventory;

public class PlayerInventory {
	public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
	public int field_70461_c;
	public final PlayerEntity field_70458_d;
	private int changes;

	public PlayerInventory(PlayerEntity player) {
		this.field_70458_d = player;
	}

	public ItemStack func_70448_g() {
		return field_70462_a.get(field_70461_c);
	}

	public int func_70302_i_() {
		return field_70462_a.size() + field_70460_b.size() + field_184439_c.size();
	}

	public ItemStack func_70301_a(int index) {
		if (index < 36)
			return field_70462_a.get(index);
		if (index < 40)
			return field_70460_b.get(index - 36);
		// Indexes past 40 throw; Minecraft's give the empty stack.
		return field_184439_c.get(index - 40);
	}

	/** Merges into stacks of the same item, then the first empty slot; what is left stays in the stack. */
	public boolean func_70441_a(ItemStack stack) {
		if (stack.func_190926_b())
			return false;
		for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++) {
			ItemStack s = field_70462_a.get(i);
			// Merges by item alone; Minecraft also needs equal tags.
			if (!s.func_190926_b() && s.func_77973_b() == stack.func_77973_b() && s.func_190916_E() < s.func_77976_d()) {
				int n = Math.min(stack.func_190916_E(), s.func_77976_d() - s.func_190916_E());
				s.func_190917_f(n);
				stack.func_190918_g(n);
			}
		}
		for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++) {
			if (field_70462_a.get(i).func_190926_b()) {
				field_70462_a.set(i, stack.func_77946_l());
				stack.func_190920_e(0);
			}
		}
		func_70296_d();
		return stack.func_190926_b();
	}

	public void func_70296_d() {
		changes++;
	}

	// The inventory's tick and taking items out of it
	/** Ticks every held stack (telling each whether it is the selected one) and every worn piece. */
	public void func_70429_k() {
		for (int i = 0; i < field_70462_a.size(); i++) {
			ItemStack stack = field_70462_a.get(i);
			if (!stack.func_190926_b())
				stack.func_77973_b().func_77663_a(stack, field_70458_d.field_70170_p, field_70458_d, i, i == field_70461_c);
		}
		// Minecraft also gives armour and off hand the inventory tick.
		for (ItemStack armor : field_70460_b)
			if (!armor.func_190926_b())
				armor.func_77973_b().onArmorTick(armor, field_70458_d.field_70170_p, field_70458_d);
	}

	/** Takes up to count matching items out of the inventory and the crafting grid; returns how many. */
	public int func_234564_a_(Predicate<ItemStack> matches, int count, IInventory craftMatrix) {
		// Zero or a negative count does nothing here; Minecraft counts matches for zero and takes
		// everything for negative.
		int removed = 0;
		for (int i = 0; i < func_70302_i_() + craftMatrix.func_70302_i_() && removed < count; i++) {
			ItemStack stack = i < func_70302_i_() ? func_70301_a(i) : craftMatrix.func_70301_a(i - func_70302_i_());
			if (stack.func_190926_b() || !matches.test(stack))
				continue;
			int n = Math.min(count - removed, stack.func_190916_E());
			stack.func_190918_g(n);
			removed += n;
		}
		if (removed > 0)
			func_70296_d();
		return removed;
	}
}
