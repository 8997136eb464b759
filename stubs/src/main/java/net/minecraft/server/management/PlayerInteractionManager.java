// Stand-in for Minecraft's PlayerInteractionManager: a player breaking blocks and using items on them.
package net.minecraft.server.management;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ForgeHooks;

public class PlayerInteractionManager {
	public ServerWorld field_73092_a;
	public final ServerPlayerEntity field_73090_b;

	public PlayerInteractionManager(ServerWorld world, ServerPlayerEntity player) {
		this.field_73092_a = world;
		this.field_73090_b = player;
	}

	/** Breaks the block (unless it is unbreakable); it drops its items only if the held tool can harvest it. */
	public boolean func_180237_b(BlockPos pos) {
		BlockState state = field_73092_a.func_180495_p(pos);
		if (state.func_196958_f() || state.func_185887_b(field_73092_a, pos) < 0 && !field_73090_b.func_184812_l_())
			return false;
		Block block = state.func_177230_c();
		block.func_176208_a(field_73092_a, pos, state, field_73090_b);
		boolean canHarvest = ForgeHooks.canHarvestBlock(state, field_73090_b, field_73092_a, pos);
		boolean removed = field_73092_a.func_217377_a(pos, false);
		if (field_73090_b.func_184812_l_())
			return true;
		// Minecraft also wears the held tool and posts a break event, and this stub does neither.
		ItemStack tool = field_73090_b.func_184614_ca().func_77946_l();
		if (removed && canHarvest)
			Block.func_220075_c(state, field_73092_a, pos, null, field_73090_b, tool);
		return removed;
	}

	/** Right-click on a block: the block's own use first (unless sneaking), then the item's. */
	public ActionResultType func_219441_a(ServerPlayerEntity player, ServerWorld world, ItemStack stack, Hand hand, BlockRayTraceResult hit) {
		// Minecraft skips the block's use on a sneak only when a hand holds an item, but here
		// sneaking always skips it.
		if (!player.func_225608_bj_()) {
			ActionResultType result = world.func_180495_p(hit.func_216350_a()).func_227031_a_(world, player, hand, hit);
			if (result.func_226246_a_())
				return result;
		}
		if (stack.func_190926_b())
			return ActionResultType.PASS;
		return stack.func_77973_b().func_195939_a(new ItemUseContext(player, hand, hit));
	}

	// Right-click in the air
	/** Right-click with the item: its own use; a new stack it returns goes in the hand. */
	public ActionResultType func_187250_a(ServerPlayerEntity player, World world, ItemStack stack, Hand hand) {
		if (stack.func_190926_b())
			return ActionResultType.PASS;
		ActionResult<ItemStack> result = stack.func_77973_b().func_77659_a(world, player, hand);
		if (result.func_188398_b() != stack)
			player.func_184611_a(hand, result.func_188398_b());
		return result.func_188397_a();
	}
}
