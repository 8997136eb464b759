// Stand-in for Minecraft's MusicDiscItem: a disc that, put in an empty jukebox, plays its sound there.
package net.minecraft.item;

import net.minecraft.block.BlockState;
import net.minecraft.block.JukeboxBlock;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class MusicDiscItem extends Item {
	private final SoundEvent sound;

	public MusicDiscItem(int comparatorValue, SoundEvent sound, Item.Properties properties) {
		super(properties);
		this.sound = sound;
	}

	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		World world = context.func_195991_k();
		BlockPos pos = context.func_195995_a();
		BlockState state = world.func_180495_p(pos);
		if (!(state.func_177230_c() instanceof JukeboxBlock) || state.func_177229_b(JukeboxBlock.field_176432_a))
			return ActionResultType.PASS;
		if (!world.field_72995_K) {
			// Only the block state changes here. Minecraft's jukebox also keeps a copy of the disc
			// and starts the music through a world event.
			world.func_180501_a(pos, state.func_206870_a(JukeboxBlock.field_176432_a, true), 2);
			world.func_184148_a(null, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, sound, SoundCategory.RECORDS, 4.0F,
					1.0F);
			context.func_195996_i().func_190918_g(1);
		}
		return ActionResultType.func_233537_a_(world.field_72995_K);
	}
}
