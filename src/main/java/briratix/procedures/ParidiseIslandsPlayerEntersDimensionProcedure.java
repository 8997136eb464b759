/*
 * Runs as a procedure on a dependency map: it reads a world, x, y and z coordinates and an entity,
 * and stops early if any of them is null. When the entity's func_226278_cu_ value lies strictly
 * between 60 and 80, the entity is moved to height 65 at the passed x and z. Around offsets from
 * the passed y, it then writes a frame of one ParidiseGatewayBlock and eight Blocks.field_150343_Z
 * blocks. Otherwise it writes seven Blocks.field_150343_Z blocks near the passed y and leaves the
 * entity where it is. Each placement first copies matching properties from the block already at
 * that position, and no state is kept between calls.
 */
package briratix.procedures;

import java.util.Collections;
import java.util.Map;

import briratix.BriraTixMod;
import briratix.block.ParidiseGatewayBlock;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.state.Property;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

/**
 * Has no fields, and all work happens in the static executeProcedure, so separate calls share
 * nothing but the world they write to.
 */
public class ParidiseIslandsPlayerEntersDimensionProcedure {

	/**
	 * Expects the keys world (an IWorld), x, y and z (Integer or Double) and entity (an Entity).
	 * Each check returns when the value is null but logs a warning only when the key is absent, so
	 * a key mapped to null stops the procedure silently. Nothing is placed or moved unless all
	 * five values are present.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				BriraTixMod.LOGGER.warn("Failed to load dependency world for procedure ParidiseIslandsPlayerEntersDimension!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				BriraTixMod.LOGGER.warn("Failed to load dependency x for procedure ParidiseIslandsPlayerEntersDimension!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				BriraTixMod.LOGGER.warn("Failed to load dependency y for procedure ParidiseIslandsPlayerEntersDimension!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				BriraTixMod.LOGGER.warn("Failed to load dependency z for procedure ParidiseIslandsPlayerEntersDimension!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BriraTixMod.LOGGER.warn("Failed to load dependency entity for procedure ParidiseIslandsPlayerEntersDimension!");
			return;
		}
		// A value of any other type makes this cast throw ClassCastException.
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer is unboxed and widened, so 5 becomes 5.0, and any other value is cast to
		// Double, so 5.5 stays 5.5, while a Float or a Long makes the cast throw.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// Both bounds are exclusive, so a value of 60.0 or 80.0 takes the else branch while 60.5
		// takes this one; the value is read once for each bound.
		if (entity.func_226278_cu_() > 60 && entity.func_226278_cu_() < 80) {
			{
				Entity _ent = entity;
				// The height is fixed at 65 whatever y holds, while x and z come from the
				// dependencies.
				_ent.func_70634_a(x, 65, z);
				// Only a ServerPlayerEntity also gets func_175089_a through field_71135_a, with
				// the same x, 65 and z and its current field_70177_z and field_70125_A, so its
				// rotation is passed through as it stands; any other entity gets only the
				// func_70634_a call.
				if (_ent instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(x, 65, z, _ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
				}
			}
			{
				// Offsets use the passed y, not the 65 the entity was moved to. BlockPos rounds
				// down, so x = -0.5 maps to column -1. With y = 0 this branch places blocks at
				// heights 70, 71, 69, 62 and a cross of four at 63.
				BlockPos _bp = new BlockPos(x, y + 70, z);
				// The gateway block's default state is the starting point, and the loop below may
				// overwrite some of its properties.
				BlockState _bs = ParidiseGatewayBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				// For each property on the state already at _bp, a property with the same
				// func_177701_a is looked up on the new block, and when one is found the old value
				// is copied onto _bs. If the block there has no properties, or none of them match,
				// _bs stays the default state.
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							// An exception here, such as one from a value the new property does
							// not accept, is swallowed, which leaves that property at its earlier
							// value while the loop goes on with the rest.
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// Writes the possibly adjusted state with flag 3; every later block in both
				// branches repeats this read, copy and write sequence and differs only in its
				// offset and its block.
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				// Directly above the gateway block, one level higher.
				BlockPos _bp = new BlockPos(x, y + 71, z);
				BlockState _bs = Blocks.field_150343_Z.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				// Directly below the gateway block, so the gateway sits between two
				// Blocks.field_150343_Z blocks.
				BlockPos _bp = new BlockPos(x, y + 69, z);
				BlockState _bs = Blocks.field_150343_Z.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				// Seven levels below the lower block, and under the centre of the cross written
				// one level up.
				BlockPos _bp = new BlockPos(x, y + 62, z);
				BlockState _bs = Blocks.field_150343_Z.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				// The four cross blocks sit one step off on x or z, and the centre at (x, y + 63,
				// z) is left as it was.
				BlockPos _bp = new BlockPos(x - 1, y + 63, z);
				BlockState _bs = Blocks.field_150343_Z.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				BlockPos _bp = new BlockPos(x + 1, y + 63, z);
				BlockState _bs = Blocks.field_150343_Z.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				BlockPos _bp = new BlockPos(x, y + 63, z + 1);
				BlockState _bs = Blocks.field_150343_Z.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				BlockPos _bp = new BlockPos(x, y + 63, z - 1);
				BlockState _bs = Blocks.field_150343_Z.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
		} else {
			{
				// Runs when the entity is at or outside the 60 to 80 range, and here the entity
				// stays where it is. With y = 64 this branch writes at heights 75, 73 and 63 in
				// the column, plus a cross of four at 64, all placed from the passed coordinates
				// alone.
				BlockPos _bp = new BlockPos(x, y + 11, z);
				BlockState _bs = Blocks.field_150343_Z.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				BlockPos _bp = new BlockPos(x, y + 9, z);
				BlockState _bs = Blocks.field_150343_Z.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				// The block right under (x, y, z), at the centre of the cross that follows at y.
				BlockPos _bp = new BlockPos(x, y - 1, z);
				BlockState _bs = Blocks.field_150343_Z.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				// As in the first branch, the cross leaves its centre (x, y, z) untouched.
				BlockPos _bp = new BlockPos(x - 1, y, z);
				BlockState _bs = Blocks.field_150343_Z.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				BlockPos _bp = new BlockPos(x + 1, y, z);
				BlockState _bs = Blocks.field_150343_Z.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				BlockPos _bp = new BlockPos(x, y, z + 1);
				BlockState _bs = Blocks.field_150343_Z.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				BlockPos _bp = new BlockPos(x, y, z - 1);
				BlockState _bs = Blocks.field_150343_Z.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
		}
	}
}
