/*
 * Looks for glow shroomians in a cube around a point and replaces each with a dark fungian at the
 * same spot. All four dependencies must be present and non-null; the first null ends the call, and
 * it is logged only if its key is absent.
 */
package briratix.procedures;

import java.util.Map;

import briratix.BriraTixMod;
import briratix.entity.DarkFungianEntity;
import briratix.entity.GlowShroomianEntity;

import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

// Inferred from its callers (hurt dark fungian, dark parasite) and their prey: glow shroomians within 4 blocks turn dark fungian.
public class DarkFungianEntityIsHurtProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				BriraTixMod.LOGGER.warn("Failed to load dependency world for procedure DarkFungianEntityIsHurt!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				BriraTixMod.LOGGER.warn("Failed to load dependency x for procedure DarkFungianEntityIsHurt!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				BriraTixMod.LOGGER.warn("Failed to load dependency y for procedure DarkFungianEntityIsHurt!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				BriraTixMod.LOGGER.warn("Failed to load dependency z for procedure DarkFungianEntityIsHurt!");
			return;
		}
		// This is cast to World rather than IWorld because the entity search below needs it.
		World world = (World) dependencies.get("world");
		// Integer coordinates are widened; any type other than Integer or Double fails the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The box reaches 4 blocks each way: from x 100 it covers 96 to 104. An empty result
		// replaces nothing.
		for (GlowShroomianEntity.CustomEntity shroomian : world.func_217357_a(GlowShroomianEntity.CustomEntity.class,
				new AxisAlignedBB(x - 4, y - 4, z - 4, x + 4, y + 4, z + 4))) {
			// The search returns its own list, so removing entities during the loop does not
			// disturb iteration. The position read on the next line is still the removed entity's
			// old one, since removal only marks the entity.
			shroomian.func_70106_y();
			MobSpawning.spawn(world, DarkFungianEntity.entity, shroomian.func_226277_ct_(), shroomian.func_226278_cu_(), shroomian.func_226281_cx_());
		}
	}
}
