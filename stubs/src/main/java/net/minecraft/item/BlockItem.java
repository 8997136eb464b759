// Stand-in for Minecraft's BlockItem: places its block where it is used.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
		field_179220_a.put(block, this);
	}

	public Block func_179223_d() {
		return block;
	}

	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		return func_195942_a(new BlockItemUseContext(context));
	}

	public ActionResultType func_195942_a(BlockItemUseContext context) {
		if (!context.func_196012_c())
			return ActionResultType.FAIL;
		BlockState state = func_195945_b(context);
		World world = context.func_195991_k();
		BlockPos pos = context.func_195995_a();
		// Only the block's own position rule is checked here, while Minecraft also refuses to
		// place where an entity stands in the way.
		if (state == null || !state.func_196955_c(world, pos) || !func_195941_b(context, state))
			return ActionResultType.FAIL;
		PlayerEntity player = context.func_195999_j();
		ItemStack stack = context.func_195996_i();
		state.func_177230_c().func_180633_a(world, pos, state, player, stack);
		if (player == null || !player.field_71075_bZ.field_75098_d)
			stack.func_190918_g(1);
		// No placement sound plays here, unlike Minecraft's BlockItem.
		return ActionResultType.func_233537_a_(world.field_72995_K);
	}

	protected BlockState func_195945_b(BlockItemUseContext context) {
		return block.func_196258_a(context);
	}

	protected boolean func_195941_b(BlockItemUseContext context, BlockState state) {
		return context.func_195991_k().func_180501_a(context.func_195995_a(), state, 11);
	}
}
