/*
 * Tests a block position against four world conditions. When they all hold, it moves the entity
 * half a block down, plays world event 2001 with the state of the block above, and, if the state
 * at the position passes func_200132_m, replaces that block with air and then writes the saved
 * state back. Both writes follow the same steps: copy properties whose names match, save and drop
 * any tile entity, set the state with flag 3, then load the saved NBT into any new tile entity.
 */
package briratix.procedures;

import java.util.Collections;
import java.util.Map;

import briratix.BriraTixMod;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.state.Property;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class DiglinOnEntityTickUpdateProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each dependency check returns early when its value is null. It only warns when the key
		// is missing entirely, so a key that is present but holds null returns silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				BriraTixMod.LOGGER.warn("Failed to load dependency world for procedure DiglinOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				BriraTixMod.LOGGER.warn("Failed to load dependency x for procedure DiglinOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				BriraTixMod.LOGGER.warn("Failed to load dependency y for procedure DiglinOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				BriraTixMod.LOGGER.warn("Failed to load dependency z for procedure DiglinOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BriraTixMod.LOGGER.warn("Failed to load dependency entity for procedure DiglinOnEntityTickUpdate!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer is unboxed and widened to double. Any other type must be a Double, or the
		// cast throws ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// Starts as the default air state and is overwritten only inside the func_200132_m branch.
		// It holds the state that the second write restores.
		BlockState lastblock = Blocks.field_150350_a.func_176223_P();
		// All four checks must hold: func_175710_j at the position, the block below failing
		// func_175623_d, the position itself passing it, and a World whose func_72935_r() is true.
		// A plain IWorld never qualifies. BlockPos rounds down: x = 2.7 gives 2, x = -0.5 gives -1.
		if ((world.func_175710_j(new BlockPos(x, y, z)))
				&& (!world.func_175623_d(new BlockPos(x, y - 1, z)))
				&& (world.func_175623_d(new BlockPos(x, y, z))
				&& ((world instanceof World) ? ((World) world).func_72935_r() : false))) {
			// y - 0.5 turns y = 64.0 into 63.5. For a ServerPlayerEntity, the same position is
			// also passed to field_71135_a.func_175089_a, along with the entity's current
			// field_70177_z and field_70125_A and an empty set.
			entity.func_70634_a(x, (y - 0.5), z);
			if (entity instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) entity).field_71135_a.func_175089_a(x, (y - 0.5), z, entity.field_70177_z,
						entity.field_70125_A, Collections.emptySet());
			}
			// y - -1 is y + 1, so with y = 64.2 the event uses the state at block y 65, one block
			// above the checked position.
			world.func_217379_c(2001, new BlockPos(x, y, z),
					Block.func_196246_j(world.func_180495_p(new BlockPos(x, y - -1, z))));
			// lastblock has to be read before the position is overwritten with air. Otherwise the
			// restore step would have nothing to put back.
			if (world.func_180495_p(new BlockPos(x, y, z)).func_200132_m()) {
				lastblock = world.func_180495_p(new BlockPos(x, y, z));
				// swap in air, carrying over matching properties and tile entity data
				BlockPos pos = new BlockPos(x, y, z);
				BlockState blockstate = Blocks.field_150350_a.func_176223_P();
				BlockState _bs = world.func_180495_p(pos);
				// For each property of the current state, it looks up a property with the same
				// name on the target block's state container. Only when that lookup and its value
				// are non-null does it try to copy the value. Any exception is swallowed, and the
				// target keeps its previous value for that property.
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bs.func_206871_b().entrySet()) {
					Property _sp = blockstate.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_sp != null && blockstate.func_177229_b(_sp) != null)
						try {
							blockstate = blockstate.func_206870_a(_sp, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// Any tile entity is written to NBT and passed to func_145843_s before the state
				// changes. The saved data is kept in _bnbt so it outlives the old tile entity.
				TileEntity _te = world.func_175625_s(pos);
				CompoundNBT _bnbt = null;
				if (_te != null) {
					_bnbt = _te.func_189515_b(new CompoundNBT());
					_te.func_145843_s();
				}
				world.func_180501_a(pos, blockstate, 3);
				// This runs only if data was saved and a tile entity exists at pos after the
				// write. The NBT is loaded together with the state from before the write, and
				// failures are ignored.
				if (_bnbt != null && (_te = world.func_175625_s(pos)) != null) {
					try {
						_te.func_230337_a_(_bs, _bnbt);
					} catch (Exception ignored) {
					}
				}
				// put the previous block back the same way
				BlockPos pos0 = new BlockPos(x, y, z);
				// The restore starts from lastblock, and then takes on any matching properties of
				// the state now at the position. That is the state written just above.
				BlockState blockstate0 = lastblock;
				BlockState _bs0 = world.func_180495_p(pos0);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bs0.func_206871_b().entrySet()) {
					Property _sp0 = blockstate0.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_sp0 != null && blockstate0.func_177229_b(_sp0) != null)
						try {
							blockstate0 = blockstate0.func_206870_a(_sp0, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				TileEntity _te0 = world.func_175625_s(pos0);
				CompoundNBT _bnbt0 = null;
				if (_te0 != null) {
					_bnbt0 = _te0.func_189515_b(new CompoundNBT());
					_te0.func_145843_s();
				}
				world.func_180501_a(pos0, blockstate0, 3);
				if (_bnbt0 != null && (_te0 = world.func_175625_s(pos0)) != null) {
					try {
						_te0.func_230337_a_(_bs0, _bnbt0);
					} catch (Exception ignored) {
					}
				}
			}
		}
	}
}
