/*
 * On a right-click in the air, a living user gains strength at amplifier 1, which is level II, and
 * the held stack takes one point of wear. When that wear breaks the stack, it loses one item and
 * its damage returns to zero. The procedure needs entity and itemstack.
 */
package briratix.procedures;

import java.util.Map;
import java.util.Random;

import briratix.BriraTixMod;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

public class RainbineSwordRightClickedInAirProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BriraTixMod.LOGGER.warn("Failed to load dependency entity for procedure RainbineSwordRightClickedInAir!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				BriraTixMod.LOGGER.warn("Failed to load dependency itemstack for procedure RainbineSwordRightClickedInAir!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Inferred from its name and its caller (the sword's right-click, given the user and the
		// stack): the sword spends one use to give its user strength for 5 seconds.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, 100, 1, false, true));
		// The damage call gets a fresh Random and no player, and returns true once the stack's
		// damage passes its maximum. Shrinking by one then empties a single-item stack, or leaves
		// the rest of a larger stack with its damage reset to 0.
		if (itemstack.func_96631_a(1, new Random(), null)) {
			itemstack.func_190918_g(1);
			itemstack.func_196085_b(0);
		}
	}
}
