// Stand-in for Minecraft's Ingredient: the items a recipe slot (or a repair) accepts.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.item.ItemStack;

public class Ingredient implements Predicate<ItemStack> {
	public static final Ingredient field_193370_a = new Ingredient(new ArrayList<>());
	private final List<ItemStack> stacks;

	private Ingredient(List<ItemStack> stacks) {
		this.stacks = stacks;
	}

	public static Ingredient func_193369_a(ItemStack... stacks) {
		return new Ingredient(new ArrayList<>(Arrays.asList(stacks)));
	}

	@Override
	public boolean test(ItemStack stack) {
		// Minecraft's empty ingredient accepts an empty stack, but here an empty list accepts
		// nothing.
		for (ItemStack s : stacks)
			if (s.func_77973_b() == stack.func_77973_b())
				return true;
		return false;
	}
}
