/*
 * Deals two separate hits of 1 damage from DamageSource.field_76369_e to the entity in the
 * dependency map each time it is called.
 */
package briratix.procedures;

import java.util.Map;

import briratix.BriraTixMod;

import net.minecraft.block.Blocks;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;

public class Lil32OnEntityTickUpdateProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BriraTixMod.LOGGER.warn("Failed to load dependency entity for procedure Lil32OnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The test reads only a static block constant, never the entity or its position, so every
		// call applies both hits or neither.
		if (Blocks.field_150355_j instanceof FlowingFluidBlock)
			entity.func_70097_a(DamageSource.field_76369_e, 1);
		if (Blocks.field_150355_j instanceof FlowingFluidBlock)
			entity.func_70097_a(DamageSource.field_76369_e, 1);
	}
}
