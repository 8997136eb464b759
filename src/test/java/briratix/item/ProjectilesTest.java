/*
 * Checks every projectile item by firing it through the player from StandInWorld. The world comes
 * from a MinecraftServer, so server.tick moves shots forward until they hit. The items table pairs
 * each item with the entity type it must spawn, and both the firing test and the rendering test
 * walk it. The fire helper relies on the shot being the newest entity in the world. The hit tests
 * therefore fire only after positioning the shooter, and they tick enough between shots for each
 * one to resolve.
 */
package briratix.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.matrix.MatrixStack;

import briratix.StandInWorld;
import briratix.block.IcicleBlock;
import briratix.entity.GlowShroomianEntity;
import briratix.entity.Mobs;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** The projectiles: each item fires its projectile, whose hooks run on a hit and which renders. */
class ProjectilesTest {
	private final MinecraftServer server = new MinecraftServer();
	/**
	 * Taking the world from the server, rather than building a separate one, is what lets
	 * server.tick advance the shots fired here.
	 */
	private final StandInWorld standIn = new StandInWorld(server.func_71218_a(World.field_234918_g_));

	/**
	 * Each row pairs an item with the entity type its shot must have. A new projectile item needs
	 * a row here to be covered by both the firing test and the rendering test.
	 */
	private static Object[][] items() {
		return new Object[][] { { CrunlHuskBeamItem.block, CrunlHuskBeamItem.arrow }, { DeciverSkullProjItem.block, DeciverSkullProjItem.arrow },
				{ FireWizzardWandItem.block, FireWizzardWandItem.arrow }, { FlashPowderItem.block, FlashPowderItem.arrow },
				{ FlashPowderOpenItem.block, FlashPowderOpenItem.arrow }, { GrapplingHookItem.block, GrapplingHookItem.arrow },
				{ GuiderSkullHealItem.block, GuiderSkullHealItem.arrow }, { IceWandItem.block, IceWandItem.arrow }, { IceballItem.block, IceballItem.arrow },
				{ IllagerMageWandItem.block, IllagerMageWandItem.arrow }, { LaserItem.block, LaserItem.arrow },
				{ LegendaryBowItem.block, LegendaryBowItem.arrow }, { LurkBallItem.block, LurkBallItem.arrow },
				{ StoneGoblinHornItem.block, StoneGoblinHornItem.arrow }, { SwarmingGlineItem.block, SwarmingGlineItem.arrow },
				{ SwordBeamItem.block, SwordBeamItem.arrow }, { WandOfTeleportationItem.block, WandOfTeleportationItem.arrow } };
	}

	/** The player right-clicks with the item, holds it a tick and lets go. */
	private AbstractArrowEntity fire(Item item) {
		ItemStack held = new ItemStack(item);
		standIn.player.func_184611_a(Hand.MAIN_HAND, held);
		standIn.player.field_71134_c.func_187250_a(standIn.player, standIn.world, held, Hand.MAIN_HAND);
		standIn.player.func_70071_h_();
		standIn.player.func_184602_cy();
		List<Entity> entities = standIn.world.getEntities();
		// This assumes the shot was the last entity added. The cast fails if the item spawned
		// nothing or added something after the shot.
		return (AbstractArrowEntity) entities.get(entities.size() - 1);
	}

	@Test
	void eachItemFiresItsProjectile() {
		for (Object[] item : items()) {
			AbstractArrowEntity shot = fire((Item) item[0]);
			// The type must match the table row, and the owner must be the player who fired.
			assertSame(item[1], shot.func_200600_R());
			assertSame(standIn.player, shot.func_234616_v_());
		}
	}

	@Test
	void iceWandShotOnABlockLeavesAnIcicleTenAboveAtTheEndOfThatTick() {
		BlockPos ground = new BlockPos(0, 60, 0);
		standIn.world.func_175656_a(ground, Blocks.field_150348_b.func_176223_P());
		// The shooter stands four blocks above the stone at y 60, so the shot reaches the ground
		// within a few ticks.
		standIn.player.func_70012_b(0.5, 64, 0.5, 0, 90);
		AbstractArrowEntity shot = fire(IceWandItem.block);
		// On every tick while the shot is still alive, the icicle ten above must not yet exist.
		// After the loop it must exist. Together these pin its placement to the tick on which the
		// shot ends.
		while (shot.func_70089_S()) {
			assertNotSame(IcicleBlock.block, standIn.world.func_180495_p(ground.func_177981_b(10)).func_177230_c());
			server.tick();
		}
		assertSame(IcicleBlock.block, standIn.world.func_180495_p(ground.func_177981_b(10)).func_177230_c());
	}

