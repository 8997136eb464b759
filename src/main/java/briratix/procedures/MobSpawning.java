/*
 * Creates an entity of the given type and places it at x, y, z with a random yaw between 0 and 360
 * and a level pitch. A mob then gets its initial-spawn setup, with the summoned reason and the
 * difficulty at its position, before the entity is added to the world. On any world that is not a
 * ServerWorld nothing is created and null is returned, so callers must check for it.
 */
package briratix.procedures;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;

/**
 * The spawn step the lurk and dark fungian procedures share: a mob of the type, set up as a summoned
 * mob, at the position; only on the server.
 */
class MobSpawning {
	static Entity spawn(IWorld world, EntityType<?> type, double x, double y, double z) {
		if (!(world instanceof ServerWorld))
			return null;
		Entity entityToSpawn = type.func_200721_a((ServerWorld) world);
		entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
		if (entityToSpawn instanceof MobEntity)
			((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, ((ServerWorld) world).func_175649_E(entityToSpawn.func_233580_cy_()),
					SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
		world.func_217376_c(entityToSpawn);
		return entityToSpawn;
	}
}
