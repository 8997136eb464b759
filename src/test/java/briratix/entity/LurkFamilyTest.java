/*
 * Drives the lurk, the lurked and the lurklings through a StandInWorld. The lurk is hatched from
 * its spawn egg so that it comes with a lurkling rider; the others are spawned directly. Each test
 * ticks entities, counts the world's crunk drop particles and entities by class, and applies built
 * damage sources to check what is refused and what each hurt or death turns into.
 */
package briratix.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import briratix.StandInWorld;
import briratix.item.XorArrowItem;
import briratix.particle.CrunkDropParticle;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

/** The lurk, the lurked and the lurklings, driven through the stand-in. */
class LurkFamilyTest {
	private static long crunkDrops(World world) {
		// Compares by identity with CrunkDropParticle.particle, so only that particle is counted.
		return world.getParticles().stream().filter(p -> p == CrunkDropParticle.particle).count();
	}

	@Test
	void lurkComesRidden_dripsAndBreedsAsItTicks_shrugsOffArrows_leavesALurkedPerKill() {
		StandInWorld w = new StandInWorld();
		BlockPos ground = new BlockPos(0, 63, 0);
		w.world.func_175656_a(ground, Blocks.field_150348_b.func_176223_P());
		// Using the egg rather than Mobs.spawn is what brings the rider. The lurk is then found by
		// class and its first passenger is taken as that rider.
		w.use(ground, Direction.UP, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("moron_mobs:lurk_spawn_egg"))));
		LurkEntity.CustomEntity lurk = (LurkEntity.CustomEntity) w.world.getEntities().stream().filter(LurkEntity.CustomEntity.class::isInstance)
				.findFirst().get();
		LurklingEntity.CustomEntity rider = (LurklingEntity.CustomEntity) lurk.func_184188_bt().get(0);

		// 600 ticks giving 2400 drops averages four per tick. A count of 2 lurklings means one was
		// let out during the run besides the rider.
		for (int i = 0; i < 600; i++)
			lurk.func_70071_h_();
		assertEquals(2400, crunkDrops(w.world));
		assertEquals(2, Mobs.count(w.world, LurklingEntity.CustomEntity.class), "the rider and one let out at tick 600");
		ParticleManager particles = Minecraft.func_71410_x().field_71452_i;
		// The first recorded drop is added to the client particle manager and ticked 21 times. It
		// must no longer be alive, so it lasts no more than 20 ticks.
		Particle shown = particles.func_199280_a(w.world.getParticles().get(0), 0, 64, 0, 0, 0, 0);
		for (int i = 0; i <= 20; i++)
			particles.func_78868_a();
		assertFalse(shown.func_187113_k(), "a drop shown on the client lives a second");

		AbstractArrowEntity arrow = new XorArrowItem.ArrowCustomEntity(XorArrowItem.arrow, w.world);
		// The arrow hit returns false and leaves 500 health, while a plain swing takes exactly one
		// point, to 499.
		assertFalse(lurk.func_70097_a(DamageSource.func_76353_a(arrow, w.player), 10));
		assertEquals(500, lurk.func_110143_aJ());
		w.player.func_71059_n(lurk);
		assertEquals(499, lurk.func_110143_aJ());

		// Mob damage credited to the lurk kills the rider and must leave exactly one lurked.
		rider.func_70097_a(DamageSource.func_76358_a(lurk), 100);
		assertEquals(1, Mobs.count(w.world, LurkedEntity.CustomEntity.class));
	}

	@Test
	void lurkedHoversDripping_feelsNoFall_isHurtByTouch_andReleasesACrazedLurklingWhenItDies() {
		StandInWorld w = new StandInWorld();
		LurkedEntity.CustomEntity lurked = Mobs.spawn(w.world, LurkedEntity.entity, 0, 64, 0);
		// One tick must turn off gravity and add exactly one drop.
		lurked.func_70071_h_();
		assertTrue(lurked.func_189652_ae());
		assertEquals(1, crunkDrops(w.world));
		// Both the fall and the environmental source return false.
		assertFalse(lurked.func_225503_b_(30, 1));
		assertFalse(lurked.func_70097_a(DamageSource.field_76367_g, 5));

		// The player is put at the lurked's position and ticked 64 times. On every tick the
		// lurked's vertical motion must be exactly 0 or 1. The contact leaves it at 9 health.
		w.player.func_70107_b(0, 64, 0);
		for (int i = 0; i < 64; i++) {
			w.player.func_70071_h_();
			double up = lurked.func_213322_ci().field_72448_b;
			assertTrue(up == 0 || up == 1, "pushed up by " + up);
		}
		assertEquals(9, lurked.func_110143_aJ());

		// 20 player damage kills the lurked, and one crazed lurkling must appear.
		lurked.func_70097_a(DamageSource.func_76365_a(w.player), 20);
		assertEquals(1, Mobs.count(w.world, CrazedLurklingEntity.CustomEntity.class));
	}

	@Test
	void lurklingScratchesWhoTouchesIt_andTurnsCrazedWhenHurtToHalf() {
		StandInWorld w = new StandInWorld();
		LurklingEntity.CustomEntity lurkling = Mobs.spawn(w.world, LurklingEntity.entity, 0, 64, 0);
		w.player.func_70107_b(0, 64, 0);
		// One player tick overlapping the lurkling costs the player one point, 20 to 19.
		w.player.func_70071_h_();
		assertEquals(19, w.player.func_110143_aJ());

		// 16 damage keeps it a lurkling. One more point, 17 in all, removes it and adds a crazed
		// lurkling, so the switch falls between those totals.
		lurkling.func_70097_a(DamageSource.func_76365_a(w.player), 16);
		assertEquals(1, Mobs.count(w.world, LurklingEntity.CustomEntity.class));
		lurkling.func_70097_a(DamageSource.func_76365_a(w.player), 1);
		assertEquals(0, Mobs.count(w.world, LurklingEntity.CustomEntity.class));
		assertEquals(1, Mobs.count(w.world, CrazedLurklingEntity.CustomEntity.class));
	}

	@Test
	void crazedLurklingDripsAndTurnsTheLurklingsItKillsCrazed() {
		StandInWorld w = new StandInWorld();
		CrazedLurklingEntity.CustomEntity crazed = Mobs.spawn(w.world, CrazedLurklingEntity.entity, 0, 64, 0);
		LurklingEntity.CustomEntity victim = Mobs.spawn(w.world, LurklingEntity.entity, 1, 64, 0);
		crazed.func_70071_h_();
		// One tick gives four drops, and fall damage is refused.
		assertEquals(4, crunkDrops(w.world));
		assertFalse(crazed.func_70097_a(DamageSource.field_76379_h, 5));

		// Killing the lurkling with damage credited to the crazed one removes the last lurkling
		// and makes a second crazed lurkling.
		victim.func_70097_a(DamageSource.func_76358_a(crazed), 100);
		assertEquals(0, Mobs.count(w.world, LurklingEntity.CustomEntity.class));
		assertEquals(2, Mobs.count(w.world, CrazedLurklingEntity.CustomEntity.class));
	}
}