	@Test
	void laserPoisonsThePlayerItHitsAndTheLegendaryArrowBurnsHarmsAndSlows() {
		// The target stands two blocks along z from the shooter.
		ServerPlayerEntity target = new ServerPlayerEntity(standIn.world);
		target.func_70107_b(0.5, 64, 2.5);
		standIn.world.func_217376_c(target);
		standIn.player.func_70012_b(0.5, 64, 0.5, 0, 0);
		// The laser's poison is not certain. The loop fires up to 64 shots, with 11 ticks after
		// each so it resolves before the next, and stops once poison appears.
		for (int shot = 0; shot < 64 && !target.func_70644_a(Effects.field_76436_u); shot++) {
			fire(LaserItem.block);
			for (int i = 0; i < 11; i++)
				server.tick();
		}
		assertTrue(target.func_70644_a(Effects.field_76436_u));
		// The target must not be burning after the laser, so the burning checked after the
		// legendary arrow comes only from that arrow.
		assertFalse(target.func_70027_ad());
		fire(LegendaryBowItem.block);
		server.tick();
		assertTrue(target.func_70027_ad());
		assertTrue(target.func_70644_a(Effects.field_76433_i));
		assertTrue(target.func_70644_a(Effects.field_76421_d));
	}

	@Test
	void flashPowderBlindsAndTheHealingSkullHealsTheMobItHits() {
		LivingEntity mob = Mobs.spawn(standIn.world, GlowShroomianEntity.entity, 0.5, 65, 2.5);
		mob.func_70606_j(10);
		standIn.player.func_70012_b(0.5, 64, 0.5, 0, 0);
		fire(FlashPowderItem.block);
		server.tick();
		assertTrue(mob.func_70644_a(Effects.field_76440_q));
		// Ten extra ticks clear the flash powder shot before the skull is fired. Otherwise the
		// fire helper could still pick up an older entity.
		for (int i = 0; i < 10; i++)
			server.tick();
		fire(GuiderSkullHealItem.block);
		server.tick();
		// Health was set to 10, so 14 means the skull healed 4.
		assertEquals(14, mob.func_110143_aJ());
	}

	private static IRenderTypeBuffer.Impl render(Entity entity) {
		IRenderTypeBuffer.Impl buffer = new IRenderTypeBuffer.Impl();
		Minecraft.func_71410_x().func_175598_ae().func_229084_a_(entity, 0, 0, 0, 0, 0, new MatrixStack(), buffer, 0);
		return buffer;
	}

	private static List<Float> vertices(Entity entity) {
		List<Float> all = new ArrayList<>();
		// Every float of every vertex, across all render types, goes into one flat list. Two poses
		// can then be compared with a single equals.
		render(entity).getVertices().values().forEach(list -> list.forEach(v -> {
			for (float f : v)
				all.add(f);
		}));
		return all;
	}

	@Test
	void spriteProjectilesDrawTheirItemAndModelOnesTurnWithYawAndPitch() {
		for (Object[] item : items()) {
			Entity projectile = ((EntityType<?>) item[1]).func_200721_a(standIn.world);
			// Sprite-drawn projectiles must draw the item that fires them. All others go on to the
			// pose checks, which require their vertices to change when yaw and then pitch change.
			if (Minecraft.func_71410_x().func_175598_ae().func_78713_a(projectile) instanceof SpriteRenderer) {
				assertSame(item[0], render(projectile).getItems().get(0).func_77973_b());
				continue;
			}
			List<Float> still = vertices(projectile);
			// Both the current and previous yaw are set, so the pose does not depend on which of
			// the two the renderer reads.
			projectile.field_70177_z = projectile.field_70126_B = 90;
			List<Float> yawed = vertices(projectile);
			// The pitch is changed only after the yawed vertices have been captured. The second
			// comparison therefore isolates the effect of pitch alone.
			projectile.field_70125_A = projectile.field_70127_C = 45;
			assertNotEquals(still, yawed, item[0] + " turns with yaw");
			assertNotEquals(yawed, vertices(projectile), item[0] + " turns with pitch");
		}
	}
}
