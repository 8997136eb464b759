/*
 * Checks the cursed sword's per-tick effects and its use on a block, and the wings' effect and
 * rendered model, all on the world from StandInWorld. The sword test walks a single player through
 * states in order: the sword unselected, then selected at full health, then selected at half
 * health, then used on a block. Each step depends on the health and selection the previous step
 * left. The wings test renders each wings item's armour model into a buffer and counts the
 * vertices.
 */
package briratix.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.matrix.MatrixStack;

import briratix.StandInWorld;
import briratix.potion.SwordsCursePotionEffect;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

/** The cursed sword held and used on a block; the wings worn and drawn. */
class HeldAndWornTest {
	private final StandInWorld standIn = new StandInWorld();
	private final ServerWorld world = standIn.world;
	private final ServerPlayerEntity player = standIn.player;

	@Test
	void cursedSwordHurtsAboveHalfHealthCursesBelowAndStrikesTheBlockItIsUsedOn() {
		// The sword goes into slot 1 while that slot is not selected, so the first tick must leave
		// health at 20.
		player.field_71071_by.field_70462_a.set(1, new ItemStack(CursedSwordItem.block));
		player.func_70071_h_();
		assertEquals(20, player.func_110143_aJ());
		// After selecting slot 1, one tick at full health costs exactly 1 point and gives no
		// curse.
		player.field_71071_by.field_70461_c = 1;
		player.func_70071_h_();
		assertEquals(19, player.func_110143_aJ());
		assertFalse(player.func_70644_a(SwordsCursePotionEffect.potion));
		// At 10 of 20, the sword no longer does damage. One tick gives the curse at amplifier 1
		// instead.
		player.func_70606_j(10);
		player.func_70071_h_();
		assertEquals(10, player.func_110143_aJ());
		assertEquals(1, player.func_70660_b(SwordsCursePotionEffect.potion).func_76458_c());
		BlockPos pos = new BlockPos(3, 60, 4);
		standIn.use(pos, Direction.UP, player.func_184614_ca());
		// The strike must land as a LightningBoltEntity on the block above the one used on.
		assertTrue(world.getEntities().stream().anyMatch(e -> e instanceof LightningBoltEntity && e.func_233580_cy_().equals(pos.func_177984_a())));
	}

	@Test
	void wingsWornMakeTheWearerFallSlowlyAndDrawAsWings() {
		for (Item wings : new Item[] { CyberWingsItem.body, WingsItem.body }) {
			// Each wings item gets a fresh player, so the effect checked below cannot be left over
			// from the previous item.
			ServerPlayerEntity player = new ServerPlayerEntity(world);
			player.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(wings));
			player.func_70071_h_();
			assertTrue(player.func_70644_a(Effects.field_204839_B));
			BipedModel<?> model = wings.getArmorModel(player, player.func_184582_a(EquipmentSlotType.CHEST), EquipmentSlotType.CHEST, new BipedModel<>(1));
			IRenderTypeBuffer.Impl buffer = new IRenderTypeBuffer.Impl();
			String texture = wings.getArmorTexture(player.func_184582_a(EquipmentSlotType.CHEST), player, EquipmentSlotType.CHEST, null);
			// The model the item returns is drawn with the texture the item names, so the vertex
			// count below covers exactly that model.
			model.func_225598_a_(new MatrixStack(), buffer.getBuffer(model.func_228282_a_(new ResourceLocation(texture))), 0, 0, 1, 1, 1, 1);
			// The 16 wing boxes in place of the body, empty arms, then head, hat and legs: 24 vertices a box.
			assertEquals((16 + 4) * 24, buffer.getVertices().values().iterator().next().size(), wings.toString());
		}
	}
}
