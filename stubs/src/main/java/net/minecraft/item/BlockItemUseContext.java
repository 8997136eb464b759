// Stand-in for Minecraft's BlockItemUseContext: where a block item would place its block.
package net.minecraft.item;

import net.minecraft.util.math.BlockPos;

public class BlockItemUseContext extends ItemUseContext {
	private final BlockPos offsetPos;
	private final boolean replaceClicked;

	public BlockItemUseContext(ItemUseContext context) {
		super(context.func_195991_k(), context.func_195999_j(), context.func_221531_n(), context.func_195996_i(), context.func_242401_i());
		BlockPos clicked = context.func_242401_i().func_216350_a();
		this.replaceClicked = func_195991_k().func_180495_p(clicked).func_196953_a(this);
		this.offsetPos = clicked.func_177972_a(func_196000_l());
	}

	@Override
	public BlockPos func_195995_a() {
		return replaceClicked ? super.func_195995_a() : offsetPos;
	}

	public boolean func_196012_c() {
		return replaceClicked || func_195991_k().func_180495_p(func_195995_a()).func_196953_a(this);
	}
}
