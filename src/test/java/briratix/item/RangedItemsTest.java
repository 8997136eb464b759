/*
 * Checks the two ranged items: releasing each must fire its arrow with set motion, damage,
 * knockback and flags, and must draw that arrow as an item. release drives a right-click, one tick
 * and a release on the player from StandInWorld. It requires exactly 1 damage on the held stack
 * and returns the first arrow entity in the world. drawnAs renders that arrow and reads the first
 * item the buffer recorded.
 */
package briratix.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.matrix.MatrixStack;

import briratix.StandInWorld;
import briratix.block.FloweringsaulqaiBlock;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.world.server.ServerWorld;

/** The ranged item, released, fires its projectile, drawn as an item. */
class RangedItemsTest {
	private final StandInWorld standIn = new StandInWorld();
	private final ServerWorld world = standIn.world;
	private final ServerPlayerEntity player = standIn.player;

	private Item drawnAs(AbstractArrowEntity projectile) {
		IRenderTypeBuffer.Impl buffer = new IRenderTypeBuffer.Impl();
		Minecraft.func_71410_x().func_175598_ae().func_229084_a_(projectile, 0, 0, 0, 0, 0, new MatrixStack(), buffer, 0);
		// Only the first recorded item is read. If the renderer draws no item, this throws.
		return buffer.getItems().get(0).func_77973_b();
	}

	private AbstractArrowEntity release(ItemStack held) {
		player.func_184611_a(Hand.MAIN_HAND, held);
		player.field_71134_c.func_187250_a(player, world, held, Hand.MAIN_HAND);
		player.func_70071_h_();
		player.func_184602_cy();
		// Every release must cost the held stack exactly 1 damage.
		assertEquals(1, held.func_77952_i());
		// The first arrow in the world is taken. This works because each test builds a new world
		// and fires once.
		return (AbstractArrowEntity) world.getEntities().stream().filter(e -> e instanceof AbstractArrowEntity).findFirst().get();
	}

	@Test
	void xorArrowFiresAlongTheLookAtSpeedTwoWithDamageFiveKnockbackFiveCritical() {
		// With this yaw the look runs along x, so the whole speed of 2 appears in the x velocity.
		player.field_70177_z = -90;
		AbstractArrowEntity arrow = release(new ItemStack(XorArrowItem.block));
		assertSame(XorArrowItem.arrow, arrow.func_200600_R());
		assertEquals(2, arrow.func_213322_ci().field_72450_a, 1e-6);
		assertEquals(5, arrow.func_70242_d());
		assertEquals(5, arrow.getKnockback());
		assertTrue(arrow.func_70241_g());
		assertSame(AbstractArrowEntity.PickupStatus.DISALLOWED, arrow.field_70251_a);
		assertSame(XorArrowItem.block, drawnAs(arrow));
	}

	@Test
	void lurkSpikesFireWithoutSpeedDamageOrSoundDrawnAsFloweringSaulqai() {
		AbstractArrowEntity spikes = release(new ItemStack(LurkSpikesItem.block));
		assertSame(LurkSpikesItem.arrow, spikes.func_200600_R());
		// The whole velocity has zero length, which covers every axis at once.
		assertEquals(0, spikes.func_213322_ci().func_72433_c(), 1e-9);
		assertEquals(0, spikes.func_70242_d());
		assertEquals(0, spikes.getKnockback());
		// The spikes must also fire silent.
		assertTrue(spikes.func_174814_R());
		// The spikes are drawn as the FloweringsaulqaiBlock item, not as an item of their own.
		assertSame(FloweringsaulqaiBlock.block.func_199767_j(), drawnAs(spikes));
	}
}
