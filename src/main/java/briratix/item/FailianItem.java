/*
 * Item that, when used on a block, has FailianDimension.portal spawn a portal at a position
 * derived from the click. It does this only when the player check and a world check both pass,
 * then applies func_222118_a to the stack.
 */
package briratix.item;

import briratix.world.dimension.FailianDimension;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

public class FailianItem extends Item {

	@ObjectHolder("moron_mobs:failian")
	public static final Item block = null;

	public FailianItem() {
		super(new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_200918_c(64));
	}

	@Override
	public ActionResultType func_195939_a(final ItemUseContext context) {
		final PlayerEntity entity = context.func_195999_j();
		// pos combines the targeted position with the clicked face, and that same face is passed
		// to the player check below.
		final BlockPos pos = context.func_195995_a().func_177972_a(context.func_196000_l());
		ItemStack itemstack = context.func_195996_i();
		final World world = context.func_195991_k();
		// A failed check returns FAIL before the world or the stack is touched.
		if(!entity.func_175151_a(pos, context.func_196000_l(), itemstack)) {
			return ActionResultType.FAIL;
		}

	    boolean success = false;

	    // The portal is spawned before the stack is changed. If this check fails nothing happens
	    // and FAIL is returned.
	    if(world.func_175623_d(pos)) {
	    	FailianDimension.portal.portalSpawn(world, pos);

	    	// The callback forwards the context's hand value to func_213334_d on the player it is
	    	// given.
	    	itemstack.func_222118_a(1, entity, p -> {
	            p.func_213334_d(context.func_221531_n()); });
	    	success = true;
	    }

	    return success ? ActionResultType.SUCCESS : ActionResultType.FAIL;
	}
};
