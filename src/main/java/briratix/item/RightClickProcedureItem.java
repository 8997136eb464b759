/*
 * Wraps one procedure in an item. The constructor stores it, and every right-click builds a map
 * holding the player and passes it on.
 */
package briratix.item;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

/**
 * An item whose right-click runs a procedure with the user under "entity", after the parent's
 * handling, whose result is returned unchanged. Shared by the gift items and the treasure bag.
 */
public class RightClickProcedureItem extends Item {
	/**
	 * Set once at construction; it receives a new map on each click.
	 */
	private final Consumer<Map<String, Object>> procedure;

	public RightClickProcedureItem(Item.Properties properties, Consumer<Map<String, Object>> procedure) {
		super(properties);
		this.procedure = procedure;
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
		// Taken before the procedure runs, so nothing the procedure does can change the result
		// returned.
		ActionResult<ItemStack> retval = super.func_77659_a(world, entity, hand);
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", entity);
		// No side check is made here, so the procedure runs on every side that handles the click.
		procedure.accept(dependencies);
		return retval;
	}
}
