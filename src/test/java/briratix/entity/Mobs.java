/*
 * Creates an entity from its type, places it with zero yaw and pitch, adds it to the world and
 * returns it cast to whatever type the caller assigns. count tallies world entities that are
 * instances of a class, subclasses included.
 */
package briratix.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/** Puts mobs into a stand-in world, as a summon does, and counts them. */
public class Mobs {
	@SuppressWarnings("unchecked")
	public static <T extends Entity> T spawn(World world, EntityType<?> type, double x, double y, double z) {
		Entity entity = type.func_200721_a(world);
		entity.func_70012_b(x, y, z, 0, 0);
		world.func_217376_c(entity);
		return (T) entity;
	}

	public static long count(World world, Class<?> type) {
		return world.getEntities().stream().filter(type::isInstance).count();
	}
}
