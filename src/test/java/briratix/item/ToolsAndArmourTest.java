/*
 * Checks the tiered tools and armour: what they drop when mining, the damage they deal, the wear
 * they take, what repairs them and how they draw. player creates and adds a fresh player holding
 * an item. mine places a block at one spot and mines it through standIn. hit strikes a fresh
 * full-health target and returns the damage taken. drawArmour runs the armour layer over a player,
 * and tests count or inspect the render types it fills.
 */
package briratix.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.matrix.MatrixStack;

import briratix.block.IrrapLogBlock;
import briratix.block.PlatinumOreBlock;

import briratix.StandInWorld;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.TieredItem;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ToolType;

/** Tools mine, hit and wear by their tiers; armour mends and draws. */
class ToolsAndArmourTest {
	private final StandInWorld standIn = new StandInWorld();
	private final ServerWorld world = standIn.world;

	/**
	 * A null held item is allowed here. The hit targets and the cloak wearer are created this way.
	 */
	private ServerPlayerEntity player(Item held) {
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		world.func_217376_c(player);
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(held));
		return player;
	}

	/** Mines a block of the kind with the tool; returns what dropped. */
	private Item mine(Item tool, Block block) {
		BlockPos pos = new BlockPos(0, 60, 0);
		world.func_175656_a(pos, block.func_176223_P());
		// Only the first drop is returned, and nothing checks for more.
		return standIn.mine(pos, new ItemStack(tool)).get(0).func_77973_b();
	}

	/** Hits a fresh player with the held item; returns the damage dealt. */
	private float hit(ServerPlayerEntity player) {
		ServerPlayerEntity target = player(null);
		player.func_71059_n(target);
		// The target is created at full health, so the maximum minus the current health is exactly
		// the damage from this one hit.
		return target.func_110138_aP() - target.func_110143_aJ();
	}

	/** Draws the player's worn armour as the armour layer does, loading each texture the pieces name. */
	private IRenderTypeBuffer.Impl drawArmour(PlayerEntity player) {
		BipedModel<PlayerEntity> model = new BipedModel<>(0);
		IRenderTypeBuffer.Impl buffer = new IRenderTypeBuffer.Impl();
		// The anonymous renderer only supplies the player model and a null texture. The armour
		// layer needs nothing more from it to draw the worn pieces.
		new BipedArmorLayer<>(new IEntityRenderer<PlayerEntity, BipedModel<PlayerEntity>>() {
			public BipedModel<PlayerEntity> func_217764_d() {
				return model;
			}

			public ResourceLocation func_110775_a(PlayerEntity entity) {
				return null;
			}
		}, new BipedModel<>(0.5F), new BipedModel<>(1)).func_225628_a_(new MatrixStack(), buffer, 0, player, 0, 0, 0, 0, 0, 0);
		return buffer;
	}

	@Test
	void platinumToolsMineHitAndWearByTheirTierAndMendWithPlatinum() {
		assertSame(PlatinumIngotItem.block, mine(PlatinumPickaxeItem.block, PlatinumOreBlock.block));
		// This reads the tool that standIn.mine left in its own player's hand, not the hand of any
		// player made by the player helper.
		assertEquals(6, standIn.player.func_184614_ca().getHarvestLevel(ToolType.PICKAXE, standIn.player, null));
		ServerPlayerEntity fighter = player(PlatinumSwordItem.block);
		// The expected damage is 8, written as the sum 1 + 3 + 4. The sword then shows 1 point of
		// wear from that single hit.
		assertEquals(1 + 3 + 4, hit(fighter));
		assertEquals(1, fighter.func_184614_ca().func_77952_i());
		ItemStack ingot = new ItemStack(PlatinumIngotItem.block);
		assertTrue(((TieredItem) PlatinumHoeItem.block).func_82789_a(new ItemStack(PlatinumHoeItem.block), ingot));
		// Repair is tied to the material: the platinum axe must refuse rainbine.
		assertFalse(((TieredItem) PlatinumAxeItem.block).func_82789_a(new ItemStack(PlatinumAxeItem.block), new ItemStack(RainbineItem.block)));
		ArmorItem chest = (ArmorItem) PlatinumArmorItem.body;
		assertTrue(chest.func_82789_a(new ItemStack(chest), ingot));
		fighter.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(chest));
		fighter.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(PlatinumArmorItem.legs));
		// Two pieces are worn, and exactly two render-type entries are expected.
		assertEquals(2, drawArmour(fighter).getVertices().size());
	}

	@Test
	void rainbineSwordRightClickStrengthensAndWearsAndRainbineMendsTheSet() {
		ServerPlayerEntity player = player(RainbineSwordItem.block);
		ItemStack sword = player.func_184614_ca();
		// A right-click with the sword gives the effect at amplifier 1 and costs 1 point of wear.
		player.field_71134_c.func_187250_a(player, world, sword, Hand.MAIN_HAND);
		assertEquals(1, player.func_70660_b(Effects.field_76420_g).func_76458_c());
		assertEquals(1, sword.func_77952_i());
		assertSame(PlatinumIngotItem.block, mine(RainbinePickaxeItem.block, PlatinumOreBlock.block));
		ItemStack rainbine = new ItemStack(RainbineItem.block);
		assertTrue(((TieredItem) RainbineShovelItem.block).func_82789_a(new ItemStack(RainbineShovelItem.block), rainbine));
		assertTrue(((ArmorItem) RainbineArmorItem.helmet).func_82789_a(new ItemStack(RainbineArmorItem.helmet), rainbine));
		player.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(RainbineArmorItem.helmet));
		player.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(RainbineArmorItem.legs));
		assertEquals(2, drawArmour(player).getVertices().size());
	}

	@Test
	void earthSplitterChopsFastAndHitsForThree() {
		ServerPlayerEntity player = player(EarthSplitterItem.block);
		// Exactly 12 is expected as the speed against an IrrapLogBlock state.
		assertEquals(12f, player.func_184614_ca().func_77973_b().func_150893_a(player.func_184614_ca(), IrrapLogBlock.block.func_176223_P()));
		assertSame(IrrapLogBlock.block.func_199767_j(), mine(EarthSplitterItem.block, IrrapLogBlock.block));
		// Damage of 4, written as the sum 1 + 1 + 2, against a fresh full-health target.
		assertEquals(1 + 1 + 2, hit(player));
	}

	@Test
	void watcherCloakDrawsItsCloak() {
		ServerPlayerEntity player = player(null);
		player.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(WatcherCloakItem.helmet));
		player.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(WatcherCloakItem.body));
		assertEquals(new ResourceLocation("moron_mobs:textures/models/armor/watchercloak__layer_1.png"),
				drawArmour(player).getVertices().keySet().stream().map(RenderType::getTexture).reduce((a, b) -> a.equals(b) ? a : null).orElse(null));
	}
}
