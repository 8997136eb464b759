/*
 * Handles use of a loot bag by a player. It takes one bag item from the inventory, then uses a
 * single random roll to pick at most one reward stack and give it to the player. An entity that is
 * not a player loses nothing and gets nothing.
 */
package briratix.procedures;

import java.util.Map;

import briratix.BriraTixMod;
import briratix.item.CrylumiumItem;
import briratix.item.LuckyTreasureBagItem;
import briratix.item.MulstiumItem;
import briratix.item.XorIngotItem;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class LuckyGiftBagRightClickedInAirProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present with a null value returns without the warning; only a missing key
		// is logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BriraTixMod.LOGGER.warn("Failed to load dependency entity for procedure LuckyGiftBagRightClickedInAir!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double rngloot = 0;
		rngloot = Math.random();
		// The predicate matches stacks of the same item as a fresh bag stack, with 1 passed as the
		// count. Removal happens before the roll is used, so the bag is spent even when the roll
		// gives no reward.
		if (entity instanceof PlayerEntity) {
			ItemStack _stktoremove = new ItemStack(LuckyTreasureBagItem.block);
			((PlayerEntity) entity).field_71071_by
					.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
		}
		// Each band below is 0.1 wide, so each of the seven rewards has a 10% chance. A roll of
		// 0.7 or more, such as 0.85, falls through every branch and gives nothing.
		if (rngloot < 0.1) {
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(Blocks.field_235398_nh_);
				// Two values in [0,1) sum to less than 2, and the int cast truncates, so the count
				// is 0 or 1 with even odds: 0.6 + 0.7 = 1.3 gives 1, and 0.2 + 0.1 = 0.3 gives 0.
				_setstack.func_190920_e((int) (Math.random() + Math.random()));
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
		} else if (rngloot < 0.2) {
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(XorIngotItem.block);
				_setstack.func_190920_e((int) (Math.random() + Math.random()));
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
		} else if (rngloot < 0.3) {
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(Blocks.field_150484_ah);
				_setstack.func_190920_e((int) (Math.random() + Math.random()));
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
		} else if (rngloot < 0.4) {
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(Blocks.field_150475_bE);
				_setstack.func_190920_e((int) (Math.random() + Math.random()));
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
		} else if (rngloot < 0.5) {
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(Blocks.field_150340_R);
				_setstack.func_190920_e((int) (Math.random() + Math.random()));
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
		} else if (rngloot < 0.6) {
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(MulstiumItem.block);
				_setstack.func_190920_e((int) (Math.random() + Math.random()));
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
		} else if (rngloot < 0.7) {
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(CrylumiumItem.block);
				_setstack.func_190920_e((int) (Math.random() + Math.random()));
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
		}
	}
}
