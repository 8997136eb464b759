// Stand-in for Minecraft's BoneMealItem: makes a growable block grow.
package net.minecraft.item;

import net.minecraft.block.BlockState;
import net.minecraft.block.IGrowable;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class BoneMealItem extends Item {
	public BoneMealItem(Item.Properties properties) {
		super(properties);
	}

	/** On a block that can still grow: on the server it may grow, and one bone meal is used; true either way. */
	public static boolean func_195966_a(ItemStack stack, World world, BlockPos pos) {
		// No Forge bonemeal event fires here, while with Forge a listener can decide the outcome
		// first.
		BlockState state = world.func_180495_p(pos);
		if (!(state.func_177230_c() instanceof IGrowable))
			return false;
		IGrowable growable = (IGrowable) state.func_177230_c();
		if (!growable.func_176473_a(world, pos, state, world.field_72995_K))
			return false;
		if (world instanceof ServerWorld) {
			if (growable.func_180670_a(world, world.field_73012_v, pos, state))
				growable.func_225535_a_((ServerWorld) world, world.field_73012_v, pos, state);
			stack.func_190918_g(1);
		}
		return true;
	}

	/** Bone meal in water grows sea plants; the stand-in has none, so nothing grows. */
	public static boolean func_203173_b(ItemStack stack, World world, BlockPos pos, Direction side) {
		return false;
	}
}
