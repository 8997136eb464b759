/*
 * Applies a stack of Items.field_196106_bc through two BoneMealItem calls to a plus-shaped set of
 * thirteen blocks around (x, y, z), then emits two particle bursts and plays a flute note sound.
 * The positions are the centre and the blocks one to three steps away along +x, -x, +z and -z, all
 * at the same y. Each position is tried on its own, so a miss at one does not stop the rest, and
 * the particles and sound run whether or not any block responded.
 */
package briratix.procedures;

import java.util.Map;

import briratix.BriraTixMod;

import net.minecraft.item.BoneMealItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

public class ClinupUpdateTickProcedure {
	/**
	 * Needs world, x, y and z in the map, checked in that order; the first missing or null one
	 * ends the call before any world access.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// As with every check here, only an absent key logs a warning; a key present with null
		// returns silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				BriraTixMod.LOGGER.warn("Failed to load dependency world for procedure ClinupUpdateTick!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				BriraTixMod.LOGGER.warn("Failed to load dependency x for procedure ClinupUpdateTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				BriraTixMod.LOGGER.warn("Failed to load dependency y for procedure ClinupUpdateTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				BriraTixMod.LOGGER.warn("Failed to load dependency z for procedure ClinupUpdateTick!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive boxed as Integer or Double; any other type fails the cast with
		// ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Evaluation runs left to right. func_195966_a is tried first, and func_203173_b with a
		// null Direction runs only when it returns false, each on a new stack. The func_201670_d
		// test comes after both, so it only decides whether func_217379_c is called with 2005 at
		// that position.
		if ((world instanceof World && (BoneMealItem.func_195966_a(new ItemStack(Items.field_196106_bc), (World) world, new BlockPos((int) x, (int) y, (int) z)) || BoneMealItem
				.func_203173_b(new ItemStack(Items.field_196106_bc), (World) world, new BlockPos((int) x, (int) y, (int) z), (Direction) null)))
				&& !world.func_201670_d()) {
			((World) world).func_217379_c(2005, new BlockPos((int) x, (int) y, (int) z), 0);
		}
		// The offset is added to the double before the int cast, which truncates toward zero: with
		// x = 2.7 this is (int) 3.7 = 3, and with x = -2.5 it is (int) -1.5 = -1 against a centre
		// of (int) -2.5 = -2.
		if ((world instanceof World && (BoneMealItem.func_195966_a(new ItemStack(Items.field_196106_bc), (World) world, new BlockPos((int) (x + 1), (int) y, (int) z)) || BoneMealItem
				.func_203173_b(new ItemStack(Items.field_196106_bc), (World) world, new BlockPos((int) (x + 1), (int) y, (int) z), (Direction) null))) && !world.func_201670_d()) {
			((World) world).func_217379_c(2005, new BlockPos((int) (x + 1), (int) y, (int) z), 0);
		}
		if ((world instanceof World && (BoneMealItem.func_195966_a(new ItemStack(Items.field_196106_bc), (World) world, new BlockPos((int) (x + 2), (int) y, (int) z)) || BoneMealItem
				.func_203173_b(new ItemStack(Items.field_196106_bc), (World) world, new BlockPos((int) (x + 2), (int) y, (int) z), (Direction) null))) && !world.func_201670_d()) {
			((World) world).func_217379_c(2005, new BlockPos((int) (x + 2), (int) y, (int) z), 0);
		}
		if ((world instanceof World && (BoneMealItem.func_195966_a(new ItemStack(Items.field_196106_bc), (World) world, new BlockPos((int) (x + 3), (int) y, (int) z)) || BoneMealItem
				.func_203173_b(new ItemStack(Items.field_196106_bc), (World) world, new BlockPos((int) (x + 3), (int) y, (int) z), (Direction) null))) && !world.func_201670_d()) {
			((World) world).func_217379_c(2005, new BlockPos((int) (x + 3), (int) y, (int) z), 0);
		}
		// The z arm mirrors the x arm, changing only the third coordinate while x and y stay at
		// the centre.
		if ((world instanceof World && (BoneMealItem.func_195966_a(new ItemStack(Items.field_196106_bc), (World) world, new BlockPos((int) x, (int) y, (int) (z + 1))) || BoneMealItem
				.func_203173_b(new ItemStack(Items.field_196106_bc), (World) world, new BlockPos((int) x, (int) y, (int) (z + 1)), (Direction) null))) && !world.func_201670_d()) {
			((World) world).func_217379_c(2005, new BlockPos((int) x, (int) y, (int) (z + 1)), 0);
		}
		if ((world instanceof World && (BoneMealItem.func_195966_a(new ItemStack(Items.field_196106_bc), (World) world, new BlockPos((int) x, (int) y, (int) (z + 2))) || BoneMealItem
				.func_203173_b(new ItemStack(Items.field_196106_bc), (World) world, new BlockPos((int) x, (int) y, (int) (z + 2)), (Direction) null))) && !world.func_201670_d()) {
			((World) world).func_217379_c(2005, new BlockPos((int) x, (int) y, (int) (z + 2)), 0);
		}
		if ((world instanceof World && (BoneMealItem.func_195966_a(new ItemStack(Items.field_196106_bc), (World) world, new BlockPos((int) x, (int) y, (int) (z + 3))) || BoneMealItem
				.func_203173_b(new ItemStack(Items.field_196106_bc), (World) world, new BlockPos((int) x, (int) y, (int) (z + 3)), (Direction) null))) && !world.func_201670_d()) {
			((World) world).func_217379_c(2005, new BlockPos((int) x, (int) y, (int) (z + 3)), 0);
		}
		// Negative steps are written as x + -n, and the same truncation applies, so these three
		// positions cover the -x side.
		if ((world instanceof World && (BoneMealItem.func_195966_a(new ItemStack(Items.field_196106_bc), (World) world, new BlockPos((int) (x + -1), (int) y, (int) z)) || BoneMealItem
				.func_203173_b(new ItemStack(Items.field_196106_bc), (World) world, new BlockPos((int) (x + -1), (int) y, (int) z), (Direction) null))) && !world.func_201670_d()) {
			((World) world).func_217379_c(2005, new BlockPos((int) (x + -1), (int) y, (int) z), 0);
		}
		if ((world instanceof World && (BoneMealItem.func_195966_a(new ItemStack(Items.field_196106_bc), (World) world, new BlockPos((int) (x + -2), (int) y, (int) z)) || BoneMealItem
				.func_203173_b(new ItemStack(Items.field_196106_bc), (World) world, new BlockPos((int) (x + -2), (int) y, (int) z), (Direction) null))) && !world.func_201670_d()) {
			((World) world).func_217379_c(2005, new BlockPos((int) (x + -2), (int) y, (int) z), 0);
		}
		if ((world instanceof World && (BoneMealItem.func_195966_a(new ItemStack(Items.field_196106_bc), (World) world, new BlockPos((int) (x + -3), (int) y, (int) z)) || BoneMealItem
				.func_203173_b(new ItemStack(Items.field_196106_bc), (World) world, new BlockPos((int) (x + -3), (int) y, (int) z), (Direction) null))) && !world.func_201670_d()) {
			((World) world).func_217379_c(2005, new BlockPos((int) (x + -3), (int) y, (int) z), 0);
		}
		if ((world instanceof World && (BoneMealItem.func_195966_a(new ItemStack(Items.field_196106_bc), (World) world, new BlockPos((int) x, (int) y, (int) (z + -1))) || BoneMealItem
				.func_203173_b(new ItemStack(Items.field_196106_bc), (World) world, new BlockPos((int) x, (int) y, (int) (z + -1)), (Direction) null))) && !world.func_201670_d()) {
			((World) world).func_217379_c(2005, new BlockPos((int) x, (int) y, (int) (z + -1)), 0);
		}
		if ((world instanceof World && (BoneMealItem.func_195966_a(new ItemStack(Items.field_196106_bc), (World) world, new BlockPos((int) x, (int) y, (int) (z + -2))) || BoneMealItem
				.func_203173_b(new ItemStack(Items.field_196106_bc), (World) world, new BlockPos((int) x, (int) y, (int) (z + -2)), (Direction) null))) && !world.func_201670_d()) {
			((World) world).func_217379_c(2005, new BlockPos((int) x, (int) y, (int) (z + -2)), 0);
		}
		if ((world instanceof World && (BoneMealItem.func_195966_a(new ItemStack(Items.field_196106_bc), (World) world, new BlockPos((int) x, (int) y, (int) (z + -3))) || BoneMealItem
				.func_203173_b(new ItemStack(Items.field_196106_bc), (World) world, new BlockPos((int) x, (int) y, (int) (z + -3)), (Direction) null))) && !world.func_201670_d()) {
			((World) world).func_217379_c(2005, new BlockPos((int) x, (int) y, (int) (z + -3)), 0);
		}
		// The particle calls run only on a ServerWorld and use the raw doubles x, y, z rather than
		// the truncated block position; the two calls differ in particle type and in the first int
		// argument, 3 then 2.
		if (world instanceof ServerWorld) {
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197597_H, x, y, z, 3, 3, 3, 3, 1);
		}
		if (world instanceof ServerWorld) {
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197632_y, x, y, z, 2, 3, 3, 3, 1);
		}
		// The sound is looked up in ForgeRegistries.SOUND_EVENTS by name in each branch. When
		// world is a World and func_201670_d is false, func_184133_a plays it at the truncated
		// block position with a null first argument; otherwise func_184134_a is called at the raw
		// doubles with a final false.
		if (world instanceof World && !world.func_201670_d()) {
			((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")), SoundCategory.NEUTRAL,
					1, 1);
		} else {
			((World) world).func_184134_a(x, y, z,
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.flute")), SoundCategory.NEUTRAL,
					1, 1, false);
		}
	}
}
